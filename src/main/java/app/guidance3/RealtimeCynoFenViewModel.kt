package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.reroute.RealtimeRerouteApi
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.GuidancePointImpl
import location.provider.NaviPosition
import kotlin.math.abs
import kotlin.math.max

class RealtimeCynoFenViewModel(
    navigationView: MapNavigationView?,
    private val realtimeCynoFenApi: RealtimeRerouteApi
) : GuidanceViewModel(navigationView) {

    companion object

    var parameter: RealtimeRerouteParameter? = null

    /** The same routes as [parameter], saved when the prompt is shown. */
    var pendingParameter: RealtimeRerouteParameter?
        get() = parameter
        set(value) {
            parameter = value
        }

    /** The map layer the current and the new route are drawn on. */
    val cynoFen: RealtimeRerouteApi
        get() = realtimeCynoFenApi

    /** Whether the reroute prompt is on screen: [enabled], that the landscape prompt and the guidance screens read. */
    val isShowing: ObservableBoolean get() = enabled

    /** Whether the map is scrolled freely rather than following the car. */
    val isFreeScroll = ObservableBoolean()

    /** Whether the prompt waits for the user's confirmation. */
    val isConfirmOn = ObservableBoolean()

    /** Differences of the new route from the current one: minutes, metres, charge, as the landscape prompt reads them. */
    val timeDiff: ObservableInt get() = elapsed
    val distanceDiff: ObservableInt get() = totalDistance
    val chargeDiff: ObservableInt get() = lastDistance

    /** The prompt's countdown, from 100. */
    val countdown = ObservableInt()

    /** The second last shown by the countdown; Int.MIN_VALUE before any. */
    var lastCountdownSecond = Int.MIN_VALUE

    /** The first point of the branch last prompted for, so that one branch is prompted once. */
    var lastBranchLocation: NTGeoLocation? = null

    private var lastLocation: NTGeoLocation? = null
    /**
     * Int.MIN_VALUE marks that no base distance has been captured yet; the first update while
     * enabled fills it, and reset() and setActive() clear it.
     */
    private var baseDistance = Int.MIN_VALUE

    val enabled = ObservableBoolean()
    val started = ObservableBoolean()
    val autoZoom = ObservableBoolean(true)
    val progress = ObservableInt()
    val elapsed = ObservableInt()
    val totalDistance = ObservableInt()
    val lastDistance = ObservableInt()

    private var rangeMeters = 500

    val targetPoint = ObservableField<GuidancePointImpl>()
    val targetDistance = ObservableInt()
    val iconRes = ObservableInt(R.drawable.suggest_new_route_target_ordinal_background)

    override fun reset() {
        enabled.set(false)
        progress.set(0)
        targetPoint.set(null)
        lastLocation = null
        baseDistance = Int.MIN_VALUE
    }

    override fun onGuidanceInfo(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideHolder.GuideStatus) {
        super.onGuidanceInfo(guidanceInfo, positionData, status)
        if (!enabled.get()) {
            return
        }

        val index = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)
        val data = guidanceInfo.getForecastPoint(index)
        if (data != null) {
            targetPoint.set(data.guidePoint)
            targetDistance.set(data.distanceFromCurrentLocation)
            iconRes.set(
                if (data.guidePoint.expressWayGuide) {
                    R.drawable.suggest_new_route_target_highway_background
                } else {
                    R.drawable.suggest_new_route_target_ordinal_background
                }
            )
        }
        // Captured once: the distance to the last TARGET point, with a range of 2000 m for an
        // expressway target and 500 m otherwise. An empty list skips the update.
        if (baseDistance == Int.MIN_VALUE) {
            val list = guidanceInfo.getPointsByMode(GuidancePointList.DisplayMode.TARGET)
            baseDistance = list.lastOrNull()?.distanceFromCurrentLocation ?: return
            rangeMeters = if (guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))?.guidePoint?.expressWayGuide == true) {
                2000
            } else {
                500
            }
        }
        // Progress falls from 100 to 0 as the vehicle covers rangeMeters from the base distance
        val deltaDistance = baseDistance - (guidanceInfo.getPointsByMode(GuidancePointList.DisplayMode.TARGET).lastOrNull()?.distanceFromCurrentLocation ?: return)
        // Integer math, e.g. 125 m covered of a 500 m range gives 100 - 25 = 75; abs() counts
        // moving away the same as moving closer, and max() clamps at 0.
        progress.set(
            max(100 - (abs(deltaDistance) * 100 / rangeMeters), 0)
        )

        if (progress.get() == 0) {
            setActive(autoZoom.get())
        }

    }

    /**
     * The prompt's answer (or its countdown's end): both branches clear the API, disable, so later updates return
     * early, and close the prompt; true also turns night mode on and shows the new route if one is set.
     */
    fun setActive(value: Boolean) = if (value) {
        naviSession?.setNightMode(true)
        parameter?.newRoute?.let { newRoute ->
            naviSession?.showRouteOnMap(newRoute)
        }
        realtimeCynoFenApi.clear()
        baseDistance = Int.MIN_VALUE
        enabled.set(false)
    } else {
        naviSession?.setNightMode(false)
        realtimeCynoFenApi.clear()
        baseDistance = Int.MIN_VALUE
        enabled.set(false)
    }

}
