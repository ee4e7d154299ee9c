/*
 * Receives navigation-driver events and applies them to the car session's map, navigation API and
 * flood helper. onReset tells the car NavigationManager that navigation started, mutes the map and
 * draws the route. Each navigation update redraws the route, checks for floods at most once every
 * five minutes, and logs the position. onRouteSearchFinished undoes the onReset setup. The
 * floodHelper's timestamp and job are shared across callbacks, and setting the timestamp to null
 * forces a recheck on the next update.
 */
package drive.navigation

import androidx.car.app.CarToast
import app.auto.guide.DriveNotifications
import app.auto.map.ErrorCallback
import app.auto.map.FloodRainfallHandler
import app.auto.map.NavigationTargetConsumer
import app.auto.map.RainfallResultHandler
import app.auto.map.ScreenTargetConsumer
import app.auto.map.ShowFallbackAction
import app.car.navigation.getNavigationManagerOrNull
import app.positioning2.NotificationDriver
import app.positioning2.RoadType
import app.routesearch.RouteSearchSession
import app.util3.DisposableUtil
import app.util3.applyOriginalRouteId
import app.util3.toCoord
import com.sysazo.auto.DriveSession
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.SectionRequest
import com.sysazo.local.navitimedrive.R
import location.provider.GuidancePointList
import location.provider.NaviPosition
import java.util.Date

class NavigationListener(val session: DriveSession) : NotificationDriver() {

    override fun requestRouteSearch(section: NTRouteSection) {
        super.requestRouteSearch(section)
        val navResultPoint = session.naviApi.getNavigationPoint()
        val result = session.naviApi.getRouteResult()
        // The section is tagged from the current navigation point and route result before anything
        // else handles it.
        section.applyOriginalRouteId(navResultPoint, result)
        // The section reaches passSection only while navigating and not rerouting. Otherwise it
        // gets only the super handling and the tag.
        if (session.naviApi.isDuringNavigation()) {
            if (!session.naviApi.isRerouting()) {
                session.naviApi.passSection(section)
            }
        }
    }

    override fun onReset() {
        session.getNavigationManagerOrNull()?.navigationStarted()
        session.mapView?.setMuted(true)
        val routeSearchSession = session.naviApi.getNavigationPoint()
        // With no navigation point, the map setup is skipped, but naviApi.reset still runs below.
        routeSearchSession?.let {
            session.mapApi.startNavigation(it)
            session.mapApi.showSection(it.routeSection)
            session.mapApi.setOverlay(routeSearchSession)
            val routePoint = routeSearchSession.getSelectedRouteInfo()?.routeResult
            // The current-location marker goes at the selected route's destination, and only when
            // a route result and destination exist.
            routePoint?.destination?.let {
                session.mapApi.setCurrentLocation(it)
            }
        }
        session.naviApi.reset()
    }

    override fun onNavigationUpdate(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        session.mapView?.updateRoute(guidanceInfo, positionData)
        session.mapApi.setPositionData(positionData)
        session.mapApi.updateCenterOffset()
        val floodHelper = session.floodHelper
        val navPoint = session.naviApi.getNavigationPoint()
        val lastFlood = floodHelper.floodTimestamp
        // Flood info is re-checked at most once every five minutes
        if (lastFlood == null || Date().time - lastFlood.toLong() >= 300000L) {
            // The timestamp is set before the lookup, so a lookup that finds nothing or fails is
            // not retried until the interval has passed again.
            floodHelper.floodTimestamp = Date().time
            // Flood info is read only when the guidance list is on the same route as the
            // navigation point's selected identifier.
            val floodInfo = if (navPoint == null || !guidanceInfo.isSameRoute(navPoint, navPoint.selectedIdentifier)) null
            else {
                // Uses the guidance point just before the NORMAL-mode index, so an index of 3
                // looks up guidance point 2.
                val index = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.NORMAL) - 1
                navPoint.getSelectedRouteInfo()?.guidanceResult?.let { guidanceInfo.findPoint(it.getGuidancePoint(index)) }?.guidePoint?.floodInfo
            }
            if (floodInfo == null) {
                // With no flood data, the markers are refreshed with no focus and no route.
                floodHelper.refreshFloodMarkers(focus = false, route = null)
            } else {
                val startLocation = floodInfo.startLocation.toCoord()
                val rainfallHandler = FloodRainfallHandler(floodHelper, floodInfo)
                val fallbackAction = ShowFallbackAction(floodHelper)
                val rainfallResultHandler = RainfallResultHandler(floodHelper, rainfallHandler, fallbackAction)
                // The earlier rainfall job is disposed first, so a stale result from it no longer
                // reaches the handlers.
                DisposableUtil.dispose(floodHelper.floodJob)
                // Rainfall results go to rainfallResultHandler, which is built with the flood
                // handler and the fallback. Errors go to the fallback action through
                // ErrorCallback.
                floodHelper.floodJob = floodHelper.weatherUseCase.getWeatherRainfall(listOf(startLocation))
                    .subscribe(ScreenTargetConsumer(rainfallResultHandler as (Any?) -> Unit, 0), NavigationTargetConsumer(ErrorCallback(fallbackAction) as (Any?) -> Unit, 0))
            }
        }
        // Trip updates and position logging run on every update, whichever flood branch was taken.
        session.updateTrip(guidanceInfo)
        session.loggingAlogManually(session.carContext, positionData)
        session.offPeekCampaignManager.onLocationChanged(positionData, session.carContext)
    }

    override fun onLocationChanged(positionData: NaviPosition) {
        // Outside guidance, route drawing stops and the map is reset before the new position is
        // applied.
        session.mapView?.stopGuidance()
        session.mapApi.reset()
        session.mapApi.setPositionData(positionData)
        session.mapApi.updateCenterOffset()
        session.mapApi.setBottomMarginLabel()
        session.loggingAlogManually(session.carContext, positionData)
        session.offPeekCampaignManager.onLocationChanged(positionData, session.carContext)
    }

    override fun onRouteSwitched(newRoute: RouteSearchSession, oldRoute: RouteSearchSession?) {
        session.mapApi.startNavigation(newRoute)
        session.naviApi.advance()
        // Clearing the markers and the timestamp makes the next onNavigationUpdate recheck floods
        // on the new route at once.
        session.floodHelper.refreshFloodMarkers(false, null)
        session.floodHelper.floodTimestamp = null
    }

    override fun onRouteSearchFinished(route: RouteSearchSession, type: Int) {
        // Undoes the onReset setup: the car is told navigation ended, the map is unmuted and
        // cleared, paused and resumed, the route is reset, and the notification is cancelled.
        session.getNavigationManagerOrNull()?.navigationEnded()
        session.mapView?.setMuted(false)
        session.mapApi.clearCurrentLocation()
        session.mapApi.reset()
        session.mapApi.clearMap()
        session.mapApi.pause()
        session.mapApi.resume()
        session.mapApi.removeOverlay()
        session.naviApi.resetRoute()
        session.floodHelper.refreshFloodMarkers(false, null)
        session.floodHelper.floodTimestamp = null
        DriveNotifications.cancelNotification(session.carContext)
    }

    override fun onStop() {
        session.naviApi.cancelNavigation()
    }

    override fun onRouteChanged(param: SectionRequest) {
        session.naviApi.setRouteOptions(param)
    }

    override fun onStatusChanged(roadType: RoadType, guidanceMode: Int) {
        // The same road-type toast appears whatever roadType and guidanceMode are passed.
        CarToast.makeText(session.carContext, R.string.navi_change_road_type_not_found, CarToast.LENGTH_SHORT).show()
    }

    override fun onRouteReady(route: RouteSearchSession, type: Int) {
        // no op
    }
}
