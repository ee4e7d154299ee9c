/*
 * Holds the state behind the whole-route screen: summary figures read once from the current route,
 * a flag that toggles the detail panel, and a subscription to the controller's map mode. When the
 * mode turns to LOCATION or GUIDANCE, it restores the map position captured at construction and
 * asks the navigator to return to the top. onCleared disposes that subscription, drops the
 * navigator, disables the scroll cursor and restores the map position.
 */
package com.sysazo.local.navitimedrive.presentation.wholeroutemap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.geo.LocationFix
import app.navigation.mapstate.MapMode as MapMode2
import app.map2.MapStateController
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel

class WholeRouteMapViewModel(
    navigator: WholeRouteMapNavigator?,
    private val stateController: MapStateController,
) : ToolbarViewModel(navigator) {
    companion object {
        /**
         * JvmStatic makes this callable as a static method from Java; the callback's return value
         * is discarded.
         */
        @JvmStatic
        fun <T> accept(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }


    val showDetail = ObservableBoolean(false)
    val showAnim: Int = R.anim.show_from_top_short
    val hideAnim = R.anim.hide_to_top_short

    private var navigator: WholeRouteMapNavigator? = navigator

    val necessaryTime = ObservableInt(0)
    val distance = ObservableInt(0)
    val cost = ObservableInt(0)

    /**
     * The figures stay 0 unless the selected summary exists and is an NTCarRouteSummary; time uses
     * integer division by 60, so 3599 becomes 59.
     */
    init {
        stateController.currentRoute?.let { guidanceRoute ->
            val identifier = guidanceRoute.selectedIdentifier ?: return@let
            val summary = guidanceRoute.findSummary(identifier) as? NTCarRouteSummary ?: return@let
            necessaryTime.set(summary.time / 60)
            cost.set(summary.charge)
            distance.set(summary.distance)
        }
    }

    /**
     * Declared before the subscription because properties initialize in order, and a value
     * delivered during subscribe would already reach restoreMapPosition.
     */
    private val defaultMapPosition: LocationFix = stateController.mapPosition

    private var mapStateDisposable = stateController.mapState.subscribe { mapMode ->
        when (mapMode ?: return@subscribe) {
            MapMode2.LOCATION,
            MapMode2.GUIDANCE -> {
                restoreMapPosition()
                this.navigator?.returnTop()
            }
            else -> Unit
        }
    }

    /**
     * The reset, the detail close and the scroll cursor step run even when no route or region is
     * available; only the region step is skipped.
     */
    fun initMapCondition() {
        stateController.run {
            resetMapState()
            closeRouteDetail()
            setScrollCursorEnabled(true)
            val guidanceRoute = currentRoute ?: return
            val region = guidanceRoute.selectedRouteInfo?.routeResult?.region ?: return
            navigator?.setMapRegion(region)
        }
    }

    override fun onCleared() {
        super.onCleared()
        mapStateDisposable.dispose()
        navigator = null
        stateController.setScrollCursorEnabled(false)
        restoreMapPosition()
    }

    fun onClickSummary() {
        showDetail.set(!showDetail.get())
    }

    fun restoreMapPosition() {
        stateController.restoreMapCondition()
        stateController.moveMapPosition(defaultMapPosition)

        stateController.clearNaviPart()
        stateController.resumeMapTracking()
    }
}
