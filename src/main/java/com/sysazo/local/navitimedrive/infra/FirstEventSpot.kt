/*
 * Turns an event spot search response into its first item, giving null when the item list is null
 * or empty.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.event.EventSpot
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.EventSpotResponse

internal object FirstEventSpot : (EventSpotResponse) -> EventSpot? {
    override fun invoke(response: EventSpotResponse): EventSpot? {
        return response.items?.firstOrNull()
    }
}
