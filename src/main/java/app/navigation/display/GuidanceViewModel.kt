package app.navigation.display

import androidx.lifecycle.ViewModel
import app.navi.callback.MapNavigationView
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus
import com.sysazo.local.navitimedrive.data.AppLanguage
import com.sysazo.local.navitimedrive.data.setting.MapMode
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * Base for guidance view models; every hook is a no-op, so subclasses override only what they
 * need.
 */
abstract class GuidanceViewModel(
    val naviSession: MapNavigationView? = null
) : ViewModel() {

    init {
        AppLanguage.isJa()
    }

    open fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideStatus) {
    }

    open fun clearState() {
    }

    open fun reset() {
    }

    open fun setMapMode(mode: MapMode) {
    }

    open fun dismiss() {
    }

    /** A new route was set; parts that show something of the route start over from it. */
    open fun onRouteChanged() {
    }

    /** The summary (time, distance, charge) of the current route was set again. */
    open fun onRouteSummaryChanged() {
    }

}
