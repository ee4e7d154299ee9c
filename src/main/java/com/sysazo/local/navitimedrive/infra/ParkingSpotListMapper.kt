/*
 * Returns the response's items as they are, null included, with none of the gas station mapper's
 * filtering or cap.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.SpotResponse

internal object ParkingSpotListMapper : (SpotResponse) -> List<Spot>? {
    override fun invoke(response: SpotResponse): List<Spot>? {
        return response.items
    }
}
