/*
 * Asks the manager to list route-point ICs for the current target result.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

private suspend fun RouteCustomizeTopViewModel.showRoutePointICListFirst() {
    manager.showRoutePointICList(getTargetSearchResult())
}
