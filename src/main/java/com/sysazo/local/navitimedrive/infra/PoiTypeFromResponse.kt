/*
 * Resolves the POI type named by the first response item through PoiType.find; an empty item list
 * makes first() throw NoSuchElementException.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.poitype.PoiType
import com.sysazo.local.navitimedrive.infra.net.response.spotsearch.PoiTypeResponse

internal object PoiTypeFromResponse : (PoiTypeResponse) -> PoiType {
    override fun invoke(response: PoiTypeResponse): PoiType {
        return PoiType.find(response.items.first().name)
    }
}
