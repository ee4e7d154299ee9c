/*
 * Last step of the pre-navigation alert chain: asks the model for the ETC availability alert and
 * passes onComplete to it wrapped in a DialogCompletion.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import app.routesearch.RouteSearchSession

/**
 * ナビ開始前のETCアラートステップ
 */
internal class EtcAlertStep(
    private val model: ParkAndRideViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.showUnavailableEtcAlertDialogIfNeed(
            route,
            DialogCompletion(onComplete),
        )
    }
}
