/*
 * Starts a dialog chain: the navigation terms dialog, then OpeningHoursAlertAction as the next
 * step, then EtcAlertAction, with the same route and onComplete carried throughout.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession

internal class NavigationTermsAction(
    private val viewModel: RouteResultViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.showNavigationTermsDialogIfNeed(
            OpeningHoursAlertAction(viewModel, route, onComplete)
        )
    }
}
