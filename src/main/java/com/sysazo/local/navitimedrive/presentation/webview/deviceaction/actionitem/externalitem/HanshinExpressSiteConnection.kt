/*
 * Links a route-result action from the Hanshin Expressway site to the map and to the request
 * headers for as long as one screen lives. The factory builds an instance only when the item is a
 * RouteResultIntentDeviceActionItem flagged isFromHankoSite, and returns null otherwise.
 * Construction adds the GPS sequence as an extra request header, and onShowRouteResult clears the
 * departure time for non-members. onDestroy undoes the setup, so it must follow creation for the
 * header to be removed.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.externalitem

import app.map2.MapStateController
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem.RouteResultIntentDeviceActionItem
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

/**
 * 阪神高速サイト連携
 * @property mapStateController map画面の制御
 * @property memberUseCase 会員UseCase
 * @property requestHeaderManager 追加ヘッダマネージャ
 */
class HanshinExpressSiteConnection(
    val mapStateController: MapStateController,
    val memberUseCase: MemberUseCase,
    private val requestHeaderManager: RequestHeaderManager,
    item: RouteResultIntentDeviceActionItem,
) {

    companion object {
        fun createHanshinExpressSiteConnection(
            mapStateController: MapStateController,
            memberUseCase: MemberUseCase,
            requestHeaderManager: RequestHeaderManager,
            item: DeviceActionItem,
        ): HanshinExpressSiteConnection? {
            // Any other DeviceActionItem, or a route item that did not come from the site, gives
            // null.
            return (item as? RouteResultIntentDeviceActionItem)?.takeIf { it.isFromHankoSite }?.let {
                HanshinExpressSiteConnection(
                    mapStateController, memberUseCase, requestHeaderManager, it
                )
            }
        }
    }

    init {
        item.gpsSequence?.let {
            // GPSシーケンスがあれば追加ヘッダに設定
            requestHeaderManager.addAdditionalParam("hanko-gps-seq", it)
        }
    }

    /**
     * The map's traffic display is stopped only for non-members. The header is removed whatever the membership.
     */
    private fun reset() {
        if (!memberUseCase.isMember()) {
            // 非会員の場合、地図側のガイドを停止
            mapStateController.stopGuidance()
        }
        // 追加ヘッダからGPSシーケンスを削除
        requestHeaderManager.removeAdditionalParam("hanko-gps-seq")
    }

    private fun showTrafficInfoIfNeeded() {
        // Members return here, so their departure time is kept.
        if (memberUseCase.isMember()) {
            return
        }
        // 非会員の場合、出発時刻をクリア
        mapStateController.clearDepartureTime()
    }

    /**
     * ルート結果表示時の処理
     */
    fun onShowRouteResult() {
        showTrafficInfoIfNeeded()
    }

    fun onDestroy() {
        // Removing the header here stops the GPS sequence from being sent on requests made after
        // this screen is gone.
        reset()
    }


}
