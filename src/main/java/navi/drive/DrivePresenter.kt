/*
 * Turns navigation status updates into a guidance mode and passes map UI events on to the layout.
 * onNavigationStatus picks MOST_RECENT or NONE from the guidance point list. It then shows or
 * hides the panel to match and publishes the mode through guidanceState for binding. The listener
 * methods pass direction, zoom, road-category and refresh events to layoutState and do nothing
 * while it is null.
 */
package navi.drive

import android.os.Handler
import androidx.databinding.ObservableField
import app.guidance3.CarRoadCategoryListener
import app.guidance3.GuidanceRefreshListener
import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import app.pref.NaviSettings
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.data.MapDirection
import location.provider.GuidancePointList
import location.provider.NaviPosition

class DrivePresenter(naviSettingPref: NaviSettings, layout: MapNavigationView?) :
    AbstractLayoutViewModel(layout),
    DirectionChangeListener,
    ZoomListener,
    CurrentPositionFabListener,
    CarRoadCategoryListener,
    GuidanceRefreshListener {

    private val naviSettings = naviSettingPref

    /**
     * Starts as NONE and is replaced on each status update, so it holds the latest mode.
     */
    val guidanceState: ObservableField<NaviMode> = ObservableField(NaviMode.NONE)

    override fun onNavigationStatus(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        val targetIndex = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
        val keyIndex = guidanceInfo.getIndexByCode(65543)
        // True only when the guidance image setting is on, both indexes were found (-1 means
        // absent) and the target comes after the key point; e.g. target 5 and key 2 pass, target 2
        // and key 5 do not.
        val exists = naviSettings.isGuidanceImageShown() && targetIndex != -1 && keyIndex != -1 && targetIndex > keyIndex
        val isShownNecessary = guidanceInfo?.takeIf { exists }
        // MOST_RECENT only while the forecast point of the key lies 1..400 from the current location
        val mode = isShownNecessary?.getForecastPoint(guidanceInfo.getIndexByCode(65543))
            ?.let {
                if (it.distanceFromCurrentLocation in (ZERO + 1)..400) NaviMode.MOST_RECENT else NaviMode.NONE
            } ?: NaviMode.NONE

        // The panel is the inverse of the mode; e.g. a forecast point 250 away hides it, and one
        // at 0 or 401 shows it.
        when(mode) {
            NaviMode.MOST_RECENT -> setPanelVisible(false)
            else -> setPanelVisible(true)
        }

        guidanceState.set(mode)
    }

    companion object {
        const val ZERO = 0
    }

    override fun onRefresh() {
        layoutState?.onClickEvvoTo()
    }

    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun onRoadCategoryChanged(category: NTCarRoadCategory, enabled: Boolean) {
        layoutState?.setRoadCategory(category, enabled)
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    override fun onLeave() {
        // Waits 200 ms on the calling thread's looper, then dismisses the message the same way a
        // tap on the current-position button does.
        Handler().postDelayed({ onClickCurrentPositionFab() }, 200)
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }
}
