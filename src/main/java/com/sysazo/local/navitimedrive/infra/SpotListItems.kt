/*
 * Returns a spot response's items, which may be null, so callers must handle an absent list.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse

internal object SpotListItems : (SpotResponse) -> List<Spot>? {
    override fun invoke(response: SpotResponse) = response.items
}
