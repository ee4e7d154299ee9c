/*
 * Declares what a map navigation screen must offer: readiness, zoom and camera moves, traffic and
 * layer toggles, the map menu and spots, route display, navigation and simulation, walk mode,
 * closing the weather and gas-price maps, and voice guidance. Default argument values declared
 * here are the only defaults, because a Kotlin override cannot redeclare them. Locations, dates
 * and map state come back nullable, so callers must handle their absence. Map size is pushed
 * through an RxJava Observable instead of being read with a getter.
 */
package app.navi.callback

import app.geo.DistanceMarker
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.positioning2.RouteStatus
import app.navigation.model.TimeDisplayMode
import app.map.control.MapController
import app.map.types.RainfallTime
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.LinearPolygonFigure
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasprice.GasStationInPolygonSearchParam
import com.sysazo.soldavio.NaviMode
import java.util.Date
import app.map.animation.AnimationOptions
import io.reactivex.Observable

/**
 * マップナビゲーション画面のインターフェース
 */
public interface MapNavigationView {

    public val lastLocation: NTGeoLocation?

    public fun onMapReady()

    public fun registerSoldaVioListener(naviMode: NaviMode)
    /**
     * moveToDriver defaults to null, which gives callers that leave it out a third state besides
     * true and false.
     */
    public fun onShowedCoveredMap(naviMode: NaviMode, animatedCay: Boolean, moveToDriver: Boolean? = null)

    /**
     * 地図設定
     */
    public fun setZoomIndex(zoomIndex: Int)
    public fun setZoomLevel(zoomLevel: Int)
    public fun getNextZoomIndex(forward: Boolean): Int
    public fun isMinZoomIndex(): Boolean
    public fun isMaxZoomIndex(): Boolean
    public fun zoomIn()
    public fun zoomOut()
    public fun zoomIn2()
    public fun zoomOut2()
    public fun setMapCenter(x: Int, y: Int)
    public fun setScreenOffset(filterColorId: Int, backgroundColorId: Int)
    public fun setTrafficLayerEnabled(visible: Boolean)
    public fun setEvvoToEnabled(visible: Boolean)
    public fun setTrafficInfoVisible(visible: Boolean)

    public fun resetRoadCategory()
    public fun setNightMode(dark: Boolean)
    public fun setRoadCategory(category: NTCarRoadCategory, highway: Boolean)

    public fun setAutoRotation(elapsedRealtime: Boolean)
    public fun showTraffic()
    public fun hideTraffic()

    public fun hideCompass()
    public fun showCompass()
    public fun showRouteOverview()
    public fun hideRouteOverview()
    public fun refreshMap()


    /**
     * Takes a non-null location, whereas lastLocation and getCurrentLocation may yield null.
     */
    public fun updateLocation(location: NTGeoLocation)
    public fun getCurrentLocation(): NTGeoLocation?
    public fun moveToLocation(location: NTGeoLocation, zoomLevel: Float)
    public fun moveToCoord(coord: Coord, resetZoomIndex: Boolean)
    /**
     * Both trailing parameters default to null. The one named zoomLevel is an AnimationOptions,
     * and a MapController.CameraListener may be passed along with the move.
     */
    public fun move(coord: NTGeoLocation, zoomLevel: AnimationOptions? = null, animationListener: MapController.CameraListener? = null)
    public fun recenterMap()
    public fun resetMapOrientation()
    public fun stopMapAnimation()


    /**
     * マップメニューの表示/非表示
     */
    public fun showMapMenu()
    public fun clearMapMenu()
    public fun closeMapMenu()
    public fun onClickMyHome()
    public fun onClickMyOffice()
    public fun onClickQuickGo(spot: Spot)
    public fun onClickEvvoTo()

    public fun showSpotDetail(spot: Spot)
    public fun hideSpotDetail()
    public fun getRouteOverlay(): TimeDisplayMode
    public fun toggleDriveMode()

    public fun addQuickGoSpot(quickGoSpot: Spot)
    public fun searchGasStations(eternalGasStationInPolygonSearchRequest: GasStationInPolygonSearchParam)
    public fun zoomToRoute()

    /**
     * ルート
     */
    public fun showRouteBetween(currentRouteSearch: RouteSearchSession, newRouteSearch: RouteSearchSession, diff: RouteDiff)
    /**
     * Returns a LinearPolygonFigure built from the given locations and two Int colour arguments.
     * addOverlayFigure accepts the same type.
     */
    public fun createRouteFigure(routeIds: List<NTGeoLocation>, colorRedResId: Int, colorBlue: Int): LinearPolygonFigure
    public fun showRouteOnMap(routeSearch: RouteSearchSession)
    public fun resumeNavigation()
    public fun startSimulation()
    /** Moves the simulated vehicle to [position] metres along the route. */
    public fun setSimulationPosition(position: Int)
    public fun clearRoute()
    public fun getCurrentRoute(): DistanceMarker?

    public fun getLastSearchDate(): Date?
    public fun getLastUpdateDate(): Date?
    public fun getMapState(): RouteSearchSession?
    public fun getMapController(): RouteStatus
    public fun showMessage(title: String, description: String, iconSize: Float)
    public fun setMapListener(listener: RainfallTime)
    /**
     * Subscribers receive pairs of Ints and should dispose the subscription when they are done.
     */
    public val mapSizeFlow: Observable<Pair<Int, Int>>


    public fun addSpotMarker(spot: Spot)
    public fun selectSpot(spot: Spot)
    public fun clearCurrentSpot()
    public fun clearSpotMarkers()
    public fun addOverlayFigure(figure: LinearPolygonFigure)
    public fun speakNextGuideVoiceAtCurrentPosition()
    public fun hideGuideVoice()
    public fun changeMapDirection(direction: MapDirection)

    public fun resetMapState()
    public fun isDuringNavigation(): Boolean
    public fun dismissDialogs()
    public fun isMapReady(): Boolean
    public fun stopGuidance()
    public fun dismissMessage()
    public fun isWalkMode(): Boolean
    public fun showGasStationList()
    public fun startWalkMode()
    /**
     * showAlert defaults to false. endWalkModeCleanup is a separate member without that flag.
     */
    public fun onClickEndWalkMode(showAlert: Boolean = false)
    public fun endWalkModeCleanup()

    /** Whether the map follows the vehicle (tracking and follow modes) or stays where it is. */
    public fun setFollowMode(follow: Boolean)
    /**
     * Each weather map and the gas-price map has its own close call, and none of them takes
     * arguments.
     */
    public fun closeRainfallMap()
    public fun closeSnowDepthMap()
    public fun closeTyphoonMap()
    public fun closeGasPriceMap()
    /** Speaks the string resource [messageResId] at the media priority [priority]. */
    public fun playGuidance(messageResId: Int, priority: Int)
    /** The time the map's weather layers are shown for; null while none is known. */
    public fun getCurrentTime(): Date?
    public fun updateRouteDisplay()
    /** Takes [route] as the route being guided, as the realtime reroute does without a prompt. */
    public fun applyReroute(route: RouteSearchSession)
    /** Whether the map is scrolled freely (true) or follows the car. */
    public fun setScrollMode(scroll: Boolean)


}
