/*
 * Translates navigation engine callbacks into map mode changes on the shared MapStateController
 * and into events on its callbackHelper subjects. Most handlers follow the same order: update
 * controller flags, let the current map state react, emit to subscribers, and switch mode through
 * changeState. Mode choices for start, stop, pause and resume depend on isNavigating,
 * isRouteGuidanceRunning and isGuidanceActive, the last of which selects the DEMO_ variants.
 * currentState is read again after each changeState, so calls made after a switch go to the new
 * state.
 */
package app.map2

import app.map.overlay.RouteOverlay
import app.navigation.listener.NavigationEventListener
import app.navigation.mapstate.MapMode
import app.routesearch.RouteSearchSession
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo
import com.sysazo.components.routesearch.route.RerouteSummaryInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.SectionRequest
import location.provider.GuidancePointList
import location.provider.NaviPosition
import media.playback.AudioItem
import route.paint.RoutePaintType
import app.map2.Outcome

class NavigationEventHandler(private val controller: MapStateController) : NavigationEventListener {

    /**
     * Ends rerouting and reports the search result. The first argument to onRouteSearchFinished is
     * true only when searchResult equals 1005. Subscribers receive the result before the mode
     * becomes TRACKING_MAP.
     */
    override fun onTargetChanged(route: RouteSearchSession, searchResult: Int, isApplyReroute: Boolean) {
        controller.isRerouting = false
        controller.currentState.onRouteSearchFinished(searchResult == 1005, isApplyReroute)
        controller.callbackHelper.routeSelectResult.onNext(Outcome.Success(Triple(route, searchResult, isApplyReroute)))
        controller.changeState(MapMode.TRACKING_MAP)
    }

    /**
     * A null section is still reported, as an Error carrying a NullPointerException, so
     * subscribers always get one emission per call.
     */
    override fun onSectionLeft(section: NTRouteSection?) {
        if (section != null) {
            controller.callbackHelper.routeSectionResult.onNext(Outcome.Success(section))
        } else {
            controller.callbackHelper.routeSectionResult.onNext(Outcome.Error(NullPointerException()))
        }
    }

    override fun onOffRoute() {
        // Off-route is reported on routeSelectResult, so its subscribers receive both search
        // results and this error.
        controller.callbackHelper.routeSelectResult.onNext(
            Outcome.Error(
                IllegalStateException("Error code : 1003")
            )
        )
    }

    override fun onArrived() {
        // The mode switch comes first, so the background check and stopNavigation run on the
        // tracking state's naviApis. Navigation is stopped only when the background navigator is
        // disabled.
        controller.changeState(MapMode.TRACKING_MAP)
        controller.currentState.run {
            if (!naviApis.backgroundNavigator().enabled) {
                naviApis.navigationApi.stopNavigation()
            }
        }
        controller.callbackHelper.arrival.onNext(Unit)
    }

    override fun onDistanceChanged(route: RouteSearchSession, code: Int) {
        // The route is handed to the current state before routeDraw fires, so subscribers
        // redrawing on that signal see the selected route.
        controller.currentState.onRouteSelected(route)
        controller.callbackHelper.routeDraw.onNext(Unit)
    }

    override fun onRouteSearched(param: SectionRequest) {
        // A section request is forwarded to the route search API only while auto reroute is
        // enabled; otherwise it is dropped.
        if (controller.naviSettingPref.isAutoRerouteEnabled()) {
            controller.currentState.naviApis.routeSearchApi.requestSection(param)
        }
    }

    override fun onRouteUpdated(routeCheckResult: RerouteSummaryInfo) {
    }

    override fun onRerouteStarted(newRoute: RouteSearchSession, oldRoute: RouteSearchSession) {
        controller.currentState.onRouteChanged(newRoute, oldRoute)
        controller.callbackHelper.routeSearchStart.onNext(Unit)
    }

    override fun onNodePassed(route: RouteSearchSession) {
    }

    /**
     * With auto reroute disabled, the walk route section is not shown.
     */
    override fun onSectionEntered(section: NTRouteSection) {
        if (!controller.naviSettingPref.isAutoRerouteEnabled()) {
            return
        }
        controller.currentState.showWalkRouteSection(section)
    }

    override fun onLaneChanged(playMediaFile: AudioItem.DataSource) {
        controller.callbackHelper.playMediaSource.onNext(playMediaFile)
    }

    override fun onGuidanceInfoUpdated(guidanceInfo: GuidancePointList,
                                       positionData: NaviPosition,
                                       status: GuideHolder.GuideStatus) {

        // Only the on-route states with ordinals 4 and 8 set the flag
        val state = positionData.positionSource.onRouteState?.ordinal ?: -1
        // A null on-route state maps to -1 and so clears isRerouting.
        controller.isRerouting = state == 4 || state == 8

        // Switches to follow mode only outside navigation, with a route loaded, at a velocity of
        // at least 20 and with no routes in allRoutes. For example, velocity 25 with an empty
        // allRoutes enters FOLLOW_NAVIGATION_MAP, while velocity 19 leaves the mode as it is.
        if (!controller.currentState.isDuringNavigation() && controller.currentState.naviApis.navigationApi.hasRoute() && positionData.velocity >= 20L) {
            if (controller.allRoutes.isEmpty()) {
                controller.updateFollowState(MapMode.FOLLOW_NAVIGATION_MAP)
            }
        }

        controller.currentState.apply {
            // Position updates here are marked as demo whenever isGuidanceActive is true, unlike
            // PositionEventHandler, which always passes false.
            onPositionUpdated(positionData = positionData, isDemo = controller.isGuidanceActive, animated = controller.isMovePositionAnimation(positionData))
            onGuidanceStatusChanged(guidanceInfo, positionData, status)
        }
        controller.callbackHelper.guidanceStatusResult.onNext(Outcome.Success(Triple(guidanceInfo, positionData, status)))
    }

    override fun onLinkEntered(playMedia: AudioItem) {
        controller.callbackHelper.playMediaResult.onNext(Outcome.Success(PlayMediaState.Cancelled(playMedia)))
    }

    override fun onLinkLeft(playMedia: AudioItem) {
        controller.callbackHelper.playMediaResult.onNext(Outcome.Success(PlayMediaState.Finished(playMedia)))
    }

    override fun onLinkChanged(playMedia: AudioItem) {
        controller.callbackHelper.playMediaResult.onNext(Outcome.Success(PlayMediaState.Skipped(playMedia)))
    }

    override fun onGuidePointPassed(playMedia: AudioItem) {
        controller.callbackHelper.playMediaResult.onNext(Outcome.Success(PlayMediaState.Started(playMedia)))
    }

    override fun onWeatherAlert(weatherAlertInfo: NTWeatherAlertInfo) {
    }

    override fun onWeatherForecast(destinationWeatherGuidanceInfo: NTWeatherForecastInfo) {
    }

    override fun onSuddenRain(suddenRainWeatherInfo: NTWeatherSuddenRainInfo) {
    }

    /**
     * Rebuilds the map for a new guidance: overlays are cleared, the current route is redrawn as
     * the main route, then the entries held by the route overlay are hidden and the mode switches
     * to the (demo) during-navigation map.
     */
    override fun onStart() {
        controller.clearMapOverlays()
        controller.currentRoute = controller.getCurrentRoute()
        controller.currentRoute?.let {
            // Without a selected identifier the let block returns null and no main route is added.
            val id = it.selectedIdentifier ?: return@let null
            controller.addRoute(session = it,
                identifier = id,
                paintType = RoutePaintType.MAIN_ROUTE)
        }

        // The cast throws ClassCastException if analytics is not a RouteOverlay. Visibility
        // changes are made while holding the map context's lock.
        val routeOverlay = controller.currentState.mapApis.analytics as RouteOverlay
        synchronized(routeOverlay.mapContext.lock) {
            for (entry in routeOverlay.routeEntries) {
                entry.routeLayer.route.isVisible = false
            }
        }

        controller.changeState(if (controller.isGuidanceActive) MapMode.DEMO_DURING_NAVIGATION_MAP else MapMode.DURING_NAVIGATION_MAP)
        // Runs after changeState, so the restore applies to the new during-navigation state.
        controller.currentState.restoreRouteState()

        controller.callbackHelper.navigationStart.onNext(Unit)
    }

    override fun onStop() {
        // A guidance the app paused itself (MapStateController.refreshMap: the map menu's stop, a demo's member sheet)
        // is in a paused mode already: the engine's report of that pause asks no one to stop the guidance.
        val pausedByApp = controller.isRouteGuidanceRunning()
        controller.changeState(if (controller.isGuidanceActive) MapMode.DEMO_PAUSE_NAVIGATION_MAP else MapMode.PAUSE_NAVIGATION_MAP)
        controller.currentState.run {
            if (!naviApis.backgroundNavigator().enabled) {
                naviApis.navigationApi.pauseNavigation()
            }
        }
        if (!pausedByApp) controller.callbackHelper.guidanceStop.onNext(Unit)
    }

    override fun onPause() {
        // Picks the mode from the controller's flags in priority order: an active navigation gives
        // DURING_NAVIGATION_MAP, otherwise running guidance gives PAUSE_NAVIGATION_MAP, otherwise
        // TRACKING_MAP. No demo variants are chosen here.
        controller.changeState(if (controller.isNavigating()) {
            MapMode.DURING_NAVIGATION_MAP
        } else if (controller.isRouteGuidanceRunning()) {
            MapMode.PAUSE_NAVIGATION_MAP
        } else {
            MapMode.TRACKING_MAP
        })
    }

    override fun onResume() {
        // Uses the same priority as onPause, but also selects the DEMO_ variant whenever
        // isGuidanceActive is true. For example, not navigating with guidance running and demo
        // active gives DEMO_PAUSE_NAVIGATION_MAP.
        controller.changeState(if (controller.isNavigating()) {
            if (controller.isGuidanceActive) {
                MapMode.DEMO_DURING_NAVIGATION_MAP
            } else MapMode.DURING_NAVIGATION_MAP
        } else if (controller.isRouteGuidanceRunning()) {
            if (controller.isGuidanceActive) {
                MapMode.DEMO_PAUSE_NAVIGATION_MAP
            } else MapMode.PAUSE_NAVIGATION_MAP
        } else {
            MapMode.TRACKING_MAP
        })
    }

    override fun onFinished() {
    }

    override fun onTimeUpdated() {
    }

    override fun onCancelled() {
    }
}
