/*
 * Goes through the collision points in list order, adding each detour point to the map state and
 * suspending while it sends a show-marker log for the route search result scene; an empty list
 * does nothing.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import kotlinx.coroutines.CoroutineScope
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint

internal class DetourRouteAdShowLogger(
    private val collisionPoints: List<DetourPoint>,
    private val model: RouteResultViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        collisionPoints.forEach { detourPoint ->
            // Show the marker on the map, then log that it was shown
            model.mapStateController.addDetourPoint(detourPoint)
            model.logUseCase.sendEmptyLogCoroutine(
                "tag" to "media_detour_route",
                "action" to "show_marker",
                "detourId" to detourPoint.detourId,
                "caseId" to model.detourRouteAdUseCase.getCaseIdFromDetourId(detourPoint.detourId),
                "displayScene" to "route_search_result"
            )
        }
    }
}
