package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi
import io.reactivex.Single

class RoadLinkedAdRepository(private val api: RoadLinkedAdApi) {
    /**
     * Returns the API's Single result as is; nothing here maps, caches or retries it.
     */
    fun getRoadLinkedAd(requestTab: String, names: String): Single<ConstructionInfoItems> {
        return api.getRoadLinkedAd(requestTab, names)
    }
}
