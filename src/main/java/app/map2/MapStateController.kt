package app.map2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import app.config.AppServices
import app.geo.LocationFix
import app.map.animation.AnimationOptions
import app.map.region.MapRegion
import app.navigation.mapstate.MapMode
import app.map.types.TrackingMode
import app.navigation.model.RouteTransportMode
import app.positioning2.GuideEvent
import app.pref.NaviSettings
import kotlinx.coroutines.flow.MutableStateFlow
import app.positioning2.NavigationArgs
import app.routesearch.RouteSearchSession
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.ControlFromType
import com.sysazo.local.navitimedrive.data.Coord
import app.util3.toGeoLocation
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapCondition
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import location.provider.GuidancePointList
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import location.provider.NaviPosition
import map.callout.MapIconType
import map.callout.MapMarker
import route.paint.RoutePaintType
import java.util.Date

/**
 * Holds the map state of the current mode ([currentState]) and switches it when the mode
 * changes; screens reach the map through this controller. The state of each mode is built by
 * [stateFactory], which the owner of the map sets once the map and the navigation engine exist.
 * Until a state is set, calls that only act on the map do nothing.
 */
class MapStateController(val mapFragmentCreator: MapFragmentCreator) {

    /** Builds the map state for a mode; set by the owner of the map. */
    var stateFactory: ((MapMode) -> MapState)? = null

    private var state: MapState? = null

    /** The state of the current mode. Throws while no state has been set. */
    val currentState: MapState
        get() = checkNotNull(state) { "the map state is not set yet" }

    /** The mode of [currentState]. */
    var mapMode: MapMode = MapMode.TRACKING_MAP
        private set

    /** The channels of the navigation, route search and map events; the observables below offer them. */
    val callbackHelper = DriveEventSubjects()

    /** Receives the map's events (marker and route taps, scrolls) and passes them to the screens. */
    var mapEventListener: OnMapEventHandler = object : OnMapEventHandler {}

    /** Where the current voice or map request came from (voice control, touch ...). */
    var controlFromType: ControlFromType = ControlFromType.values().first()

    /** True while a simulation (demo) run is guided instead of a real drive. */
    var isGuidanceActive: Boolean = false

    /** True while a reroute search of the guided route runs. */
    var isRerouting: Boolean = false

    /** True while a route search started here runs. */
    var isRouteSearching: Boolean = false

    /** The route the screens show or guide; read from the engine by [getCurrentRoute]. */
    @get:JvmName("getShownRoute")
    @set:JvmName("setShownRoute")
    var currentRoute: RouteSearchSession? = null

    /** A route searched but not yet shown or started (route customizing). */
    var pendingRoute: RouteSearchSession? = null

    /** A car route and its walk route to the goal, searched but not yet started (park and ride). */
    var pendingRoutePair: Pair<RouteSearchSession, RouteSearchSession>? = null

    /** The park-and-ride route shown on the map. */
    var totalRoute: TotalRouteSummary? = null

    /** The park-and-ride route chosen among the searched ones. */
    var selectedTotalRoute: TotalRoute? = null

    /** The index of the selected route among the searched ones. */
    var selectedIndex: Int = 0

    /** Every route added to the map, by its identifier. */
    val allRoutes: MutableMap<NTRouteSummary.RouteSearchIdentifier, RouteSearchSession> = LinkedHashMap()

    /** The map condition kept by [backupMapCondition], put back by [restoreMapCondition]. */
    var mapCondition: MapCondition? = null
        private set

    /** The map's camera position, given back by [moveMapPosition]. */
    var mapPosition: LocationFix = LocationFix(NTGeoLocation(), 0f, 0f, 1f, 1f)
        private set

    /** The centre of the map, as the last camera move set it. */
    val mapCenter: NTGeoLocation
        get() = mapCenterLocationFlow.value ?: mapPosition.location ?: NTGeoLocation()

    /** The time of the traffic information shown on the map; null for the current time. */
    var trafficResultDate: Date? = null
        private set

    /** The departure time that route searches use; null for now. */
    var departureTime: Date? = null
        private set

    /** True while the map shows a scroll cursor (the map centre is not the current location). */
    val captionVisibleObservable = ObservableBoolean(false)

    private var lastPosition: NaviPosition? = null
    private var trafficInfoShown = false
    private var memberFilterEnabled = false
    private var scrollCursorEnabled = true
    private var routeLayerVisible = true
    private var locationLayerVisible = true
    private var rotateEnabled = true
    private var tiltEnabled = true
    private var mapLayerVisible = true
    private var mapRulerVisible = false
    private var trafficLayerType: TrafficLayerType? = null
    private val markers = ArrayList<MapMarker>()
    private val routeSectionTags = HashMap<String, NTRouteSection>()

    private val endedNaviSubject = PublishSubject.create<Result2<Boolean, Throwable>>()
    private val changeScreenSubject = BehaviorSubject.createDefault(false)
    private val changeNaviSubject = PublishSubject.create<MapMode>()

    /** Senders report a finished data sync here; [headingObservable] offers it. */
    val syncResultSubject = PublishSubject.create<Result2<Boolean, Throwable>>()

    /** Senders report a change of the map settings here; [incidentObservable] offers it. */
    val mapChangeSubject = PublishSubject.create<Result2<Boolean, Throwable>>()

    init {
        // The latest guidance keeps getGuidanceInfo() current between the engine's updates.
        callbackHelper.guidanceStatusResult.subscribe { result ->
            if (result is Result2.Success) {
                lastPosition = result.data.second
            }
        }
        // Arrival ends the navigation.
        callbackHelper.arrival.subscribe { endedNaviSubject.onNext(Result2.Success(true)) }
    }

    // ---------------------------------------------------------------- state

    /**
     * Switches to the state of [mode]. The leaving state removes its parts first; a mode equal to
     * the current one with a state set changes nothing.
     */
    fun changeState(mode: MapMode) {
        if (mode == mapMode && state != null) return
        val next = stateFactory?.invoke(mode)
        state?.clearSoldaVio(mode)
        if (next != null) state = next
        mapMode = mode
        changeNaviSubject.onNext(mode)
    }

    /** Follow navigation (no route) starts or ends: only the two tracking modes switch. */
    fun updateFollowState(mode: MapMode) {
        if (mapMode == MapMode.TRACKING_MAP || mapMode == MapMode.FOLLOW_NAVIGATION_MAP) {
            changeState(mode)
        }
    }

    /** True while a route is guided and not paused, in a real drive or a simulation. */
    fun isNavigating(): Boolean =
        mapMode == MapMode.DURING_NAVIGATION_MAP || mapMode == MapMode.DEMO_DURING_NAVIGATION_MAP

    /** True while a route guidance is paused (it runs on, without the map following it). */
    fun isRouteGuidanceRunning(): Boolean =
        mapMode == MapMode.PAUSE_NAVIGATION_MAP || mapMode == MapMode.DEMO_PAUSE_NAVIGATION_MAP

    /** The guided route, as the engine holds it. */
    fun getCurrentRoute(): RouteSearchSession? = state?.currentRoute

    /** The latest guided position from the engine; null before the first. */
    fun getGuidanceInfo(): NaviPosition? = lastPosition

    /** The latest position from the engine. */
    fun getLastPositionData(): NaviPosition? = lastPosition ?: state?.getLastPositionData()

    /** A position update is animated while the map follows it during a guidance. */
    fun isMovePositionAnimation(positionData: NaviPosition): Boolean =
        isNavigating() || isRouteGuidanceRunning()

    // ---------------------------------------------------------------- observables

    /** Navigation ended (arrival or stop): Success(true). */
    val endedNaviObservable: Observable<Result2<Boolean, Throwable>> get() = endedNaviSubject

    /** A route search that adds or removes a via point finished. */
    val addViaRerouteObservable: Observable<Result2<RouteSearchSession, RouteSearchError>> get() = callbackHelper.rerouteSearchResult

    /** A via point was removed and the route searched again. */
    val markerObservable: Observable<Result2<RouteSearchSession, RouteSearchError>> get() = callbackHelper.routeUpdateResult

    /** A route search (new route or reroute) finished. */
    val routeStateFlow: Observable<Result2<RouteSearchSession, RouteSearchError>> get() = callbackHelper.routeSearchResult

    /** A detour route search finished. */
    val cameraStateFlow: Observable<Result2<RouteSearchSession, RouteSearchError>> get() = callbackHelper.detourSearchResult

    /** Navigation started. */
    val cameraState: Observable<Unit> get() = callbackHelper.navigationStart

    /** Each guidance update: the guidance, the position and the guide status. */
    val mapLayerProvider: Observable<Result2<Triple<GuidancePointList, NaviPosition, GuideHolder.GuideStatus>, Throwable>>
        get() = callbackHelper.guidanceStatusResult

    /** A data sync finished: Success(true) when it succeeded. */
    val headingObservable: Observable<Result2<Boolean, Throwable>> get() = syncResultSubject

    /** The map settings changed: Success(true). */
    val incidentObservable: Observable<Result2<Boolean, Throwable>> get() = mapChangeSubject

    /** The map was scrolled away from the current location (true) or came back (false). */
    val changeScreenObservable: Observable<Boolean> get() = changeScreenSubject

    /** The map mode changed. */
    val changeNaviObservable: Observable<MapMode> get() = changeNaviSubject

    // ---------------------------------------------------------------- navigation

    /**
     * Starts the guidance of [args]'s route (a simulation when [isSimulation]); the engine's start
     * event then switches the mode.
     */
    fun startRoute(args: NavigationArgs, isSimulation: Boolean, transportMode: RouteTransportMode) {
        isGuidanceActive = isSimulation
        currentRoute = args.route
        state?.startNavigation(args, isSimulation, transportMode, totalRoute)
    }

    /** Ends the guidance and goes back to the tracking map. */
    fun stopNavi() {
        val wasGuiding = isNavigating() || isRouteGuidanceRunning()
        isGuidanceActive = false
        changeState(MapMode.TRACKING_MAP)
        if (wasGuiding) endedNaviSubject.onNext(Result2.Success(true))
    }

    /** Same as [stopNavi]. */
    fun stopNavigation() = stopNavi()

    /** Ends the guidance of the current route and clears it from the map. */
    fun stopGuidance() {
        stopNavi()
        clearRoute()
    }

    /** Resumes a paused guidance. */
    fun resumeNavi() {
        if (isRouteGuidanceRunning()) {
            changeState(if (isGuidanceActive) MapMode.DEMO_DURING_NAVIGATION_MAP else MapMode.DURING_NAVIGATION_MAP)
        }
    }

    /** Removes the navigation parts of the current state. */
    fun clearNaviPart() {
        state?.clearSoldaVio(mapMode)
    }

    // ---------------------------------------------------------------- routes

    fun showRoute(route: RouteSearchSession, isSelected: Boolean) {
        state?.showRoute(route)
        state?.addRouteSearchIdentifiers(route, isSelected)
    }

    fun addRoute(
        session: RouteSearchSession,
        identifier: NTRouteSummary.RouteSearchIdentifier,
        paintType: RoutePaintType,
        isArrowAnimVisible: Boolean = false
    ) {
        allRoutes[identifier] = session
        state?.addRoute(session, identifier, paintType, isArrowAnimVisible)
    }

    /** Removes [route] (one of its routes, when [identifier] is given) from the map. */
    fun removeRoute(route: RouteSearchSession, identifier: NTRouteSummary.RouteSearchIdentifier? = null) {
        val removed = allRoutes.entries.filter { (id, session) ->
            session === route && (identifier == null || id == identifier)
        }
        removed.forEach { allRoutes.remove(it.key) }
        state?.clearRoutes()
        allRoutes.forEach { (id, session) ->
            state?.addRoute(session, id, if (session === currentRoute) RoutePaintType.MAIN_ROUTE else RoutePaintType.SUB)
        }
    }

    fun changeRouteType(
        session: RouteSearchSession,
        identifier: NTRouteSummary.RouteSearchIdentifier,
        paintType: RoutePaintType,
        isRegist: Boolean = false
    ) {
        if (isRegist) allRoutes[identifier] = session
        state?.changeRouteType(session, identifier, paintType)
    }

    /** Removes every route from the map. */
    fun clearRoute() {
        allRoutes.clear()
        currentRoute = null
        state?.clearRoutes()
    }

    /** Same as [clearRoute]; RootActivity's name. */
    fun clearRoutes() = clearRoute()

    /** Removes the routes, the markers and the callouts that screens put on the map. */
    fun clearMapOverlays() {
        clearRoute()
        markers.clear()
        state?.removeRouteOverlays()
    }

    /** Shows the guided route again after a screen changed the map. */
    fun resetRouteDisplay() {
        state?.restoreRouteState()
    }

    fun setRouteSectionTag(section: NTRouteSection, tag: String) {
        routeSectionTags[tag] = section
    }

    fun showWalkRouteSection(section: NTRouteSection) {
        state?.showWalkRouteSection(section)
    }

    // ---------------------------------------------------------------- camera

    fun setCenterLocation(location: NTGeoLocation, animated: Boolean) {
        mapPosition.location = location
        state?.setCenterLocation(location, animated)
    }

    fun setCenterLocation(coord: Coord, animated: Boolean) =
        setCenterLocation(coord.toGeoLocation(), animated)

    fun move(location: NTGeoLocation, options: AnimationOptions? = null) =
        setCenterLocation(location, options != null)

    fun moveMapPosition(position: LocationFix) {
        mapPosition = position
        position.location?.let { state?.setCenterLocation(it, true) }
    }

    fun setMapViewport(x: Int, y: Int, setAnimation: Boolean) {
        state?.setCenterOffset(x, y, setAnimation)
    }

    fun setZoomIndex(zoom: Float, setAnimation: Boolean) {
        state?.setZoomIndex(zoom, setAnimation)
    }

    fun setMapZoom(zoom: Float, setAnimation: Boolean) = setZoomIndex(zoom, setAnimation)

    fun setMapDirection(direction: MapDirection) {
        state?.setMapDirection(direction)
    }

    fun setMapRotateEnabled(enabled: Boolean) {
        rotateEnabled = enabled
        state?.setDirectionTouchEnabled(enabled)
    }

    fun setMapTilt(tilt: Float, setAnimation: Boolean) {
        state?.setMapTilt(tilt, setAnimation)
    }

    fun setMapTiltEnabled(enabled: Boolean) {
        tiltEnabled = enabled
        if (!enabled) state?.setMapTilt(0f, false)
    }

    /** The map follows the current location again. */
    fun resumeMapTracking() {
        changeScreenSubject.onNext(false)
        captionVisibleObservable.set(false)
        state?.updateTrackingModeByDirection()
    }

    fun syncTrackingMode() {
        state?.syncTrackingMode()
    }

    fun resetMapView() {
        state?.resetMapView()
    }

    /** Puts the map back as it was before the screens changed it. */
    fun resetMapState() {
        state?.resetMapView()
        resumeMapTracking()
    }

    fun refreshMap() {
        state?.resetMapView()
        state?.restoreRouteState()
    }

    fun cacheMapCondition() {
        state?.cacheMapCondition()
    }

    // ---------------------------------------------------------------- layers and markers

    fun isTrafficInfoShown(): Boolean = trafficInfoShown

    fun setTrafficInfoEnabled(enabled: Boolean) {
        trafficInfoShown = enabled
    }

    fun setTrafficLayerType(type: TrafficLayerType) {
        trafficLayerType = type
    }

    fun setMemberFilterEnabled(enabled: Boolean) {
        memberFilterEnabled = enabled
    }

    fun setScrollCursorEnabled(enabled: Boolean) {
        scrollCursorEnabled = enabled
        if (!enabled) captionVisibleObservable.set(false)
    }

    fun setRouteLayerVisible(visible: Boolean) {
        routeLayerVisible = visible
        if (visible) state?.restoreRouteState() else state?.removeRouteOverlays()
    }

    fun setLocationLayerVisible(visible: Boolean) {
        locationLayerVisible = visible
    }

    fun addMapSpot(spot: MapSpot) {
        state?.addMapSpot(spot)
    }

    fun showMapSpot(spot: MapSpot) = addMapSpot(spot)

    fun addParkingMarker(spot: Spot, isLandscape: Boolean = false, isMember: Boolean = false) {
        state?.addParkingMarker(spot, null, isLandscape)
    }

    fun getMarkersByType(type: MapIconType): List<MapMarker> = markers.filter { it.iconType == type }

    fun removeMarkersOfType(type: MapIconType) {
        markers.removeAll { it.iconType == type }
    }

    fun removeMarker(marker: MapMarker) {
        markers.remove(marker)
    }

    fun setTrafficTime(date: Date?) {
        trafficResultDate = date
    }

    fun setDepartureTime(date: Date) {
        departureTime = date
    }

    fun setDate(date: Date) = setDepartureTime(date)

    fun clearDepartureTime() {
        departureTime = null
    }

    /** Keeps the map condition to put back with [restoreMapCondition]. */
    fun backupMapCondition(condition: MapCondition?) {
        mapCondition = condition
    }

    /** Puts back the map as it was before a screen changed it: routes, tracking and mode. */
    fun restoreMapCondition(clearRoute: Boolean = false) {
        if (clearRoute) clearRoute()
        state?.restoreRouteState()
        changeScreenSubject.onNext(false)
    }

    fun playTtsMessage(message: String, priority: Int) {
        state?.playTtsMessage(message, priority)
    }

    fun announceRoadTypeChange(roadType: app.positioning2.RoadType) {
        state?.announceRoadTypeChange(roadType, controlFromType)
    }

    /** The tracking mode of the map; setting it passes it to the current state. */
    var trackingMode: TrackingMode = TrackingMode.NONE
        set(value) {
            field = value
            state?.setTrackingMode(value)
        }

    /** True while routes stand on the map. */
    fun hasLayers(): Boolean = allRoutes.isNotEmpty()

    /** Where a route search starts from: the latest guided position. */
    fun getRouteSpotLocation(): NTGeoLocation? = lastPosition?.location

    /** The location under the scroll cursor: the map centre. */
    fun getCursorLocation(): NTGeoLocation = mapCenter

    fun hideParkingMarker() = removeMarkersOfType(MapIconType.PARKING)

    /** Speaks [message] and shows it, with the caller's priority. */
    fun showMessage(message: String, priority: Int, mediaType: Any? = null, location: NTGeoLocation? = null) {
        state?.playTtsMessage(message, priority, location = location)
    }

    /** Speaks the string resource [messageResId] with the caller's priority. */
    fun setMediaDisplay(messageResId: Int, priority: Int, mediaType: Any? = null) {
        state?.playTtsMessage(messageResId, priority)
    }

    /** The map's services of the current state. */
    val mapAPIs: AppServices
        get() = currentState.mapApis

    /**
     * Searches a detour of [section] through the detour point [mexaId]; the result comes on
     * [cameraStateFlow].
     */
    fun startDetourSearch(section: NTRouteSection, mexaId: Int) {
        state?.startNormalRouteSearch(section, mexaId.toString())
    }

    /** The navigation settings the engine's listeners read (auto reroute ...). */
    val naviSettingPref: NaviSettings by lazy { NaviSettings(mapFragmentCreator.getContext()) }

    /** The centre of the map after each camera move; set by the map's position events. */
    val mapCenterLocationFlow = MutableStateFlow<NTGeoLocation?>(null)

    /** True while detour routes may be offered. */
    var detourEnabled: Boolean = false

    /** Takes [route] as the guided route after a reroute and draws it. */
    fun rerouteNewRoute(route: RouteSearchSession, replacement: GuideEvent? = null) {
        currentRoute = route
        state?.rerouteNewRoute(route, replacement)
    }

    /**
     * Adds [spot] as a via point of the guided (or shown) route, at [index] or last, and searches
     * the route again; the result comes on [addViaRerouteObservable].
     */
    fun addVia(spot: RouteSpotInfo, index: Int? = null) {
        val section = (getCurrentRoute() ?: currentRoute)?.section ?: return
        if (index == null) section.addViaSpot(spot) else section.addViaSpot(index, spot)
        isRouteSearching = true
        state?.startNormalRouteSearch(section)
    }

    /** The via points of the guided (or shown) route. */
    fun getRemainingViaSpots(): List<RouteSpotInfo>? = (getCurrentRoute() ?: currentRoute)?.section?.viaSpotList

    /**
     * Shows [region]: the map centres on it. [option] (the caller's offsets and bounds) is not
     * read by the states, which only centre the map.
     */
    fun setRegion(region: MapRegion, option: Any?, animated: Boolean) {
        setCenterLocation(region.center, animated)
    }

    /** Shows the gas prices of the current state's map ([isZoomOut] for the zoomed-out view). */
    fun showGasPrice(isZoomOut: Boolean = false, isOn: Boolean = false) {
        state?.showGasPrice(isZoomOut, isOn)
    }

    /** The retry timer of a route search and how often it has retried. */
    class ResourceHolder {
        var retryCount: Int = 0
        var disposable: Disposable? = null

        /** Stops the timer. */
        fun release() {
            disposable?.dispose()
            disposable = null
        }
    }

    /** Searches [section] as a new route; the result comes on [routeStateFlow]. */
    fun startNormalRouteSearch(section: NTRouteSection, option: String? = null) {
        isRouteSearching = true
        state?.startNormalRouteSearch(section, option)
    }

    /** Shows or hides the destination-direction layer. */
    fun setMapLayerVisible(visible: Boolean) {
        mapLayerVisible = visible
    }

    /** Shows or hides the map's scale ruler. */
    fun setMapRulerVisible(visible: Boolean) {
        mapRulerVisible = visible
    }

    /** Each start, end, skip or cancel of a played media (guidance voice, voice control ...). */
    val loadingObservable: Observable<Result2<PlayMediaState, Throwable>> get() = callbackHelper.playMediaResult

    /** Each spoken text, or the error that stopped it. */
    val errorObservable get() = callbackHelper.voiceResult

    /** True while a map screen loads; set by the screens. */
    val isLoading = ObservableBoolean(false)

    fun setLoading(loading: Boolean) {
        isLoading.set(loading)
    }

    /** Copies [text] to the clipboard and tells the user with the message [messageResId]. */
    fun copyText(text: String, messageResId: Int) {
        val context = mapFragmentCreator.getContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }
}
