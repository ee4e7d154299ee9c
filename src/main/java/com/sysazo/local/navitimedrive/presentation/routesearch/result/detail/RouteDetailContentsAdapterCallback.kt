package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData

/**
 * 詳細画面からのイベントを受け取るコールバックです。
 */
interface RouteDetailContentsAdapterCallback {
    /**
     * 会員ページ表示時のコールバックです。
     */
    fun showMemberPage(type: MemberPageInductionType?) = Unit

    /**
     * マイルート登録ボタンクリック時のコールバックです。
     */
    fun onClickRegisterMyRoute() = Unit

    /**
     * マイルート編集ボタンクリック時のコールバックです。
     *
     * @param route 編集対象のマイルート情報
     */
    fun onClickEditMyRoute(route: MyRoute?) = Unit

    /**
     * 割り勘計算ボタンクリック時のコールバックです。
     *
     * @param splitBill 割り勘計算対象のデータ
     */
    fun onClickSplitBill(splitBill: RouteSplitBillData) = Unit

    /**
     * チケット情報ボタンクリック時のコールバックです。
     */
    fun onClickTicketInfo() = Unit

    /**
     * 駐車場ボタンクリック時のコールバックです。
     */
    fun onClickParkingButton(centerCoord: Coord) = Unit

    /**
     * ETC割引適用一覧ボタンクリック時のコールバックです。
     */
    fun onClickEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) = Unit

    /**
     * ルート評価ボタンクリック時のコールバックです。
     */
    fun onClickRouteOpinion() = Unit

    /**
     * IC詳細ボタンクリック時のコールバックです。
     *
     * @param ic IC情報
     */
    fun onClickIcDetailButton(ic: RouteSummaryGuideItemViewModel.Ic) = Unit

    /**
     * アプリバナーをタップされた際のコールバックです。
     */
    fun onClickTotalAppBanner() = Unit
}
