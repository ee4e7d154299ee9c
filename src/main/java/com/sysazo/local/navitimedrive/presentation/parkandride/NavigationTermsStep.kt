/*
 * Second step of the alert chain: asks the model to show the navigation terms dialog if needed.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import app.routesearch.RouteSearchSession

/**
 * ナビ開始前のナビ利用規約アラートステップ
 */
internal class NavigationTermsStep(
    private val model: ParkAndRideViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The route is not used here and is only passed on to later steps.
        model.showNavigationTermsDialogIfNeed(OpeningHoursStep(model, route, onComplete))
    }
}
