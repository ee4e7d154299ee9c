/*
 * Returns all items of a spot detail response, as a function object for mapping response streams.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotDetailResponse

internal object SpotDetailItems : (SpotDetailResponse) -> List<Spot> {
    override fun invoke(response: SpotDetailResponse) = response.items
}
