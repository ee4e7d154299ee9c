package com.sysazo.auto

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
                state.subscription = iu.a_2.g(
                    io.reactivex.Observable.r(),
                    null,
                    OffRouteReroute(state, session, result.section),
                    3
                ) as io.reactivex.internal.observers.LambdaObserver<*>
            }
            else -> {}
        }
    }

}
