/*
 * Drives the detour prompt during guidance. Its observable fields hold the prompt's state for data
 * binding. While active is set, onGuidanceInfo refreshes the target point and asks the detour
 * calculator for a route status, with the calculator's strategy handled under the calculator's
 * lock. A change between ON_ROUTE and OFF_ROUTE or NEAR_ROUTE ends the detour through onDetourDone
 * or stopDetour. Each teardown path cancels job and resets retryCount.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.navigation.overlay.RouteOverlayController
import app.positioning2.RouteStatus
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus
import detour.DetourCalculator
import detour.EvaluationResult
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import location.provider.GuidancePointList
import location.provider.GuidancePointImpl
import location.provider.NaviPosition
import routeholder.RouteResultHolder

class DetourRouteViewModel(
    mapNavigationView: MapNavigationView?,
    private val detourRouteMapApi: RouteOverlayController,
) : GuidanceViewModel(mapNavigationView) {

    /**
     * Gates onGuidanceInfo: while false, only the base class handles updates. Every teardown path
     * sets it back to false.
     */
    val active = ObservableBoolean(false)
    val showing = ObservableBoolean(false)

    /** The same flag as [showing]. */
    val isShowing: ObservableBoolean
        get() = showing

    /** Whether the map is scrolled freely rather than following the car. */
    val isFreeScroll = ObservableBoolean(false)

    /** Differences of the detour from the rest of the current route: minutes, charge, metres. */
    val timeDiff = ObservableInt()
    val chargeDiff = ObservableInt()
    val distanceDiff = ObservableInt()

    /** The map layer the detour is drawn on. */
    val detourMap: RouteOverlayController
        get() = detourRouteMapApi

    /** Hands the shown detour's route result to whoever listens for it. */
    var routeResultHolder: RouteResultHolder? = null

    /**
     * Starts at 15, and clear sets it back to 15; clear returns the three limits below to 0.
     */
    val timeLimit = ObservableInt(DETOUR_TIME_LIMIT_MINUTES_DEFAULT)
    val distanceLimit = ObservableInt(0)
    val intervalStep = ObservableInt(0)
    val stepCount = ObservableInt(0)

    val targetPoint = ObservableField<GuidancePointImpl>()
    val targetDistance = ObservableInt()
    val targetBackground = ObservableInt(R.drawable.suggest_new_route_target_ordinal_background)

    /**
     * The detour offered to the user. onDetourDone shows its detourRoute on the map, and clear
     * drops it.
     */
    var pendingDetour: DetourRouteParameter? = null

    var detourCalculator: DetourCalculator? = null

    var job: Job? = null

    /**
     * Starts at the same 15 as the default time limit, and cancelJob puts it back there.
     */
    var retryCount: Int = DETOUR_TIME_LIMIT_MINUTES_DEFAULT

    /**
     * Resets the limits and the job but leaves the overlay, the diffs, showing and the target
     * fields unchanged.
     */
    private fun clear() {
        active.set(false)
        timeLimit.set(DETOUR_TIME_LIMIT_MINUTES_DEFAULT)
        distanceLimit.set(0)
        intervalStep.set(0)
        stepCount.set(0)
        cancelJob()
        pendingDetour = null
    }

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideStatus
    ) {
        super.onGuidanceInfo(guidanceInfo, positionData, status)

        if (active.get() == false) return

        // The TARGET-mode forecast point, if any, fills the target fields. Expressway points get
        // the highway background and all others get the ordinary one.
        guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))?.let {
            targetPoint.set(it.guidePoint)
            targetDistance.set(it.distanceFromCurrentLocation)
            targetBackground.set(
                if (it.guidePoint.expressWayGuide)
                    R.drawable.suggest_new_route_target_highway_background
                else
                    R.drawable.suggest_new_route_target_ordinal_background
            )
        }

        detourCalculator?.run {
            lock.withLock {
                // A calculator already bound to a looper is not re-evaluated; the empty result
                // still goes on to the status check below.
                if (isLooperBound) return@withLock EvaluationResult()
                // A position with a location needs the looper strategy, and one without needs the
                // direct strategy. A missing or mismatched strategy is released and replaced, and
                // the route result store is attached to the new one.
                val isLooperStrategy = positionData.location != null
                val strategy = strategy

                if (strategy == null || strategy.usesLooper() != isLooperStrategy) {
                    strategy?.release()
                    this.strategy = if (isLooperStrategy) {
                        DetourCalculator.LooperStrategy(handler.looper)
                    } else {
                        DetourCalculator.DirectStrategy()
                    }
                    routeResultStore?.let { this.strategy?.attach(it) }
                }

                // A null strategy yields null here, which skips the status check.
                this@run.strategy?.evaluate(positionData)
            }
        }?.let { result ->
            val prevRouteStatus = naviSession?.getMapController()
            val newRouteStatus = result.status
            if ((prevRouteStatus == RouteStatus.OFF_ROUTE || prevRouteStatus == RouteStatus.NEAR_ROUTE)
                && newRouteStatus == RouteStatus.ON_ROUTE) {
                onDetourDone()
            } else if ((newRouteStatus == RouteStatus.OFF_ROUTE || newRouteStatus == RouteStatus.NEAR_ROUTE)
                && prevRouteStatus == RouteStatus.ON_ROUTE) {
                stopDetour()
            }
        }
    }

    /** Counts the prompt down once a second until the detour stops; see [CountdownTickLambda]. */
    suspend fun countdown() = coroutineScope {
        CountdownTickLambda(this@DetourRouteViewModel)(this)
    }

    fun cancelJob() {
        job?.cancel()
        job = null
        retryCount = DETOUR_TIME_LIMIT_MINUTES_DEFAULT
    }

    /**
     * Dismisses the detour without showing it.
     */
    fun stopDetour() {
        naviSession?.closeMapMenu()
        detourRouteMapApi.clear()
        active.set(false)
        cancelJob()
    }

    /**
     * Shows the pending detour's route, when there is one, before the same teardown as stopDetour.
     * pendingDetour itself is kept.
     */
    fun onDetourDone() {
        naviSession?.stopMapAnimation()
        (pendingDetour?.detourRoute)?.let {
            naviSession?.showRouteOnMap(it)
        }
        detourRouteMapApi.clear()
        active.set(false)
        cancelJob()
    }

    override fun reset() = clear()

    fun stop() {
        clear()
    }

    companion object {
        private const val DETOUR_TIME_LIMIT_MINUTES_DEFAULT = 15
    }
}
