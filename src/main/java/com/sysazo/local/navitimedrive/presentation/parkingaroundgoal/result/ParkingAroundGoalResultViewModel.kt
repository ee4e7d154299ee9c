/*
 * Backs the result screen for parking around a goal, working from the car-plus-walk route pair
 * that the map state controller holds as pending. Construction copies that pair's totals into
 * observable fields, and initMapCondition sets the map up and fits it to both routes. Starting
 * navigation sends non-members to the member page. For members it rewrites and saves the walk
 * section, updates the stored goal spot, and only then starts car guidance and closes the page.
 * Clearing disposes the goal-update subscription and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.search.NTWalkSection
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import geoutil.GeoUtils.createLocationsRegion
import app.positioning2.NavigationArgs
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import app.navigation.model.RouteTransportMode
import app.util3.DisposableUtil
import app.util3.carRouteSummary
import app.util3.toGeoLocation

class ParkingAroundGoalResultViewModel(
    private val goalSpot: Spot,
    private val entrance: ExactCoord,
    private val walkRouteSectionUseCase: WalkRouteSectionUseCase,
    private val memberUseCase: MemberUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val mapStateController: MapStateController,
    navigator: ParkingAroundGoalResultNavigator?
) : ToolbarViewModel(navigator) {
    companion object {
        @JvmStatic
        fun <T> invokeResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the current goal-update subscription, which is disposed before each new one and in
     * onCleared.
     */
    private var routeSpotDisposable: Disposable? = null

    val showDetail = ObservableBoolean(false)
    val showAnim = R.anim.show_from_top_short
    val hideAnim = R.anim.hide_to_top_short

    val totalTime = ObservableInt(0)
    val totalDistance = ObservableInt(0)
    val charge = ObservableInt(0)

    private var navigator: ParkingAroundGoalResultNavigator? = navigator

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(routeSpotDisposable)
        navigator = null
    }

    /**
     * Totals are read once, at construction. Time and distance add the car summary to the walk
     * summary, and a missing part counts as 0: for example, a car time of 1200 plus a walk time of
     * 300 gives 1500. The charge comes only from the car route, and all three stay 0 when there is
     * no pending pair.
     */
    init {
        mapStateController.pendingRoutePair?.let {
            totalTime.set((it.first.carRouteSummary?.time ?: 0) + (it.second.summary?.time ?: 0))
            totalDistance.set((it.first.carRouteSummary?.distance ?: 0) + (it.second.summary?.distance ?: 0))
            charge.set(it.first.carRouteSummary?.charge ?: 0)
        }
    }

    fun initMapCondition() {
        mapStateController.apply {
            setScrollCursorEnabled(true)
            setRouteLayerVisible(false)
            setMemberFilterEnabled(false)
            setLocationLayerVisible(false)
            mapStateController.pendingRoutePair?.let {
                // Fit the map to the car route plus the walking route
                val allRoute = it.first.routeInfos?.firstOrNull()?.routeResult?.routeLocationList ?: return@let
                val bypass = it.second.routeResult?.routeLocationList ?: listOf()
                // Walk points are appended after the car points so the fitted region covers both
                // legs.
                allRoute.addAll(bypass)
                navigator?.setMapRegion(createLocationsRegion(allRoute))
            }
        }
    }

    fun onClickSummary() {
        showDetail.set(!showDetail.get())
    }

    private fun updateLocalRouteSpotGoal(function: () -> Unit) {
        DisposableUtil.dispose(routeSpotDisposable)
        // Success and error both run the callback, so navigation still starts when the goal update
        // fails.
        routeSpotDisposable = routeSpotUseCase.updateGoal(goalSpot).subscribe({
            function.invoke()
        }, {
            function.invoke()
        })
    }

    fun deleteCarWalkRoute() {
        mapStateController.pendingRoutePair?.let {
            // The route is removed from the map under its first identifier before the car route is
            // destroyed.
            it.first.identifiers?.firstOrNull()?.let { id ->
                mapStateController.removeRoute(it.first, id)
            }
            it.first.destroy()
            mapStateController.showSpotCallOut()
            mapStateController.clearRoute()
            it.second.release()
        }
        // Cleared even when no pair was pending.
        mapStateController.pendingRoutePair = null
    }

    fun onClickStartNavigation() {
        // Non-members only get the member page, and no route state changes.
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.ROUTE_GUIDE)
            return
        }
        val routePair = mapStateController.pendingRoutePair ?: return

        (routePair.second.routeSection as? NTWalkSection)?.apply {
            entrance.name?.let { destinationSpot.code = it }
            destinationSpot.setSpot(NTRouteSpotLocation(entrance.coord.toGeoLocation()))

            walkRouteSectionUseCase.saveWalkRouteSection(this)
        }

        // Guidance waits until the goal update has finished.
        updateLocalRouteSpotGoal {

            mapStateController.startRoute(NavigationArgs(routePair.first), false, RouteTransportMode.AFTER_WALK)

            mapStateController.clearRoute()
            mapStateController.showSpotPinCallout()

            navigator?.closePage()
        }
    }
}
