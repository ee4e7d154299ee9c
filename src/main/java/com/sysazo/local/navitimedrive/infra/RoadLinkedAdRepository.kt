package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi
import lt.u_2

class RoadLinkedAdRepository(private val api: RoadLinkedAdApi) {
    /**
     * Returns the API's u_2 result as is; nothing here maps, caches or retries it.
     */
    fun getRoadLinkedAd(requestTab: String, names: String): u_2<ConstructionInfoItems> {
        return api.getRoadLinkedAd(requestTab, names)
    }
}
