/*
 * Asks the view model's manager to draw road shapes.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

private suspend fun RouteCustomizeTopViewModel.showRoadShapeFirst() {
    manager.showRoadShape()
}
