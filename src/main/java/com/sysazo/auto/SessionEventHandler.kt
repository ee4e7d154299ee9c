/*
 * Reacts to route search results for a session. A success resets the shared subscription holder. A
 * failure cancels any pending timer and schedules an OffRouteReroute for the failed section ten
 * seconds later, so each failure arms exactly one new retry.
 */
package com.sysazo.auto

import io.reactivex.rxkotlin.subscribeBy
import app.route2.RouteResult

class SessionEventHandler(private val session: DriveSession) : (RouteResult) -> Unit {

    override fun invoke(result: RouteResult) {
        when (result) {
            // 探索成功の場合はオフルートの検知を停止する。
            is RouteResult.Success -> session.subscriptionHolder.reset()
            // 探索失敗の場合はオフルート検知を行う。
            is RouteResult.Failed -> {
                val state = session.subscriptionHolder
                state.cancel()
                // オフルートの検知タイミングを設定して再探索する。
                state.subscription = io.reactivex.Observable.timer(10L, java.util.concurrent.TimeUnit.SECONDS).subscribeBy(
                    onNext = OffRouteReroute(state, session, result.section)
                ) as io.reactivex.internal.observers.LambdaObserver<*>
            }
            else -> {}
        }
    }

}
