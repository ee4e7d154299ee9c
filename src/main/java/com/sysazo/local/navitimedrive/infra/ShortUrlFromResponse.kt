/*
 * Returns the single short URL held in a response's items field as it is, including when that
 * field is null.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.ShortUrl
import com.sysazo.local.navitimedrive.infra.net.response.contents.ShortUrlResponse

internal object ShortUrlFromResponse : (ShortUrlResponse) -> ShortUrl? {
    override fun invoke(response: ShortUrlResponse): ShortUrl? {
        return response.items
    }
}
