/*
 * Watches the active guidance route for a flood section and shows or hides flood alerts on the map
 * from current rainfall. On each guidance update, at most once per five minutes, it finds the
 * guidance point just before the current NORMAL-mode index on the selected route and reads its
 * flood info. It then requests rainfall at the flood start location. A strong enough first
 * precipitation reading shows alerts covering the start and end locations. No flood info, a weak
 * or missing reading, or a failed request hides them. The one live rainfall request is held in
 * rainfallSubscription and replaced on each new check.
 */
package app.guidance3

import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.pref.NaviSettings
import app.util3.DisposableUtil
import app.util3.getBoolean
import app.util3.toCoord
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.weather.Rainfall
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import location.provider.GuidancePointList
import location.provider.NaviPosition
import io.reactivex.disposables.Disposable
import java.util.Date

class FloodGuidanceViewModel(
    navigationView: MapNavigationView?,
    private val weatherUseCase: WeatherUseCase,
    private val preferences: NaviSettings
) : GuidanceViewModel(navigationView) {
    /**
     * At most one rainfall request is tracked at a time; it is disposed on reset, on clearState
     * and before each new request.
     */
    private var rainfallSubscription: Disposable? = null
    /**
     * Epoch milliseconds of the last check, or null when the next guidance update should check at
     * once.
     */
    private var lastCheckTime: Long? = null

    companion object {
        const val NO_VALUE = 0
    }

    override fun reset() {
        DisposableUtil.dispose(rainfallSubscription)
        hideFloodAlerts()
        // Clearing the time lets the very next guidance update check again instead of waiting out
        // the interval.
        lastCheckTime = null
    }

    override fun clearState() {
        DisposableUtil.dispose(rainfallSubscription)
        hideFloodAlerts()
        lastCheckTime = null
    }

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        // Rainfall is checked at most once every five minutes
        lastCheckTime?.let {
            // Five minutes is 300000 ms, so a call 200000 ms after the last check returns here
            // without doing anything.
            if (Date().time - it < 1000 * 60 * 5) {
                return
            }
        }
        // The time is stored before the flood lookup, so a route with no flood info also waits the
        // full interval before the next check.
        lastCheckTime = Date().time

        // Flood info is read only when the map's selected route is the route being guided;
        // otherwise floodInfo is null and alerts are hidden.
        val floodInfo = naviSession?.getMapState()?.takeIf { state ->
            guidanceInfo.isSameRoute(state, state.selectedIdentifier)
        }?.let { mapState ->
            val index = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.NORMAL).minus(1)
            // The index is one less than the NORMAL-mode index, so an index of 3 reads guidance
            // point 2 of the selected route's result.
            mapState.selectedRouteInfo?.guidanceResult?.getGuidancePoint(index)?.let {
                // The route's guidance point is matched back to the guidance list's own point,
                // which carries the flood info.
                guidanceInfo.findPoint(it)
            }?.guidePoint?.floodInfo
        }
        if (floodInfo == null) {
            hideFloodAlerts()
            return
        }
        val start = floodInfo.startLocation.toCoord()

        // A missing precipitation list or first entry gives -1, which falls below the cutoff and
        // hides the alerts.
        val onResult: (Rainfall) -> Unit = { result ->
            val intensity = result.precipitations?.firstOrNull()?.intensity() ?: -1
            if (intensity >= 4) {
                showFloodAlerts(
                    true,
                    listOf(floodInfo.startLocation.toCoord(), floodInfo.endLocation.toCoord())
                )
            } else {
                hideFloodAlerts()
            }
        }
        // Shared by the result handler and the subscribe error callback, so a failure of either
        // kind clears the alerts.
        val onFailure: () -> Unit = {
            hideFloodAlerts()
        }

        DisposableUtil.dispose(rainfallSubscription)
        rainfallSubscription = weatherUseCase.getWeatherRainfall(listOf(start))
            .subscribe(RainfallResultHandler(this, onResult, onFailure), { onFailure() })
    }

    private fun hideFloodAlerts() = showFloodAlerts(false, null)

    fun showFloodAlerts(
        isFloodStart: Boolean,
        locations: List<Coord>?
    ) {
        // Auto rotation follows the flag, so hiding turns it off.
        naviSession?.setAutoRotation(isFloodStart)
        naviSession?.dismissDialogs()
        // Missing preference defaults to true and is passed to every move below.
        val floodGuidanceEnabled = getBoolean(preferences.context, "config_v7", "navi_flood_guidance", true)
        // The map moves to each location in turn, start before end. A null or empty list only
        // dismisses dialogs again, because the forEach result is never null and the elvis branch
        // runs only for null or empty lists.
        locations?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { coord ->
                naviSession?.moveToCoord(coord, floodGuidanceEnabled)
            }
        } ?: naviSession?.dismissDialogs()
    }
}
