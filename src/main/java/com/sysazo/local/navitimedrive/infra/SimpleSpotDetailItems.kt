/*
 * Hands back the item list of a spot detail response, as a function object that can be passed
 * wherever a response-to-spots mapper is expected.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotDetailResponse

internal object SimpleSpotDetailItems : (SpotDetailResponse) -> List<Spot> {
    override fun invoke(response: SpotDetailResponse) = response.items
}
