/*
 * Sends the analytics event first, so it is recorded even when no navigator is attached and
 * nothing opens.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import analytics2.AnalyticsTracker
import com.sysazo.local.navitimedrive.data.my.MyRouteRegisterResponse
import com.sysazo.local.navitimedrive.infra.net.response.CallResult

// Opens the edit screen for the newly registered route from the snackbar action.
internal class ShowMyRouteEdit(
    private val model: RouteResultViewModel,
    private val result: CallResult<MyRouteRegisterResponse>,
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.sendEvent("Myルート", "ルート結果_スナックバー_編集")
        // Expects a successful result that carries a route. A failed result or a null route throws
        // instead of opening the screen.
        model.navigator?.showMyRouteEdit(
            requireNotNull((result as CallResult.Success<MyRouteRegisterResponse>).value.route),
        )
    }
}
