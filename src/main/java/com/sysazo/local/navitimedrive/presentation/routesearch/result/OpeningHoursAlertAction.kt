/*
 * Middle dialog step: asks the view model to show the opening hours alert for the route if needed,
 * with EtcAlertAction as the next step.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession

internal class OpeningHoursAlertAction(
    private val viewModel: RouteResultViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.showOpeningHoursAlertDialogIfNeed(
            route, EtcAlertAction(viewModel, route, onComplete)
        )
    }

}
