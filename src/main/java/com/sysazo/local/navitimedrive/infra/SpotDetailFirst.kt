/*
 * Picks the first spot from a detail response, giving null instead of throwing when the list is
 * empty.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotDetailResponse

internal object SpotDetailFirst : (SpotDetailResponse) -> Spot? {
    override fun invoke(response: SpotDetailResponse) = response.items.firstOrNull()
}
