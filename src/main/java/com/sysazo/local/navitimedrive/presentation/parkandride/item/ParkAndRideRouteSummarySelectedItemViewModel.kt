/*
 * Extends the route card view model for the currently selected route, which starts marked as
 * selected and adds route-customize state, construction/jam/regulation link texts, a HANKO return
 * link and the fare without ETC. Its three-argument updateRouteSummary runs the base refresh, then
 * records the summary and tab index that onClickList reports. Construction items and the HANKO URL
 * share the two text fields, and a tap goes to the HANKO URL once one has been set, otherwise to
 * the tapped construction item.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute

/**
 * パーク＆ライド経路サマリの選択中リスト用ViewModel.
 */
class ParkAndRideRouteSummarySelectedItemViewModel(
    totalRoute: TotalRoute,
    routeSummary: RouteSummary,
    private val listener: ParkAndRideRouteSummaryClickListener?
) : ParkAndRideRouteSummaryItemViewModel(totalRoute, routeSummary, listener) {

    /**
     * Latest summary passed to updateRouteSummary; onClickList sends this instead of the base
     * constructor summary.
     */
    var selectedSummary = routeSummary

    /** 経路カスタマイズ有効化 */
    val routeCustomizeEnabled = ObservableBoolean(false)

    /** 工事・渋滞・規制情報テキスト1 */
    val constructionText1 = ObservableField<String>()

    /** 工事・渋滞・規制情報テキスト2 */
    val constructionText2 = ObservableField<String>()

    /** ETC非適用時の合計料金 */
    val unavailableEtcTotalFare = ObservableField<Int>()

    /** 連数カウント */
    val chainCount = ObservableInt()

    /** チュートリアルバルーン適用マージン */
    val tutorialBalloonMargin =
        ObservableInt(R.dimen.route_simulation_tutorial_balloon_margin_end_default)

    /**
     * Base initialization has already run, so its observables exist; this re-applies the summary
     * with tab index 0 and sets routeCustomizeEnabled.
     */
    init {
        isSelected.set(true)
        updateRouteSummary(routeSummary, 0, totalRoute)
    }

    /** 工事・渋滞・規制情報Items */
    var constructionInfoItems: ConstructionInfoItems? = null

    /** HANKO戻り先URL */
    var hankoBackPageUrl: String? = null

    /** タブIndex */
    var tabIndex = 0

    /** 工事・渋滞・規制情報タップ時イベント */
    var onClick: ((ConstructionInfo) -> Unit)? = null

    /**
     * 工事、渋滞クリックイベント
     */
    fun onClickConstruction(index: Int) {
        // A set HANKO URL takes priority: the browser opens and the construction item and onClick
        // are skipped.
        hankoBackPageUrl?.let {
            listener?.openBrowser(it)
            return
        }
        // With no items nothing happens; an item without textlinkUrl returns before any listener
        // or onClick call.
        constructionInfoItems?.items?.get(index)?.let { constructionInfo ->
            val url = constructionInfo.textlinkUrl ?: return
            if (constructionInfo.isWebViewDialog) {
                // WebViewのダイアログで表示
                listener?.showWebViewDialog(url)
            } else {
                // テキストリンクからブラウザを立ち上げる場合
                listener?.openBrowser(url)
            }
            // Runs after the dialog or browser request, and only for items that have a URL.
            onClick?.invoke(constructionInfo)
        }
    }

    /**
     * 工事・渋滞・規制情報の表示クリア
     */
    fun clearConstructionInfoItems() {
        // Blanks the texts with empty strings rather than null.
        constructionText1.set("")
        constructionText2.set("")
    }

    /**
     * 工事・渋滞・規制情報の表示
     */
    fun updateConstructionInfoItems(
        constructionInfoItems: ConstructionInfoItems?,
        onClick: ((ConstructionInfo) -> Unit)?
    ) {
        this.onClick = onClick
        // Clearing first means a one-item list leaves the second text blank and an empty or null
        // list leaves both blank; items past the second stay available for taps but are not shown.
        clearConstructionInfoItems()
        this.constructionInfoItems = constructionInfoItems
        constructionInfoItems?.items?.takeIf { it.isNotEmpty() }?.let {
            constructionText1.set(it[0].textlinkText)
            if (it.size >= 2) {
                constructionText2.set(it[1].textlinkText)
            }
        }
    }

    /**
     * HANKO戻り先URL情報の表示
     */
    fun updateHankoBackPageUrlItem(url: String) {
        // updateConstructionInfoItems does not reset hankoBackPageUrl, so once set it keeps taking
        // taps.
        hankoBackPageUrl = url
        constructionText1.set("Webサイトに戻って再検索")
        constructionText2.set("")
    }

    fun updateRouteSummary(summary: RouteSummary, tabIndex: Int, total: TotalRoute) {
        super.updateRouteSummary(summary, total)
        selectedSummary = summary
        // Taken from the summary's own canRouteCustomize value, not from the companion check.
        routeCustomizeEnabled.set(summary.canRouteCustomize)
        this.tabIndex = tabIndex
    }

    override fun onClickList(tabIndex: Int) {
        // Ignores the tabIndex argument and uses the index stored by updateRouteSummary.
        listener?.onClickList(selectedSummary, this.tabIndex)
    }

    /**
     * ETC非適用時の合計料金の更新
     */
    fun updateUnavailableEtcTotalFare(unavailableEtcTotalFare: Int?) {
        // A null value is stored as given.
        this.unavailableEtcTotalFare.set(unavailableEtcTotalFare)
    }
}
