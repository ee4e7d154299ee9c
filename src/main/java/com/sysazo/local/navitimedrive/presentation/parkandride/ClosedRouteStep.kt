/*
 * Opens the pre-navigation alert chain by asking the model to show the closed-road dialog if
 * needed.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import app.routesearch.RouteSearchSession

/**
 * ナビ開始前の通行止めアラートステップ
 */
internal class ClosedRouteStep(
    private val model: ParkAndRideViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Chain order is closed road, then terms, then opening hours, then ETC.
        model.showClosedRouteDialogIfNeed(route, NavigationTermsStep(model, route, onComplete))
    }
}
