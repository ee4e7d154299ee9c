/*
 * Holds a nullable ShortUrl in items, which defaults to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.contents

import com.sysazo.local.navitimedrive.data.ShortUrl

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class ShortUrlResponse(
    val items: ShortUrl? = null
)
