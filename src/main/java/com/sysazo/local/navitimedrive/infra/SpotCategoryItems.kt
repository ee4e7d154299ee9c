/*
 * Returns a spot response's items, which may be null, so callers must handle a missing list.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse

internal object SpotCategoryItems : (SpotResponse) -> List<Spot>? {
    override fun invoke(response: SpotResponse) = response.items
}
