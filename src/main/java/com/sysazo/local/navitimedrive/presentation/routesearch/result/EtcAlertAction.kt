/*
 * Last dialog step: asks the view model to show the unavailable ETC alert if needed, handing it
 * onComplete wrapped in EtcAlertCompletion.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession

internal class EtcAlertAction(
    private val viewModel: RouteResultViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.showUnavailableEtcAlertDialogIfNeed(
            route, EtcAlertCompletion(onComplete)
        )
    }
}
