/*
 * Forwards road type lookups for a node code to the API unchanged.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.roadtype.RoadTypeResponse
import com.sysazo.local.navitimedrive.infra.net.api.RoadTypeApi

class RoadTypeRepository(private val api: RoadTypeApi) {
    /**
     * Errors from the API call propagate to the caller.
     */
    suspend fun getRoadType(nodeCode: String, roadTypeIsCond: String): RoadTypeResponse =
        api.getRoadType(nodeCode, roadTypeIsCond)
}
