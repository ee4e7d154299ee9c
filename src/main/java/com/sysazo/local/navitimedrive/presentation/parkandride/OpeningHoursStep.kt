/*
 * Third alert step: asks the model for the opening-hours alert on the route and passes the ETC
 * step as the continuation.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import app.routesearch.RouteSearchSession

/**
 * ナビ開始前の営業時間アラートステップ
 */
internal class OpeningHoursStep(
    private val model: ParkAndRideViewModel,
    private val route: RouteSearchSession,
    private val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.showOpeningHoursAlertDialogIfNeed(route, EtcAlertStep(model, route, onComplete))
    }
}
