package app.navi.callback

import androidx.lifecycle.ViewModelProvider
import app.evvoto.EvvoToViewModel
import app.geo.DistanceMarker
import app.map.animation.AnimationOptions
import app.map.control.MapController
import app.map.overlay.MapDirectionLayer
import app.map.data.MapShortcutIconsViewModel.ShortcutType
import app.map.types.RainfallTime
import app.map2.DriveEventSubjects
import app.map2.MapStateController
import app.map2.Outcome
import app.map2.SearchMode
import app.navigation.control.NavigationController
import app.navigation.model.TimeDisplayMode
import app.positioning2.RouteStatus
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.soldavio.param.SimulationSpeed
import app.trail.TrailOverlay
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.LinearPolygonFigure
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasprice.GasStationInPolygonSearchParam
import com.sysazo.soldavio.NaviMode
import io.reactivex.Observable
import route.paint.RoutePaintType
import settings.RouteSettings
import java.util.Date
import app.navigation.ui.MapController as MapPartsController

/**
 * RootActivity の地図ナビゲーション: the map parts (SoldaVioFragment and its view models) call it, and
 * each member passes the call on, one line each, to the class that does the work: the activity's
 * MapStateController, its event subjects (that ShowMapViewModel handles: map menu, spot detail,
 * shortcuts, free-word search) or the map parts fragment. The interface's member names are guesses:
 * where a member's callers show that it means something else (the map header's shortcuts, the
 * free-word box), it does what they mean; members for which no class does that, or whose callers
 * contradict their name, do nothing.
 */
class RootMapNavigator(private val activity: RootActivity) : MapNavigationView {

    /** null until the activity's map is ready (onPostCreate). */
    private val map: MapStateController? get() = activity.mapStateController
    private val events: DriveEventSubjects? get() = map?.callbackHelper
    private val navigation: NavigationController? get() = map?.currentState?.naviApis?.navigationApi
    private val trailLayer: MapDirectionLayer? get() = map?.currentState?.mapApis?.mapApi as? MapDirectionLayer
    private val parts: MapPartsController?
        get() = activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as? MapPartsController

    /** A tap on the map header's shortcut [type]; ShowMapViewModel opens its screen. */
    private fun shortcut(type: ShortcutType) = events?.shortcutResult?.onNext(Outcome.Success(type)) ?: Unit

    override val lastLocation: NTGeoLocation? get() = map?.getLastPositionData()?.location
    override fun onMapReady() = shortcut(ShortcutType.GROUP_DRIVE)
    override fun registerSoldaVioListener(naviMode: NaviMode) { parts?.setPartsListener(naviMode) }
    override fun onShowedCoveredMap(naviMode: NaviMode, animatedCay: Boolean, moveToDriver: Boolean?) {
        events?.naviModeChange?.onNext(Triple(naviMode, animatedCay, moveToDriver ?: (!animatedCay && map?.isNavigating() != true)))
    }

    override fun setZoomIndex(zoomIndex: Int) { map?.setZoomIndex(zoomIndex.toFloat(), true) }
    /**
     * Its callers are a demo's speed button and start label, with a speed's value ([SimulationSpeed.zoomLevel]):
     * the running simulation takes the set-up speeds (the engine's RouteSettings) times its share of normal speed.
     */
    override fun setZoomLevel(zoomLevel: Int) {
        parts?.setZoomLevel(zoomLevel)
        val factor = zoomLevel / SimulationSpeed.NORMAL.zoomLevel
        navigation?.let { it.setPositionListener(RouteSettings(it.positionListener).apply { ordinarySpeed = RouteSettings().ordinarySpeed * factor; expressSpeed = RouteSettings().expressSpeed * factor }) }
    }
    override fun getNextZoomIndex(forward: Boolean): Int = (map?.zoomLevel ?: 0f).toInt() + if (forward) 1 else -1
    override fun isMinZoomIndex(): Boolean = map?.isRouteCameraAtEnd() ?: false
    override fun isMaxZoomIndex(): Boolean = map?.isRouteCameraAtStart() ?: false
    override fun zoomIn() { map?.let { it.setZoomIndex(it.zoomLevel + 1f, true) } }
    override fun zoomOut() { map?.let { it.setZoomIndex(it.zoomLevel - 1f, true) } }
    /** Its callers are a demo's play/pause and seek bar: the demo's guidance resumes. */
    override fun zoomIn2() { map?.resumeNavi() }
    override fun zoomOut2() = zoomOut()
    override fun setMapCenter(x: Int, y: Int) { map?.setMapViewport(x, y, true) }
    /** Its one caller is the gas price map's trace button: a drag on the map draws a line (the map's drag trail). */
    override fun setScreenOffset(filterColorId: Int, backgroundColorId: Int) {
        trailLayer?.startCaptureDrag(filterColorId, TrailOverlay.DEFAULT_STYLE.width, backgroundColorId)
    }
    override fun setTrafficLayerEnabled(visible: Boolean) { map?.setTrafficInfoEnabled(visible) }
    override fun setEvvoToEnabled(visible: Boolean) { map?.setVisibleEvvoToButton(visible) }
    override fun setTrafficInfoVisible(visible: Boolean) { map?.setTrafficInfoVisible(visible) }

    override fun resetRoadCategory() {}
    /**
     * Its only callers are the reroute prompt's answers (true: Change, before [showRouteOnMap] takes the candidate):
     * the candidate's line ([showRouteBetween]) leaves the map, which draws the guided route alone.
     */
    override fun setNightMode(dark: Boolean) { map?.let { it.drawGuidedRoute(it.getCurrentRoute()) } }
    override fun setRoadCategory(category: NTCarRoadCategory, highway: Boolean) {}

    override fun setAutoRotation(elapsedRealtime: Boolean) {}
    override fun showTraffic() {}
    /** Its one caller is the map header's free-word box: it opens the free-word search. */
    override fun hideTraffic() { events?.searchModeResult?.onNext(Outcome.Success(SearchMode.INPUT_WORD)) }

    override fun hideCompass() {}
    override fun showCompass() = shortcut(ShortcutType.PARKING)
    override fun showRouteOverview() {}
    override fun hideRouteOverview() {}
    /**
     * The map header's toilet shortcut. A demo guidance's screen (DemoNormalNaviFragment) calls it too as it resumes,
     * where the map header isn't shown: it opens nothing there.
     */
    override fun refreshMap() { if (map?.isGuidanceActive != true) shortcut(ShortcutType.TOILET) }

    /** Its one caller is the gas price map's card swipe: the map moves to the card's station. */
    override fun updateLocation(location: NTGeoLocation) { map?.setCenterLocation(location, true) }
    override fun getCurrentLocation(): NTGeoLocation? = lastLocation
    /** Its one caller passes the heading, not a zoom level, as [zoomLevel]: the map only moves. */
    override fun moveToLocation(location: NTGeoLocation, zoomLevel: Float) { map?.setCenterLocation(location, true) }
    override fun moveToCoord(coord: Coord, resetZoomIndex: Boolean) {}
    override fun move(coord: NTGeoLocation, zoomLevel: AnimationOptions?, animationListener: MapController.CameraListener?) { map?.move(coord, zoomLevel) }
    override fun recenterMap() { map?.resumeMapTracking() }
    override fun resetMapOrientation() {}
    override fun stopMapAnimation() {}

    override fun showMapMenu() { events?.mapSettingsOpen?.onNext(Unit) }
    override fun clearMapMenu() {}
    override fun closeMapMenu() { events?.mapSettingsClose?.onNext(Unit) }
    override fun onClickMyHome() = shortcut(ShortcutType.MY_HOME)
    override fun onClickMyOffice() = shortcut(ShortcutType.MY_OFFICE)
    override fun onClickQuickGo(spot: Spot) { events?.spotSelect?.onNext(spot) }
    /** The map's drive recorder button: the activity's recorder shows its preview, with its start button, again. */
    override fun onClickEvvoTo() { ViewModelProvider(activity)[EvvoToViewModel::class.java].showPreview() }

    override fun showSpotDetail(spot: Spot) { events?.spotDetail?.onNext(spot) }
    override fun hideSpotDetail() { map?.removeSpotDetailMarker() }
    override fun getRouteOverlay(): TimeDisplayMode = TimeDisplayMode.DATETIME
    override fun toggleDriveMode() = shortcut(ShortcutType.MY_FOLDER)

    override fun addQuickGoSpot(quickGoSpot: Spot) { map?.addSpotMarker(quickGoSpot) }
    override fun searchGasStations(eternalGasStationInPolygonSearchRequest: GasStationInPolygonSearchParam) {
        events?.gasStationSearch?.onNext(eternalGasStationInPolygonSearchRequest)
    }
    /** Its one caller is the free-word box's icon: it opens the free-word search by voice. */
    override fun zoomToRoute() { events?.searchModeResult?.onNext(Outcome.Success(SearchMode.VOICE)) }

    /**
     * The reroute prompt's candidate is only drawn beside the guided route, out of the map's routes (where its identifier
     * is the guided route's); the prompt's answers take its line off ([setNightMode]), and Change hands it to navigation
     * ([showRouteOnMap]).
     */
    override fun showRouteBetween(currentRouteSearch: RouteSearchSession, newRouteSearch: RouteSearchSession, diff: RouteDiff) {
        newRouteSearch.selectedIdentifier?.let { map?.currentState?.addRoute(newRouteSearch, it, RoutePaintType.SUB) }
    }
    /** The gas price map's traced area: it is put on the map (through the drag trail's layer) until [addOverlayFigure] takes it off. */
    override fun createRouteFigure(routeIds: List<NTGeoLocation>, colorRedResId: Int, colorBlue: Int): LinearPolygonFigure =
        trailLayer?.createAndAddPolygonFigure(routeIds, colorRedResId, colorBlue, TrailOverlay.DEFAULT_STYLE.width)
            ?: LinearPolygonFigure(activity, routeIds).apply { color = activity.getColor(colorRedResId); lineColor = activity.getColor(colorBlue) }
    /** Navigation takes [routeSearch] (the reroute prompt's Change, a detour's end) as a reroute's route: the screens read it, and the map draws it alone. */
    override fun showRouteOnMap(routeSearch: RouteSearchSession) { map?.rerouteNewRoute(routeSearch) }
    override fun resumeNavigation() = shortcut(ShortcutType.GAS)
    /**
     * Its callers are the gas price map's graph button, which opens the gas price page (ShowMapViewModel), and a demo's
     * start button, for which it does nothing.
     */
    override fun startSimulation() { if (parts?.soldaVioManager == NaviMode.GAS_PRICE) map?.eventStateFlow?.onNext(Unit) }
    /** The demo's seek bar: the simulation moves to [position] metres along the route. */
    override fun setSimulationPosition(position: Int) { navigation?.setSpeedLimit(position) }
    /** Its callers are a demo's play/pause and seek bar: the demo's guidance pauses. */
    override fun clearRoute() { map?.refreshMap() }
    override fun getCurrentRoute(): DistanceMarker? = map?.getScaleInfo()

    override fun getLastSearchDate(): Date? = null
    override fun getLastUpdateDate(): Date? = map?.trafficResultDate
    override fun getMapState(): RouteSearchSession? = map?.getCurrentRoute()
    override fun getMapController(): RouteStatus = map?.getRouteMatchStatus() ?: RouteStatus.NON
    override fun showMessage(title: String, description: String, iconSize: Float) {}
    override fun setMapListener(listener: RainfallTime) {}
    /** The gas price mesh's lowest and highest prices; the gas price map subscribes before the map is ready, and gets them once it is. */
    override val mapSizeFlow: Observable<Pair<Int, Int>>
        get() = Observable.create<MapStateController> { emitter -> activity.observeMapReady { map?.let(emitter::onNext) } }
            .flatMap { it.gasPriceRangeSubject }

    /** Its one caller is the gas price map's card swipe: the card's station pin is selected, as a tap on it selects it. */
    override fun addSpotMarker(spot: Spot) = selectSpot(spot)
    override fun selectSpot(spot: Spot) { events?.gasStationSpot?.onNext(spot) }
    override fun clearCurrentSpot() = shortcut(ShortcutType.OTHERS)
    override fun clearSpotMarkers() {}
    /** Its one caller takes the gas price map's traced area ([createRouteFigure]) off the map. */
    override fun addOverlayFigure(figure: LinearPolygonFigure) { trailLayer?.mapController?.removeFigure(figure) }
    override fun speakNextGuideVoiceAtCurrentPosition() { map?.speakNextGuideVoice() }
    override fun hideGuideVoice() {}
    override fun changeMapDirection(direction: MapDirection) { map?.setMapDirection(direction) }

    /** Its callers end the gas price map's trace mode too: the map's drag trail stops. */
    override fun resetMapState() { map?.resetMapState(); trailLayer?.mapController?.core?.engine?.trailOverlay?.release() }
    override fun isDuringNavigation(): Boolean = map?.isNavigating() ?: false
    override fun dismissDialogs() = activity.dismissDialog()
    override fun isMapReady(): Boolean = activity.isMapReady()
    override fun stopGuidance() {}
    override fun dismissMessage() {}
    override fun isWalkMode(): Boolean = false
    override fun showGasStationList() {}
    /** Its one caller is the gas price map's close button in portrait (the landscape one calls [closeGasPriceMap]). */
    override fun startWalkMode() = closeGasPriceMap()
    override fun onClickEndWalkMode(showAlert: Boolean) { map?.endWalkModeObservable?.onNext(Outcome.Success(showAlert)) }
    /** Its one caller is a demo's close button: the demo asks to stop (RouteSimulationFragment). */
    override fun endWalkModeCleanup() { events?.guidanceStop?.onNext(Unit) }

    override fun setFollowMode(follow: Boolean) {}
    override fun closeRainfallMap() { map?.currentState?.hideMapComponents() }
    override fun closeSnowDepthMap() {
        map?.currentState?.run { mapApis.weatherOverlay.snowDepthCondition.setIsVisible(false); soldaVioApis.onLayerHidden(); clearSnowDepthConvertDate() }
    }
    override fun closeTyphoonMap() { map?.resetMapView() }
    /** The map's parts go back to tracking, and the station pins of a trace search go with the stations (ShowMapViewModel). */
    override fun closeGasPriceMap() { map?.exitGasPriceMap(); map?.clearGasMarkerObservable?.onNext(true) }
    override fun playGuidance(messageResId: Int, priority: Int) { map?.setMediaDisplay(messageResId, priority) }
    override fun getCurrentTime(): Date? = null
    override fun updateRouteDisplay() = shortcut(ShortcutType.CONVINI)
    override fun applyReroute(route: RouteSearchSession) { map?.rerouteNewRoute(route) }
    override fun setScrollMode(scroll: Boolean) { map?.setScrollingEnabled(scroll) }
}
