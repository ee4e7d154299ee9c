/*
 * View model for the selected route's detail panel. It extends the row model with construction
 * notices, an unavailable-fare note and customization state. It starts selected and fills itself
 * through the tab-aware updateRouteSummary, which records the selectedSummary and tabIndex that
 * onClickList sends. Construction clicks open a return-page URL when one is set; otherwise they
 * open the tapped notice's link as a dialog or in the browser. Choosing park and ride clears
 * selectedSummary, so onClickList does nothing until the next update.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.data.route.RouteSummary

open class RouteSummarySelectedItemViewModel(
    routeSummary: RouteSummary,
    private val listener: RouteSummaryClickListener?
) : RouteSummaryItemViewModel(routeSummary, listener) {

    val constructionText1 = ObservableField<String>()

    val constructionText2 = ObservableField<String>()

    val chainCount = ObservableInt(0)

    // Holds a dimension resource id, not a pixel value
    val tutorialBalloonMargin =
        ObservableInt(R.dimen.route_simulation_tutorial_balloon_margin_end_default)

    /**
     * Null until updateUnavailableEtcTotalFare runs; the unavailableEtcTotalFare binding adapter
     * hides its view for null or non-positive values.
     */
    val unavailableEtcTotalFare = ObservableField<Int?>()

    val routeCustomizeEnabled = ObservableBoolean(false)

    var constructionInfoItems: ConstructionInfoItems? = null

    /**
     * Set together with constructionInfoItems, and called only after a notice link has been
     * opened.
     */
    var onClick: ((ConstructionInfo) -> Unit)? = null
    var hankoBackPageUrl: String? = null

    var tabIndex: Int = 0

    var selectedSummary: RouteSummary? = routeSummary

    init {
        // This runs after the property initializers above, so the two-argument update can safely
        // set selectedSummary, routeCustomizeEnabled and tabIndex.
        isSelected.set(true)
        updateRouteSummary(routeSummary, MOST_RECOMMEND_ROUTE_TAB_INDEX)
    }

    fun clearConstructionInfoItems() {
        constructionText1.set("")
        constructionText2.set("")
    }

    /**
     * A URL set by updateHankoBackPageUrlItem takes over every position and opens in the browser.
     * Otherwise the notice at the given position opens only if it has a link URL.
     */
    fun onClickConstruction(position: Int) {
        hankoBackPageUrl?.run {
            listener?.openBrowser(this)
            return
        }
        constructionInfoItems?.items?.get(position)?.let { info ->
            info.textlinkUrl?.let { textlinkUrl ->
                if (info.isWebViewDialog) {
                    listener?.showWebViewDialog(textlinkUrl)
                } else {
                    listener?.openBrowser(textlinkUrl)
                }
                onClick?.invoke(info)
            }
        }
    }

    /**
     * The tabIndex argument is ignored in favour of the one stored by the last two-argument
     * updateRouteSummary.
     */
    override fun onClickList(tabIndex: Int) {
        val summary = selectedSummary ?: return
        listener?.onClickList(summary, this.tabIndex)
    }

    override fun onSelectParkAndRide() {
        super.onSelectParkAndRide()
        selectedSummary = null
        routeCustomizeEnabled.set(false)
        tabIndex = 0
    }

    /**
     * At most two notices fill the text fields: one item fills only constructionText1, and two or
     * more fill both. A null list leaves both texts empty after the clear.
     */
    fun updateConstructionInfoItems(
        constructionInfos: ConstructionInfoItems?,
        listener: ((ConstructionInfo) -> Unit)?
    ) {
        onClick = listener
        clearConstructionInfoItems()
        this.constructionInfoItems = constructionInfos
        constructionInfos?.items?.run {
            constructionText1.set(get(0).textlinkText)
            if (size >= 2) {
                constructionText2.set(get(1).textlinkText)
            }
        }
    }

    /**
     * Replaces the notice text with a fixed return-to-website label; nothing shown clears
     * hankoBackPageUrl, so construction clicks keep opening it.
     */
    fun updateHankoBackPageUrlItem(url: String) {
        hankoBackPageUrl = url
        constructionText1.set("Webサイトに戻って再検索")
        constructionText2.set("")
    }

    /**
     * This overload also records the summary used by onClickList, the customization flag and the
     * tab index; the base update alone leaves these untouched.
     */
    fun updateRouteSummary(summary: RouteSummary, tabIndex: Int) {
        super.updateRouteSummary(summary)
        selectedSummary = summary
        routeCustomizeEnabled.set(summary.canRouteCustomize)
        this.tabIndex = tabIndex
    }

    fun updateUnavailableEtcTotalFare(unavailableEtcTotalFare: Int?) {
        this.unavailableEtcTotalFare.set(unavailableEtcTotalFare)
    }
}
