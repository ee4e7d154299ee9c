/*
 * Asks the manager to show the highway roads used by the current target result.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

private suspend fun RouteCustomizeTopViewModel.showUsingHighwayRoadsFirst() {
    manager.showUsingHighwayRoads(getTargetSearchResult())
}
