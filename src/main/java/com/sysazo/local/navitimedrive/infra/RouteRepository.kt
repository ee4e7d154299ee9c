/*
 * Forwards a route search to RouteApi as a suspend call and returns its RouteResponse as is, with
 * no caching or conversion.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.infra.net.api.RouteApi
import com.sysazo.local.navitimedrive.infra.net.response.routesearch.RouteResponse

class RouteRepository(private val api: RouteApi) {
    /**
     * Suspends until api.searchRoute returns, and any exception it throws reaches the caller
     * unchanged; viaNode is required, while viaNode2, viaNode3 and the option strings may be null.
     */
    suspend fun searchRoute(
        mode: Int,
        startNode: String,
        destinationNode: String,
        viaNode: String,
        viaNode2: String?,
        viaNode3: String?,
        aviodTollway: Boolean,
        sort: String,
        routeMode: String,
        isUseTraffic: Boolean,
        callOutOption: String?,
        format: String,
        ehvOption: String?,
        option: String?
    ): RouteResponse {
        // Arguments pass through unchanged and in order.
        return api.searchRoute(
            mode,
            startNode,
            destinationNode,
            viaNode,
            viaNode2,
            viaNode3,
            aviodTollway,
            sort,
            routeMode,
            isUseTraffic,
            callOutOption,
            format,
            ehvOption,
            option
        )
    }
}
