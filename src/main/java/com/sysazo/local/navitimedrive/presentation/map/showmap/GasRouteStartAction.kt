/*
 * A no-argument callback that stops the current navigation and then reacts to the
 * end-of-navigation stream. On success it cancels the detour route and shows a route result to the
 * stored gas spot. On error it shows a failure snack.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import app.map2.Outcome
import io.reactivex.rxkotlin.subscribeBy
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType

/**
 *  ナビ終了を待ってからガソリンスタンドへのルート結果を表示する
 */
private class GasRouteStartAction(val viewModel: ShowMapViewModel, val gas: Spot) : () -> Unit {
    override fun invoke() {
        // Disposing any earlier subscription first keeps only one pending end-of-navigation
        // handler on the view model.
        DisposableUtil.dispose(viewModel.endedNavigationDisposable)
        viewModel.endedNavigationDisposable = viewModel.mapStateController.endedNaviObservable.subscribeBy { result ->
            when (result) {
                is Outcome.Success -> {
                    viewModel.mapStateController.currentState.soldaVioApis.cancelDetourRoute()
                    viewModel.showRouteResult(gas, RouteResultFromType.GAS_PRICE_MAP)
                }
                is Outcome.Error -> {
                    viewModel.navigator?.snack(R.string.route_search_failure)
                }
            }
        }
        // Called after subscribing, so the handler is already attached when navigation ends.
        viewModel.mapStateController.stopNavi()
    }
}
