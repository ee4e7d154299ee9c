/*
 * Builds the edit action for the snackbar shown after a My Route registration: when run, it sends
 * an analytics event and then opens the editor for the registered route.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import analytics2.AnalyticsTracker
import com.sysazo.local.navitimedrive.data.my.MyRouteRegisterResponse
import com.sysazo.local.navitimedrive.infra.net.response.CallResult

private fun RouteCustomizeTopViewModel.myRouteRegisteredAction(
    result: CallResult<MyRouteRegisterResponse>
): () -> Unit {
    return {
        AnalyticsTracker.send(
            "Myルート",
            "ルートカスタマイズ_スナックバー_編集"
        )
        // The cast and requireNotNull throw unless the result is a Success carrying a route, so
        // build this action only for such results.
        navigator?.showMyRouteEdit(
            requireNotNull((result as CallResult.Success<MyRouteRegisterResponse>).value.route)
        )
    }
}
