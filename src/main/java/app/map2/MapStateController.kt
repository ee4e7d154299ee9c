package app.map2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import app.config.AppServices
import app.geo.LocationFix
import app.geo.DistanceMarker
import app.map.animation.AnimationOptions
import app.map.region.MapRegion
import app.navigation.mapstate.MapMode
import app.map.types.TrackingMode
import app.navigation.model.RouteTransportMode
import app.positioning2.GuideEvent
import app.pref.NaviSettings
import app.pref.AppPreferences
import app.pref.MapSettings
import app.pref.MapIconSettings
import kotlinx.coroutines.flow.MutableStateFlow
import app.positioning2.NavigationArgs
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.ControlFromType
import com.sysazo.local.navitimedrive.data.Coord
import app.util3.toGeoLocation
import app.car.navigation.toRouteSpot
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.map.MapCondition
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotKt
import com.sysazo.local.navitimedrive.data.setting.TrafficLayerType
import com.sysazo.local.navitimedrive.data.setting.TrafficLineMode
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRoute
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import location.provider.GuidancePointList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import location.provider.NaviPosition
import map.callout.MapIconType
import map.callout.MapMarker
import route.paint.RoutePaintType
import java.util.Date
import java.util.Calendar
import map.callout.MarkerFactory
import map.callout.DetourPointMarker
import map.callout.SapaCallout
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.route.customize.IC
import map.callout.IcChangeMarker
import com.sysazo.local.navitimedrive.presentation.OnChangePositionHandler
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import map.callout.RouteInOutIcMarker
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import map.callout.GasPriceMarker
import app.map.data.MapShortcutIconsViewModel
import com.sysazo.soldavio.NaviMode
import app.map.overlay.MapSpotLayer
import app.map.overlay.SpotCalloutLayer
import app.map.types.ColorScheme
import app.map.types.PaletteType
import app.positioning2.RouteStatus
import map.callout.SpotPinMarker
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.LanraZo
import map.callout.LanraZoNameCallout
import app.map.overlay.MapDirectionLayer
import app.map.overlay.PairedOverlayLayer
import app.map.overlay.RouteMarkerLayer
import app.map.overlay.MarkerClickListener
import app.map.overlay.RouteMarkerCalloutListener
import app.map.overlay.MarkerLayer
import app.map.overlay.ScrollCursorOverlay
import map.callout.ReserveParkingCallout
import map.callout.LiveCameraMarker
import app.navi.callback.MapNavigationView
import com.sysazo.soldavio.callback.SoldaVioInitCallback
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition
import app.util3.toCoord
import drive.recorder.EvvoToLocationMarker
import app.map.control.MapController as MapEngineController
import app.map.region2.MapRegionOption
import app.positioning2.NavigationController as NaviEngine
import app.route.overlay.RouteOverlay as RouteLineOverlay
import com.sysazo.libra.exception.LibraServiceInvalidException
import geoutil.GeoUtils
import settings.DynamicSetting
import settings.GuidanceSetting
import settings.LocaleSettings
import settings.VoicePlaybackDynamicSetting
import android.os.BatteryManager
import app.map.types.MapStyle
import app.storage.SweptPassStore
import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation
import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import com.sysazo.local.navitimedrive.data.setting.MapMode as MapSettingMode
import android.net.Uri
import app.callbacks.SelectAllEmitterAction
import app.config.MapInitializer
import app.navi.init.NaviCallbacks
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.navi.NaviApiContext
import com.sysazo.soldavio.SoldaVioFragment
import media.LinkInfo
import naviapi.NaviApis
import org.kodein.di.generic.instance
import routeprofile.DefaultRouteProfile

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

    /** The state of the current mode; the first read builds the map and its first state. */
    val currentState: MapState
        get() = state ?: createFirstState().also { state = it }

    /** The mode of [currentState]. */
    var mapMode: MapMode = MapMode.TRACKING_MAP
        private set

    /** The channels of the navigation, route search and map events; the observables below offer them. */
    val callbackHelper = DriveEventSubjects()

    /** The map screen's states that the settings change (map shown, auto rotation). */
    val stateStore = MapStateStore()

    /** Receives the map's events (marker and route taps, scrolls) and passes them to the screens. */
    var mapEventListener: OnMapEventHandler = object : OnMapEventHandler {}

    /** Hears each position change (the screen shown sets it). */
    var changePositionHandler: OnChangePositionHandler = object : OnChangePositionHandler {}

    /** Where the current voice or map request came from (voice control, touch ...). */
    var controlFromType: ControlFromType = ControlFromType.values().first()

    /** True while a simulation (demo) run is guided instead of a real drive. */
    var isGuidanceActive: Boolean = false

    /** True while a reroute search of the guided route runs. */
    var isRerouting: Boolean = false

    /** The eco mode setting as the settings screen last set it; guidance then adjusts the zoom near guide points. */
    var isEcoMode: Boolean = false

    /** True while a route search started here runs. */
    var isRouteSearching: Boolean = false

    /** The route the screens show or guide; read from the engine by [getCurrentRoute]. */
    @get:JvmName("getShownRoute")
    @set:JvmName("setShownRoute")
    var currentRoute: RouteSearchSession? = null

    /** A route searched but not yet shown or started (route customizing). */
    var pendingRoute: RouteSearchSession? = null

    /** A car route and the walk route's result to the goal, searched but not yet started (parking around the goal). */
    var pendingRoutePair: Pair<RouteSearchSession, RouteResultStore>? = null

    /** The park-and-ride route shown on the map; its summary is saved when its guidance starts. */
    var totalRoute: TotalRoute? = null

    /** The park-and-ride route chosen among the searched ones. */
    var selectedTotalRoute: TotalRoute? = null

    /** The index of the selected route among the searched ones. */
    var selectedIndex: Int = 0

    /** Every route added to the map, by its identifier. */
    val allRoutes: MutableMap<NTRouteSummary.RouteSearchIdentifier, RouteSearchSession> = LinkedHashMap()

    /** The map condition kept by [backupMapCondition], put back by [restoreMapCondition]. */
    var mapCondition: MapCondition? = null
        private set

    /**
     * The map camera's current position (centre, zoom, direction, tilt); while the map is not
     * ready, the one last given to [moveMapPosition] or [setMapPosition].
     */
    var mapPosition: LocationFix = LocationFix(NTGeoLocation(), 0f, 0f, 1f, 1f)
        get() = mapControl?.cameraPosition ?: field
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
    private val routeSectionTags = HashMap<String, NTRouteSection>()

    private val endedNaviSubject = PublishSubject.create<Outcome<Boolean, Throwable>>()
    private val changeScreenSubject = BehaviorSubject.createDefault(false)
    private val changeNaviSubject = PublishSubject.create<MapMode>()

    /** Senders report a finished data sync here; [headingObservable] offers it. */
    val syncResultSubject = PublishSubject.create<Outcome<Boolean, Throwable>>()

    /** Senders report a change of the map settings here; [incidentObservable] offers it. */
    val mapChangeSubject = PublishSubject.create<Outcome<Boolean, Throwable>>()

    /**
     * The end of a new-route suggestion during navigation: the guidance screen sends true when the
     * suggested route was taken, false when it was not.
     */
    val coordState: PublishSubject<Boolean> = PublishSubject.create()

    /** The detour route was chosen during navigation (the guidance screen sends it). */
    val densityObservable: PublishSubject<Unit> = PublishSubject.create()

    /** The current route was kept instead of a suggested one during navigation (the guidance screen sends it). */
    val gasProvider: PublishSubject<Unit> = PublishSubject.create()

    init {
        // The latest guidance keeps getGuidanceInfo() current between the engine's updates.
        callbackHelper.guidanceStatusResult.subscribe { result ->
            if (result is Outcome.Success) {
                lastPosition = result.data.second
            }
        }
        // Arrival ends the navigation; a demo's arrival is no guidance's end.
        callbackHelper.arrival.subscribe { if (!isGuidanceActive) endedNaviSubject.onNext(Outcome.Success(true)) }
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
        // The new state's parts come in where the leaving state's parts went back to the tracking ones.
        next?.getSoldaVio2()?.takeIf { next.soldaVioApis.getSoldaVioManager() == NaviMode.TRACKING }?.let { next.soldaVioApis.setPartsListener(it) }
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

    /** Starts the engine's positioning log (the data settings' switch turns it on). */
    fun logPositioning() = currentState.naviApis.valroRioApi.startLog()

    /**
     * A position update is animated while the map follows it during a guidance, as far as the
     * power-saving animation setting ([myLocationAnimation]) allows.
     */
    fun isMovePositionAnimation(positionData: NaviPosition): Boolean =
        (isNavigating() || isRouteGuidanceRunning()) && isMyLocationAnimationAllowed()

    // ---------------------------------------------------------------- observables

    /** Navigation ended (arrival or stop): Success(true). */
    val endedNaviObservable: Observable<Outcome<Boolean, Throwable>> get() = endedNaviSubject

    /** A route search that adds or removes a via point ([removeViaSpot]) finished. */
    val addViaRerouteObservable: Observable<Outcome<RouteSearchSession, RouteSearchError>>
        get() = callbackHelper.rerouteSearchResult.mergeWith(callbackHelper.skipRerouteResult.map<Outcome<RouteSearchSession, RouteSearchError>> {
            when (it) {
                is Outcome.Success -> Outcome.Success(it.data)
                is Outcome.Error -> Outcome.Error(RouteSearchError(it.error.section, it.error.error))
            }
        })

    /** A via point was removed and the route searched again. */
    val markerObservable: Observable<Outcome<RouteSearchSession, RouteSearchError>> get() = callbackHelper.routeUpdateResult

    /** A search of the guided route from a new departure (see [isStart]) finished. */
    val mapSpotState: Observable<Outcome<RouteSearchSession, RouteSearchError>> get() = callbackHelper.autoRerouteResult

    /** The engine rerouted the guided route (it left the route). */
    val completedRerouteObservable: Observable<Unit> get() = callbackHelper.routeSearchStart

    /** A route comparison of the guided route found a new route and its difference (the real-time reroute). */
    val routeCheckObservable: Observable<Outcome<Pair<RouteSearchSession, RouteDiff>, Throwable>> get() = callbackHelper.routeDiffResult

    /**
     * A guidance left off (the app ended during a navigation) can be restored: Success with the
     * rest of its route's section.
     */
    val followStateFlow: Observable<Outcome<NTRouteSection, Throwable>> get() = callbackHelper.routeSectionResult

    /** Each value the acceleration sensor reports through SpeedEventForwarder (the drive recorder takes it as an impact). */
    val distanceObservable: Observable<Outcome<Double, Throwable>> get() = callbackHelper.volumeResult

    /** A walk route search finished: its route summaries and its result. */
    val fabStateFlow: Observable<Outcome<Pair<List<NTRouteSummary>, RouteResultStore>, Throwable>>
        get() = callbackHelper.routeSummariesResult

    /** A route search (new route or reroute) finished. */
    val routeStateFlow: Observable<Outcome<RouteSearchSession, RouteSearchError>> get() = callbackHelper.routeSearchResult

    /** A detour route search finished. */
    val cameraStateFlow: Observable<Outcome<RouteSearchSession, RouteSearchError>> get() = callbackHelper.detourSearchResult

    /** Navigation started. */
    val cameraState: Observable<Unit> get() = callbackHelper.navigationStart

    /** Each guidance update: the guidance, the position and the guide status. */
    val mapLayerProvider: Observable<Outcome<Triple<GuidancePointList, NaviPosition, GuideHolder.GuideStatus>, Throwable>>
        get() = callbackHelper.guidanceStatusResult

    /** A data sync finished: Success(true) when it succeeded. */
    val headingObservable: Observable<Outcome<Boolean, Throwable>> get() = syncResultSubject

    /** The map settings changed: Success(true). */
    val incidentObservable: Observable<Outcome<Boolean, Throwable>> get() = mapChangeSubject

    /** The map was scrolled away from the current location (true) or came back (false). */
    val changeScreenObservable: Observable<Boolean> get() = changeScreenSubject

    /** The map is back at the current location (the drive recorder shows its preview again then). */
    val happyHackerObservable: Observable<Boolean> get() = changeScreenSubject.filter { !it }

    /** A search was asked for from the map (keyword, via point, my data). */
    val durationObservable: Observable<Outcome<SearchMode, Throwable>> get() = callbackHelper.searchModeResult

    /** A shortcut icon of the map (home, office, my folder ...) was tapped. */
    val compassStateFlow: Observable<Outcome<MapShortcutIconsViewModel.ShortcutType, Throwable>>
        get() = callbackHelper.shortcutResult

    /** The detail of a spot was asked for from the map. */
    val noteObservable: Observable<Spot> get() = callbackHelper.spotDetail

    /** A gas station was chosen on the map. */
    val colorObservable: Observable<Spot> get() = callbackHelper.gasStationSpot

    /** The map menu (map settings) was opened. */
    val displayStateFlow: Observable<Unit> get() = callbackHelper.mapSettingsOpen

    /**
     * The navi mode of the parts changed: the mode, whether the map is covered (street view or the
     * gas price map) and whether the main menu is to be shown.
     */
    val animationStateFlow: Observable<Triple<NaviMode, Boolean, Boolean>> get() = callbackHelper.naviModeChange

    /** The street view of a place was asked for from the map: its latitude, longitude and heading. */
    val bearingFlow: Observable<Triple<String, String, Float>> get() = callbackHelper.addressLabel

    /**
     * The map mode changed: true when the new mode guides no route (the tracking modes), where the
     * map screen may show its navigation summary and promotions.
     */
    val changeNaviObservable: Observable<Boolean>
        get() = changeNaviSubject.map { it == MapMode.TRACKING_MAP || it == MapMode.FOLLOW_NAVIGATION_MAP }

    /** The map mode changed: the new mode. */
    val mapState: Observable<MapMode> get() = changeNaviSubject

    /** The current map mode, then each new mode (the simulation screen ends when the demo modes are left). */
    val lifecycleObservable: Observable<MapMode> get() = changeNaviSubject.startWith(mapMode)

    // The own drive's state that a group drive reports to its members (GroupDriveRepository).

    /** A route to a goal was searched (a changed group goal included). */
    val goalChangeEvent: Observable<Outcome<RouteSearchSession, RouteSearchError>> get() = callbackHelper.routeSearchResult

    /** The map's mode changed (guiding, paused, tracking). */
    val currentStateEvent: Observable<MapMode> get() = changeNaviSubject

    /** A via point of the guided route was reached. */
    val nearbyStateEvent: Observable<Unit> get() = callbackHelper.waypointArrival

    /** The guidance of a route started. */
    val memberStateEvent: Observable<Unit> get() = callbackHelper.navigationStart

    /** The guided route was searched again (reroute). */
    val routeStateEvent: Observable<Outcome<RouteSearchSession, RouteSearchError>> get() = callbackHelper.rerouteSearchResult

    /** The goal was reached. */
    val arrivalStateEvent: Observable<Unit> get() = callbackHelper.arrival

    /** The navigation ended (arrival or stop). */
    val leaderStateEvent: Observable<Outcome<Boolean, Throwable>> get() = endedNaviObservable

    /** The guidance was stopped (in a simulation, the screen then asks whether to delete the route). */
    val demoStopObservable: Observable<Unit> get() = callbackHelper.guidanceStop

    /** An event traffic polygon was released on the map: the screens show the event traffic banner. */
    val gasState: Observable<EventTrafficSpotPolygon> get() = callbackHelper.eventTrafficPolygonShow

    /** An event traffic polygon was tapped on the map: the screens open that event traffic spot. */
    val batteryObservable: Observable<EventTrafficSpotPolygon> get() = callbackHelper.eventTrafficPolygonSelect

    /** A spot was chosen on the map to go to. */
    val goSpotObservable: Observable<Spot> get() = callbackHelper.spotSelect

    // ---------------------------------------------------------------- navigation

    /**
     * Starts the guidance of [args]'s route (a simulation when [isSimulation]); the engine's start
     * event then switches the mode.
     */
    fun startRoute(args: NavigationArgs, isSimulation: Boolean, transportMode: RouteTransportMode) {
        isGuidanceActive = isSimulation
        currentRoute = args.route
        state?.startNavigation(args, isSimulation, transportMode, TotalRouteSummary.createTotalRouteSummary(totalRoute))
    }

    /** Same as [startRoute]. */
    fun startGuidance(args: NavigationArgs, isSimulation: Boolean, transportMode: RouteTransportMode) =
        startRoute(args, isSimulation, transportMode)

    /** Ends the guidance in the engine and goes back to the tracking map; a demo's end is no guidance's end. */
    fun stopNavi() {
        val wasGuiding = (isNavigating() || isRouteGuidanceRunning()) && !isGuidanceActive
        isGuidanceActive = false
        state?.naviApis?.navigationApi?.stopNavigation()
        changeState(MapMode.TRACKING_MAP)
        if (wasGuiding) endedNaviSubject.onNext(Outcome.Success(true))
    }

    /** Same as [stopNavi]. */
    fun stopNavigation() = stopNavi()

    /** Stops the traffic display on the map (its lines and regulations); a guidance goes on. */
    fun stopGuidance() {
        state?.mapApis?.trafficOverlay?.hideTraffic()
    }

    /** Resumes a paused guidance (the engine guides again, as [refreshMap] paused it). */
    fun resumeNavi() {
        if (isRouteGuidanceRunning()) {
            state?.naviApis?.navigationApi?.resumeNavigation()
            changeState(if (isGuidanceActive) MapMode.DEMO_DURING_NAVIGATION_MAP else MapMode.DURING_NAVIGATION_MAP)
        }
    }

    /** Removes the navigation parts that the current mode does not show; a running guidance keeps its own. */
    fun clearNaviPart() {
        state?.clearSoldaVio(mapMode)
    }

    // ---------------------------------------------------------------- routes

    /** Puts the departure, via and destination markers of [route] on the map, their times shown when [isShowTime]. */
    fun showRoute(route: RouteSearchSession, isShowTime: Boolean) {
        state?.addRouteMarker2(route, isShowTime)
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

    /**
     * Shows the contents of [route] on the map (its speed cameras, live cameras and police traps):
     * those of the selected route only when [isSelected], else those of every route.
     */
    fun updateContentsVisible(route: RouteSearchSession, isSelected: Boolean) {
        state?.addRouteSearchIdentifiers(route, isSelected)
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

    /** The routes drawn on the map, each by the search id of its session and its identifier. */
    fun getAllRoutes(): Set<app.map.overlay.RouteOverlay.RouteEntry> =
        (state?.mapApis?.analytics as? app.map.overlay.RouteOverlay)?.getAllRoute() ?: emptySet()

    /** Removes every route drawn on the map; the held route ([currentRoute]) stays, as screens read it after. */
    fun clearRoute() {
        allRoutes.clear()
        state?.clearRoutes()
    }

    /** Same as [clearRoute]; RootActivity's name. */
    fun clearRoutes() = clearRoute()

    /** Removes the routes drawn, the markers and the callouts that screens put on the map; the shown route stays. */
    fun clearMapOverlays() {
        allRoutes.clear()
        state?.clearRoutes()
        markerLayer?.let { layer -> layer.markerList.toList().forEach { layer.removeMarker(it) } }
        state?.removeRouteOverlays()
    }

    /** Shows the guided route again after a screen changed the map. */
    fun resetRouteDisplay() {
        state?.restoreRouteState()
    }

    /**
     * Searches a route for [section] as a request tagged [tag], so that [removeTaggedRoute] can
     * cancel it; the result comes on [routeStateFlow].
     */
    fun setRouteSectionTag(section: NTRouteSection, tag: String) {
        routeSectionTags[tag] = section
        state?.startNormalRouteSearch(section, tag)
    }

    /** Cancels the route searches tagged [tag] by [setRouteSectionTag] that have not finished. */
    fun removeTaggedRoute(tag: String) {
        routeSectionTags.remove(tag)
        state?.naviApis?.routeSearchApi?.setRouteName(tag)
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

    /**
     * Sets the map tilt, as [setMapTilt]: the screens call it with the tilt they saved from the
     * map condition (and 0 to flatten the map), voice control with the tilt asked for.
     */
    fun setMapZoom(tilt: Float, setAnimation: Boolean) = setMapTilt(tilt, setAnimation)

    /** Sets the zoom index, as [setZoomIndex]: the name under which the screens and voice control call it. */
    fun setMapBearing(zoomIndex: Float, setAnimation: Boolean) = setZoomIndex(zoomIndex, setAnimation)

    fun setMapDirection(direction: MapDirection) {
        state?.setMapDirection(direction)
    }

    fun setMapRotateEnabled(enabled: Boolean) {
        rotateEnabled = enabled
        state?.setDirectionTouchEnabled(enabled)
    }

    fun setMapTilt(tilt: Float, setAnimation: Boolean) {
        state?.setMapTilt(if (tiltEnabled) tilt else 0f, setAnimation)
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

    /**
     * Same as [resetMapState]: puts the map back (its parts, zoom and tracking), e.g. when a route
     * is cleared outside the gas price map.
     */
    fun resetMapMode() = resetMapState()

    /**
     * Closes what the route detail opened on the map, the callouts of its spots, and hides the map's
     * own parts, before a compound map screen sets the map up; restoreMapAfterNavigation shows the
     * parts again.
     */
    fun closeRouteDetail() {
        hideCallouts()
        state?.soldaVioApis?.setPartsVisible(false)
    }

    /**
     * Resets the map view and redraws the route; a running route guidance pauses (the map menu's and the voice
     * panel's stop), as the engine's stop pauses it, until [resumeNavi].
     */
    fun refreshMap() {
        state?.resetMapView()
        state?.restoreRouteState()
        if (!isNavigating()) return
        state?.pauseNavigation2()
        changeState(if (isGuidanceActive) MapMode.DEMO_PAUSE_NAVIGATION_MAP else MapMode.PAUSE_NAVIGATION_MAP)
    }

    fun cacheMapCondition() {
        state?.cacheMapCondition()
    }

    // ---------------------------------------------------------------- layers and markers

    fun isTrafficInfoShown(): Boolean = trafficInfoShown

    fun setTrafficInfoEnabled(enabled: Boolean) {
        trafficInfoShown = enabled
    }

    /** Sets the line width mode of the traffic information lines (fitted to the route, or the default). */
    fun setTrafficLineMode(mode: TrafficLineMode) {
        (state?.mapApis?.spotSource as? app.map.overlay.TrafficOverlay)?.setLineMode(mode)
    }

    /** Same as [setTrafficLineMode]. */
    fun changeTrafficLineModeToFit(mode: TrafficLineMode) = setTrafficLineMode(mode)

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

    /** Same as [setScrollCursorEnabled] (a screen that set the map up for itself turns it off when it restores the map). */
    fun setScrollingEnabled(enabled: Boolean) = setScrollCursorEnabled(enabled)

    /** Same as [setScrollCursorEnabled]: the park-and-ride screen turns it on when it sets the map up, off when it restores it. */
    fun updateMoveTrack(enabled: Boolean) = setScrollCursorEnabled(enabled)

    /** Same as [setScrollCursorEnabled]: a search result screen turns it on when it sets the map up, off when it restores it. */
    fun setSearchResultMode(enabled: Boolean) = setScrollCursorEnabled(enabled)

    /** Allows or forbids the 3D (tilted) map, as [setMapTiltEnabled]. */
    fun is3dEnabled(enabled: Boolean) = setMapTiltEnabled(enabled)

    /** Shows or hides the clock (the current time) of the map parts. */
    fun setIsClockEnabled(enabled: Boolean) {
        state?.soldaVioApis?.setCurrentTimeVisible(enabled)
    }

    fun setRouteLayerVisible(visible: Boolean) {
        routeLayerVisible = visible
        if (visible) state?.restoreRouteState() else state?.removeRouteOverlays()
    }

    fun setLocationLayerVisible(visible: Boolean) {
        locationLayerVisible = visible
    }

    /** Hides the map spot icons of [spot] (a setting switched off, gas price pins standing over them). */
    fun addMapSpot(spot: MapSpot) {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.hideSpot(spot)
    }

    /** Shows the map spot icons of [spot] again that [addMapSpot] hid. */
    fun showMapSpot(spot: MapSpot) {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.showSpot(spot)
    }

    /** Puts each map spot of [icons] on the map, as [MapState.addMapSpot]. */
    fun showMapSpotIcons(icons: List<Any>) {
        icons.filterIsInstance<MapSpot>().forEach { state?.addMapSpot(it) }
    }

    fun addParkingMarker(spot: Spot, isLandscape: Boolean = false, isMember: Boolean = false) {
        state?.addParkingMarker(spot, null, isLandscape)
    }

    /** The markers of [type] that stand on the route-marker layer. */
    fun getMarkersByType(type: MapIconType): List<MapMarker> =
        markerLayer?.markerList?.filter { it.iconType == type } ?: emptyList()

    /** Removes the markers of [type] from the map. */
    fun removeMarkersOfType(type: MapIconType) {
        markerLayer?.removeMarkersByType(type)
    }

    fun removeMarker(marker: MapMarker) {
        markerLayer?.removeMarker(marker)
    }

    /** Puts [marker] on the route-marker layer of the map; [removeMarker] takes it off. */
    fun addMarker(marker: MapMarker) {
        markerLayer?.addMarker(marker)
    }

    fun setTrafficTime(date: Date?) {
        trafficResultDate = date
    }

    fun setDepartureTime(date: Date) {
        departureTime = date
    }

    fun setDate(date: Date) = setDepartureTime(date)

    /** Clears the departure time: the map shows the traffic of now again. */
    fun clearDepartureTime() {
        departureTime = null
        state?.mapApis?.trafficOverlay?.showTraffic(null)
    }

    /**
     * Keeps the map's current condition (camera, palette) to put back after a screen changed it,
     * as [cacheMapCondition], and offers it as [mapCondition].
     */
    fun backupMapCondition() {
        cacheMapCondition()
        mapCondition = (state?.mapApis?.mapApi as? MapDirectionLayer)?.mapCondition
    }

    /** Puts back the map as it was before a screen changed it: routes, tracking and mode (and, with [isStyleVisible], the map style button). */
    fun restoreMapCondition(clearRoute: Boolean = false, isStyleVisible: Boolean = false) {
        if (clearRoute) clearRoute()
        if (isStyleVisible) setVisibleMapStyleChangeButton(true)
        state?.restoreRouteState()
        changeScreenSubject.onNext(false)
    }

    fun playTtsMessage(message: String, priority: Int) {
        state?.playTtsMessage(message, priority)
    }

    fun announceRoadTypeChange(roadType: app.positioning2.RoadType) {
        state?.announceRoadTypeChange(roadType, controlFromType)
    }

    /**
     * Switches the road being driven to [roadType] (highway or local), remembering [fromType] for
     * the announcement of the outcome: with [reroute] the guided route is searched again on that
     * road, otherwise the navigation changes its current road type.
     */
    fun applyRoadType(roadType: app.positioning2.RoadType, reroute: Boolean, fromType: ControlFromType) {
        controlFromType = fromType
        if (reroute) state?.naviApis?.routeSearchApi?.setRouteResultListener(roadType)
        else state?.naviApis?.navigationApi?.setRouteListener(roadType)
    }

    /** Takes the via at [index] off the guided route and searches it again; false when there is no such via. */
    fun isIndexEnabled(index: Int): Boolean = state?.naviApis?.routeSearchApi?.isIndexValid(index) ?: false

    /** The tracking mode of the map; setting it passes it to the current state. */
    var trackingMode: TrackingMode = TrackingMode.NONE
        set(value) {
            field = value
            state?.setTrackingMode(value)
        }

    /** True while routes stand on the map. */
    fun hasLayers(): Boolean = allRoutes.isNotEmpty()

    /** Where a route search from here starts: the latest guided position as a route spot; null while none is known. */
    fun getRouteSpotLocation(): NTRouteSpotLocation? =
        getLastPositionData()?.location?.let { NTRouteSpotLocation(it) }

    /**
     * The route search URL of [section] (built from the app's URLs by the navigation); null while
     * the navigation service is not running.
     */
    fun getSectionText(section: NTRouteSection): String? = state?.naviApis?.navigationApi?.getSectionName(section)

    /** Same as [getSectionText]: the route search URL of [section]. */
    fun createRouteSearchUrl(section: NTRouteSection): String? = getSectionText(section)

    /** The latest known position, as [getLastPositionData]. */
    val lastKnownLocation: NaviPosition?
        get() = getLastPositionData()

    /** Same as [getGuidanceInfo], for the callers that read it as a property. */
    @get:JvmName("guidanceInfoValue")
    val guidanceInfo: NaviPosition?
        get() = getGuidanceInfo()

    /** The location under the scroll cursor: the map centre. */
    fun getCursorLocation(): NTGeoLocation = mapCenter

    fun hideParkingMarker() = removeMarkersOfType(MapIconType.PARKING)

    /** Same as [hideParkingMarker]: removes the parking markers of a search result. */
    fun clearParkingMarker() = hideParkingMarker()

    /** Speaks [message] and shows it, with the caller's priority and media type. */
    fun showMessage(
        message: String,
        priority: Int,
        mediaType: LinkInfo.MediaType = LinkInfo.MediaType.NONE,
        location: NTGeoLocation? = null
    ) {
        state?.playTtsMessage(message, priority, mediaType, location)
    }

    /** Speaks the string resource [messageResId] with the caller's priority. */
    fun setMediaDisplay(messageResId: Int, priority: Int, mediaType: Any? = null) {
        state?.playTtsMessage(messageResId, priority)
    }

    /** The map's services of the current state. */
    val mapAPIs: AppServices
        get() = currentState.mapApis

    /**
     * Searches a detour of [section] that considers the detour's regulation [mexaId]; the result
     * comes on [cameraStateFlow].
     */
    fun startDetourSearch(section: NTRouteSection, mexaId: Int) {
        state?.startDetourSearch(section, mexaId)
    }

    /**
     * Searches the guided route again after its goal changed (group drive's goal): [section] runs
     * from the current location to the new goal. The search counts as a reroute until the engine
     * reports the new target.
     */
    fun startChangeGoalRerouteRouteSearch(section: NTRouteSection) {
        isRerouting = true
        state?.startNormalRouteSearch(section)
    }

    /** The navigation settings the engine's listeners read (auto reroute ...). */
    val naviSettingPref: NaviSettings by lazy { NaviSettings(mapFragmentCreator.getContext()) }

    /** The centre of the map after each camera move; set by the map's position events. */
    val mapCenterLocationFlow = MutableStateFlow<NTGeoLocation?>(null)

    /**
     * The lowest and highest price of the gas price mesh just loaded, as the map reports it; the
     * gas price map's legend follows it.
     */
    val gasPriceRangeSubject: PublishSubject<Pair<Int, Int>> = PublishSubject.create()

    /** True while detour routes may be offered. */
    var detourEnabled: Boolean = false

    /** Takes [route] as the guided route after a reroute and draws it alone. */
    fun rerouteNewRoute(route: RouteSearchSession, replacement: GuideEvent? = null) {
        currentRoute = route
        drawGuidedRoute(route)
        state?.rerouteNewRoute(route, replacement)
    }

    /** The map's routes (record and route layer) hold [route] alone, drawn as the guided route with its route arrow. */
    fun drawGuidedRoute(route: RouteSearchSession?) {
        allRoutes.clear()
        val overlay = state?.mapApis?.analytics as? app.map.overlay.RouteOverlay
        overlay?.clearRoutes()
        route?.selectedIdentifier?.let { addRoute(route, it, RoutePaintType.MAIN_ROUTE); overlay?.showRouteResult(route) }
    }

    /**
     * Adds [spot] as the next via point of the guided route, or in place of the via point at [index]
     * (the one picked to skip after error 2000), and has the engine search the rest of the route
     * again; the result comes on [addViaRerouteObservable].
     */
    fun addVia(spot: RouteSpotInfo, index: Int? = null) {
        val api = state?.naviApis?.routeSearchApi ?: return
        if (index == null) api.isRouteSame(spot) else api.canReplaceRoute(spot, index)
    }

    /** Adds [spot] as the last via point of the guided (or shown) route and searches the route again. */
    fun addViaRoutePoint(spot: Spot) {
        val section = (getCurrentRoute() ?: currentRoute)?.section ?: return
        section.addViaSpot(spot.toRouteSpot())
        isRouteSearching = true
        state?.startNormalRouteSearch(section)
    }

    /**
     * Removes the via point at [index] (in the order of [getRemainingViaSpots]) from the guided
     * route: the engine searches the rest of the route without it and guides the answer
     * ([isIndexEnabled]), which comes on [addViaRerouteObservable]. False when there is no such via point.
     */
    fun removeViaSpot(index: Int): Boolean = isIndexEnabled(index)

    /** The via points of the guided (or shown) route. */
    /**
     * Searches the guided route again with [spot] as its new departure; false when the search
     * could not start. Its result comes on [changeDepartureRerouteEvent].
     */
    fun isStart(spot: RouteSpotInfo): Boolean = state?.naviApis?.routeSearchApi?.isRouteValid(spot) ?: false

    /** The next result of a departure change search started by [isStart]. */
    val changeDepartureRerouteEvent: Single<Outcome<RouteSearchSession, RouteSearchError>>
        get() = callbackHelper.autoRerouteResult.firstOrError()

    fun getRemainingViaSpots(): List<RouteSpotInfo>? = (getCurrentRoute() ?: currentRoute)?.section?.viaSpotList

    /**
     * Shows [region]: the map centres on it. [option] (the caller's offsets and bounds) is not
     * read by the states, which only centre the map.
     */
    fun setRegion(region: MapRegion, option: Any?, animated: Boolean) {
        setCenterLocation(region.center, animated)
    }

    /** Takes the gas price mesh (the figures drawn on the map's direction layer) off the map. */
    fun refreshComponents() {
        state?.mapApis?.mapDirectionLayer?.clearFigures()
    }

    /** Same as [refreshComponents]: takes the gas price mesh off the map. */
    fun clearGasHeatMesh() = refreshComponents()

    /** Switches the map parts to the rainfall map (the current rainfall). */
    fun showRainfallNow() {
        state?.soldaVioApis?.showRainfallMap()
    }

    /**
     * Leaves the gas price map: while its parts are shown, the parts go back to tracking, and the map gets back what
     * [showGasPrice] held aside (its camera, spot icons, callouts, traffic and regulations); the restore comes first,
     * as it brings back the parts that were shown when the map was cached (the gas price map's own).
     */
    fun exitGasPriceMap() {
        state?.restoreMapAfterNavigation(true, true, true, false)
        state?.soldaVioApis?.removeParts(NaviMode.GAS_PRICE)
    }

    /** Shows the gas station spots of the gas price map (its gas prices on the current state's map). */
    fun showGasSpots() = showGasPrice()

    /** Hands the gas stations found in a searched polygon to the gas price map's station list, which measures from the current position. */
    fun addGasStations(spots: List<Spot>) {
        state?.soldaVioApis?.showSpotList(spots, getLastPositionData()?.location?.toCoord())
    }

    /** The map camera's current direction (rotation) in degrees; 0 while the map is not ready. */
    fun getDirection(): Float = mapControl?.core?.cameraController?.rotation() ?: 0f

    /** The camera direction that a region fitted into the map keeps (the current direction). */
    @get:JvmName("shadowHeightValue")
    val shadowHeight: Float get() = getDirection()

    /** Same as [shadowHeight], for the callers that read it as a function. */
    fun getShadowHeight(): Float = shadowHeight

    /** Shows the gas prices of the current state's map ([isZoomOut] for the zoomed-out view). */
    fun showGasPrice(isZoomOut: Boolean = false, isOn: Boolean = false) {
        state?.showGasPrice(isZoomOut, isOn)
    }

    private companion object {
        /** The tag of the engine's detour route search requests. */
        const val DETOUR_ROUTE_SEARCH_TAG = "detour_route_search"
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

    /** Hides (true) or shows again (false) the map's scale, the ruler of [setMapRulerVisible]. */
    fun setMapScale(hidden: Boolean) = setMapRulerVisible(!hidden)

    /** Shows or hides the traffic information of the map parts. */
    fun setTrafficInfoVisible(visible: Boolean) {
        state?.soldaVioApis?.setTrafficInfoVisible(visible)
    }

    /** Shows or hides the compass of the map parts. */
    fun setCompassVisible(visible: Boolean) {
        state?.soldaVioApis?.setCompassEnabled(visible)
    }

    /**
     * Whether the map shows its style (normal or satellite) button, its drive recorder button and
     * its current-location button: a screen that shows the map for itself hides them.
     */
    val mapStyleChangeButtonVisible = ObservableBoolean(true)
    val evvoToButtonVisible = ObservableBoolean(true)
    val myLocationButtonVisible = ObservableBoolean(true)

    fun setVisibleMapStyleChangeButton(visible: Boolean) = mapStyleChangeButtonVisible.set(visible)

    fun setVisibleEvvoToButton(visible: Boolean) = evvoToButtonVisible.set(visible)

    fun setVisibleMyLocationButton(visible: Boolean) = myLocationButtonVisible.set(visible)

    /** Stops the map's scroll cursor, so touches no longer move the map away from what a screen shows. */
    fun removeUserInputTrackApi() = setScrollCursorEnabled(false)

    /** Stops passing the map's events (marker and route taps, scrolls) to the screens. */
    fun detachMapInputListener() {
        mapEventListener = object : OnMapEventHandler {}
    }

    /** Moves the map back to the current location and follows it again. */
    fun flyToInitialLocationCenter() = resumeMapTracking()

    /** Each start, end, skip or cancel of a played media (guidance voice, voice control ...). */
    val loadingObservable: Observable<Outcome<PlayMediaState, Throwable>> get() = callbackHelper.playMediaResult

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

    // ---------------------------------------------------------------- map layers of the current state

    /** The route-marker layer of the current state's map; null while no state is set. */
    private val markerLayer: RouteMarkerLayer?
        get() = state?.mapApis?.markerApi as? RouteMarkerLayer

    /** The map engine's controller of the current state's map; null while the map is not ready. */
    private val mapControl: MapEngineController?
        get() = (state?.mapApis?.mapApi as? MapDirectionLayer)?.mapController

    /** The layer of the home (primary) and office (secondary) markers. */
    private val homeOfficeLayer: PairedOverlayLayer?
        get() = state?.mapApis?.appConfig as? PairedOverlayLayer

    // ---------------------------------------------------------------- engine settings

    /** The navigation engine; null while it is not running. */
    private fun engine(): NaviEngine? = try {
        NaviEngine.getInstance()
    } catch (e: LibraServiceInvalidException) {
        null
    }

    /**
     * The engine's route search starter setting (its search conditions and the traffic information
     * it uses), to change and give back with [applyStarterSetting]; the defaults while the engine
     * is not running.
     */
    fun getRouteSearchStarterSetting(): LocaleSettings =
        engine()?.getStarterSetting(LocaleSettings::class.java) ?: LocaleSettings()

    /** Gives the route search starter setting [setting] to the engine's route search. */
    fun applyStarterSetting(setting: LocaleSettings) {
        val engine = engine() ?: return
        setting.applyTo(engine.context.routeSearchHandler)
    }

    /**
     * The engine's guidance settings (which guidance it gives), to change and give back with
     * [setNaviSetting]; null while the engine is not running.
     */
    fun getNaviGuidance(): GuidanceSetting? = engine()?.getDynamicSetting(GuidanceSetting::class.java)

    /** Applies [setting] to the engine's guidance. */
    fun setNaviSetting(setting: GuidanceSetting) {
        engine()?.applySetting(setting)
    }

    /**
     * The engine's other guidance settings (weather ...), to give back with [applyDynamicSetting];
     * a default one while the engine is not running.
     */
    fun getOtherGuidanceSetting(): DynamicSetting =
        engine()?.getDynamicSetting(DynamicSetting::class.java) ?: DynamicSetting()

    /** Applies [setting] to the engine's other guidance. */
    fun applyDynamicSetting(setting: DynamicSetting) {
        engine()?.applySetting(setting)
    }

    /**
     * The engine's voice playback settings (volume ...), to give back with
     * [setVoicePlaybackSetting]; a default one while the engine is not running.
     */
    fun getVoicePlaybackSetting(): VoicePlaybackDynamicSetting =
        engine()?.getDynamicSetting(VoicePlaybackDynamicSetting::class.java) ?: VoicePlaybackDynamicSetting()

    /** Applies [setting] to the engine's voice playback. */
    fun setVoicePlaybackSetting(setting: VoicePlaybackDynamicSetting) {
        engine()?.applySetting(setting)
    }

    /** Turns the navigation along the road (without a route) on or off. */
    fun setNavigationEnabled(enabled: Boolean) {
        state?.naviApis?.navigationApi?.setNavigationEnable(enabled)
    }

    /** Reports a finished my-data sync ([success] or not) on [headingObservable]. */
    fun postGuidanceEvent(success: Boolean) {
        syncResultSubject.onNext(Outcome.Success(success))
    }

    // ---------------------------------------------------------------- markers the screens clear

    /** Removes the route-point markers (departure, via points, destination, route end). */
    fun showSpotCallOut() {
        markerLayer?.removeMarkersOfTypes(RouteMarkerLayer.routePointTypes)
    }

    /** Removes the parking markers (the screens clear them before a new search). */
    fun showParking() = hideParkingMarker()

    /** Removes the service and parking area markers. */
    fun showSapa() = removeMarkersOfType(MapIconType.SAPA)

    /** Removes the markers of a route's highway entrances and exits. */
    fun showRouteResultInOut() = removeMarkersOfType(MapIconType.ROUTE_RESULT_IN_OUT_IC)

    /** Removes the callout markers of the spot pins. */
    fun showSpotPinCallout() = removeMarkersOfType(MapIconType.SPOT_PIN_CALL_OUT_MARKER)

    /** Removes the pins of the walk routes. */
    fun showWalkRoutePin() = removeMarkersOfType(MapIconType.WALK_ROUTE_PIN)

    /** Removes the pins of the parkings around the goal. */
    fun showParkingAroundGoalPin() = removeMarkersOfType(MapIconType.EXIST_PARKING_AROUND_GOAL)

    /** Removes the detour route ad markers. */
    fun showDetourRouteAd() = removeMarkersOfType(MapIconType.DETOUR_ROUTE_AD)

    /** Removes the markers of the interchanges offered for a change in route customizing. */
    fun showRouteCustomizeChange() = removeMarkersOfType(MapIconType.ROUTE_CUSTOMIZE_CHANGE_IC)

    /** Removes the markers of the interchanges selected in route customizing. */
    fun showRouteCustomizeSelect() = removeMarkersOfType(MapIconType.ROUTE_CUSTOMIZE_SELECT_IC)

    /** Removes the overlay that marks the interchange selected in route customizing. */
    fun clearSelectedSpot() = removeMarkersOfType(MapIconType.ROUTE_CUSTOMIZE_SELECT_IC_OVERLAY)

    /** Removes the highway markers of route customizing. */
    fun showHighwayCustomize() = removeMarkersOfType(MapIconType.ROUTE_CUSTOMIZE_HIGHWAY)

    /** Removes the travel coupon pins. */
    fun showTravelCouponPin() = removeMarkersOfType(MapIconType.TRAVEL_COUPON)

    /** Removes the travel popular spot icons. */
    fun showPopularSpotIcon() = removeMarkersOfType(MapIconType.TRAVEL_POPULAR_SPOT_ICON)

    /** Shows the gas station pin of [spot] as selected or not (a category result's pin, or a trace search's of [addGasStation]). */
    fun setGasPinSelected(spot: Spot, isSelected: Boolean) {
        markerLayer?.changeGasPinMarkerSelectedState(spot, isSelected)
        markerLayer?.changeMemberFilterGasPinMarkerSelectedState(spot, isSelected)
    }

    /** True while the gas price parts and pins may be shown (members). */
    var isGasPriceVisible: Boolean = true
        private set

    /** Allows or forbids the gas prices; forbidding removes the gas pins from the map. */
    fun setGasPriceVisible(visible: Boolean) {
        isGasPriceVisible = visible
        if (!visible) {
            removeMarkersOfType(MapIconType.GAS)
            removeMarkersOfType(MapIconType.SELECTED_GAS)
        }
    }

    /** Removes the gas station pins, selected or not. */
    fun clearGasStations() {
        removeMarkersOfType(MapIconType.GAS)
        removeMarkersOfType(MapIconType.SELECTED_GAS)
    }

    /** Same as [clearGasStations]: removes the gas station pins of a search result. */
    fun clearGasHikariMarkerList() = clearGasStations()

    /**
     * Puts the pin of the gas station [spot] on the map, showing its price of [fuelPriceType]
     * (the member price when [isMemberPrice]); a tap on it goes to the map's listener, as a category result's pin's.
     */
    fun addGasStation(spot: Spot, fuelPriceType: MapGasPrice, isMemberPrice: Boolean) {
        val layer = markerLayer ?: return
        layer.addMarker(GasPriceMarker(layer.mapContext, spot, fuelPriceType, isMemberPrice).apply {
            setOnMarkerClickListener(MarkerClickListener(layer))
            setOnMarkerCalloutListener(RouteMarkerCalloutListener(layer))
        })
    }

    /** Puts the marker of the highway entrance or exit [ic] of a route on the map. */
    fun setRoutePointGuideMarker(ic: RouteInOutIc) {
        val layer = markerLayer ?: return
        layer.addMarker(RouteInOutIcMarker(layer.mapContext, ic))
    }

    /** Puts the marker of the highway entrance or exit [ic] of the selected route on the map. */
    fun addRouteInOutIc(ic: RouteInOutIc) = setRoutePointGuideMarker(ic)

    /**
     * Puts the marker of the interchange [ic] of route customizing on the map, as an exit when
     * [outbound] (else as an entrance): an interchange of the route, whose tap goes to the map's
     * listener to offer the ones around it, or, when [isSelected], the one being changed.
     */
    fun addIcMarkers(ic: IC, outbound: Boolean, isSelected: Boolean) {
        val layer = markerLayer ?: return
        layer.addMarker(IcChangeMarker(layer.mapContext, ic, outbound, isSelected).apply {
            setOnMarkerClickListener(MarkerClickListener(layer))
            setOnMarkerCalloutListener(RouteMarkerCalloutListener(layer))
        })
    }

    /** Puts the pin of the spot shown in detail at [coord] on the map; [removeSpotDetailMarker] removes it. */
    fun addSpotDetailMarker(coord: Coord) {
        val layer = markerLayer ?: return
        layer.addMarker(ReserveParkingCallout(layer.mapContext, coord, false))
    }

    /**
     * Puts the pin of the spot shown in detail at [coord] on the map with its reserve parking
     * callout, shown when [isCalloutVisible]; [removeSpotDetailMarker] removes it.
     */
    fun addReserveParkingMarker(coord: Coord, isCalloutVisible: Boolean) {
        val layer = markerLayer ?: return
        layer.addMarker(ReserveParkingCallout(layer.mapContext, coord, isCalloutVisible))
    }

    /** Removes the pins of the spot shown in detail ([addSpotDetailMarker], [addReserveParkingMarker]). */
    fun removeSpotDetailMarker() = removeMarkersOfType(MapIconType.SPOT_DETAIL)

    /** Removes the markers of a spot's exact coordinates (entrances, parking ...). */
    fun removeSpotExactCoordMarkers() = removeMarkersOfType(MapIconType.SPOT_EXACT_COORD)

    /** Removes the markers of a spot's parent spots. */
    fun removeParentSpotMarkers() = removeMarkersOfType(MapIconType.PARENT_SPOT)

    /** Puts the marker of the highway entrance or exit [ic] of a route on the map. */
    fun addInOutIcMarker(ic: RouteInOutIc) = setRoutePointGuideMarker(ic)

    /** Removes the markers of the highway entrances and exits of the routes. */
    fun removeInOutIcMarkers() = removeMarkersOfType(MapIconType.ROUTE_RESULT_IN_OUT_IC)

    /** Puts the departure marker [marker] on the map; [removeStartMarker] removes it. */
    fun addStartMarker(marker: MapMarker) {
        markerLayer?.addMarker(marker)
    }

    /** Removes the departure markers from the map. */
    fun removeStartMarker() = removeMarkersOfType(MapIconType.DEPARTURE)

    /** Locks (mutes) the scroll cursor of the current state's map when [mute], else unlocks it. */
    fun setCursorMute(mute: Boolean) {
        (state?.mapApis?.locationSource as? ScrollCursorOverlay)?.setLocked(mute)
    }

    /** The layer of the drive recorder's markers of the current state's map; null while no state is set. */
    private val evvoToMarkerLayer: MarkerLayer?
        get() = state?.mapApis?.geoSource as? MarkerLayer

    /** Puts the drive recorder's heading marker at [coord], pointing to [direction], on the map. */
    fun addHeadingMarker(coord: Coord, direction: Float) {
        val layer = evvoToMarkerLayer ?: return
        layer.addMarker(EvvoToLocationMarker(layer.mapContext, direction, coord.toGeoLocation()))
    }

    /** Moves the drive recorder's heading markers to [coord] and turns them to [direction]. */
    fun updateEvvoToMarker(coord: Coord, direction: Float) {
        val layer = evvoToMarkerLayer ?: return
        synchronized(layer.mapContext.lock) {
            layer.markers.filterIsInstance<EvvoToLocationMarker>().forEach {
                it.setMarkerLocation(coord.toGeoLocation())
                it.setBaseDirection(direction)
            }
        }
    }

    /** Removes the drive recorder's heading markers from the map. */
    fun removeEvvoToMarkers() {
        val layer = evvoToMarkerLayer ?: return
        synchronized(layer.mapContext.lock) {
            val evvoToMarkers = layer.markers.filterIsInstance<EvvoToLocationMarker>()
            evvoToMarkers.forEach { layer.mapContext.getNTMap().core.engine.markerLayer.removeMarker(it) }
            layer.markers.removeAll(evvoToMarkers)
        }
    }

    /** Puts the markers of the service and parking areas [sapaList] on the map; [showSapa] removes them. */
    fun addSapaMarkers(sapaList: List<Sapa>) {
        val layer = markerLayer ?: return
        sapaList.forEach { layer.addMarker(SapaCallout(layer.mapContext, it)) }
    }

    /** Pins the detour point [point] of a detour route advertisement; [showDetourRouteAd] removes the pins. */
    fun addDetourPoint(point: DetourPoint) {
        val layer = markerLayer ?: return
        layer.addMarker(DetourPointMarker(layer.mapContext, point))
    }

    /** Removes the spot pins. */
    fun clearSpotPinList() = removeMarkersOfType(MapIconType.SPOT_PIN)

    /** Removes the route-point markers of a cleared route. */
    fun clearRouteIcons() {
        markerLayer?.removeMarkersOfTypes(RouteMarkerLayer.routePointTypes)
    }

    /** Shows or hides the caption of the map's scroll cursor. */
    fun setRouteCaptionVisible(visible: Boolean) {
        captionVisibleObservable.set(visible)
    }

    /** Puts a pin of [spot] on the map. */
    fun addSpotMarker(spot: Spot) {
        val layer = markerLayer ?: return
        layer.addMarker(SpotPinMarker(layer.mapContext, spot))
    }

    /** Speaks the next guidance at the current position; false when there is none to speak. */
    fun speakNextGuideVoice(): Boolean = engine()?.speakNextGuideVoiceAtCurrentPosition() ?: false

    /** How the current position matches the guided route; null while the engine is not running. */
    fun getRouteMatchStatus(): RouteStatus? = engine()?.currentRouteMatchStatus

    /** Sets the map's palette: its [type] (normal ...) and its day, night or automatic [mode]. */
    fun setDisplayMode(type: PaletteType, mode: ColorScheme) {
        state?.setPaletteTypeMode(type, mode)
    }

    /** Hides every callout of the spot callout layer. */
    fun hideCallouts() {
        (state?.mapApis?.preferenceStore as? SpotCalloutLayer)?.hideAllCallouts()
    }

    /**
     * The map keeps no selection of its own for a tapped road shape, VICS line or event traffic
     * marker: the tap only opens a callout, so clearing the selection hides the callouts.
     */
    fun resetRoadPropertySelectedMarkerMap() = hideCallouts()
    fun resetTrafficVicsSelectedPolyline() = hideCallouts()
    fun resetEventTrafficSelectedMarker() = hideCallouts()

    /** Removes the markers of the group drive members. */
    fun clearGroupDriveMembers() = removeMarkersOfType(MapIconType.GROUP_DRIVE_MEMBER_LOCATION)

    /** Cancels the detour route searches that are queued or running. */
    fun stopDetourRouteSearch() {
        engine()?.routeSearchRequestQueue?.cancelAll(DETOUR_ROUTE_SEARCH_TAG)
    }

    /** Takes the map spot icons of [spot] off the map (the inverse of [MapState.addMapSpot]). */
    fun removeMapSpotIcon(spot: MapSpot) {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.removeSpot(spot)
    }

    // ---------------------------------------------------------------- my spots

    /**
     * Puts the my-spot [lanraZo] on the map, with the icon of its folder's [color] (the default
     * icon when null) and its name shown when [isNameVisible].
     */
    fun addLanraZo(lanraZo: LanraZo, color: MyFolderColor?, isNameVisible: Boolean) {
        val layer = markerLayer ?: return
        val marker = LanraZoNameCallout(
            layer.mapContext,
            lanraZo.key ?: "",
            lanraZo.name ?: "",
            NTGeoLocation(lanraZo.lat ?: 0, lanraZo.lon ?: 0),
            null,
            lanraZo.note,
            lanraZo.address,
            null,
            null,
            null,
            color
        )
        if (!isNameVisible) marker.hideCallout()
        layer.addMarker(marker)
    }

    /** Puts the my-spot [lanraZo] on the map with the default icon (no folder). */
    fun addFavoriteMarker(lanraZo: LanraZo, isNameVisible: Boolean) =
        addLanraZo(lanraZo, null, isNameVisible)

    /** Removes the my-spot marker of [key] from the map. */
    fun removeLanraZo(key: String) {
        val layer = markerLayer ?: return
        layer.markerList.filter { it is LanraZoNameCallout && it.key == key }.forEach { layer.removeMarker(it) }
    }

    // ---------------------------------------------------------------- home and office

    /** Shows the home marker at [location]. [name] (the area's class name) is not drawn. */
    fun setStartPoint(location: NTGeoLocation, name: String) {
        homeOfficeLayer?.primaryOverlay?.run {
            setLocation(location)
            setVisible(true)
        }
    }

    /** Hides the home marker. */
    fun clearStartPoint() {
        homeOfficeLayer?.primaryOverlay?.setVisible(false)
    }

    /** Shows the office marker at [location]. [name] (the area's class name) is not drawn. */
    fun setGoalPoint(location: NTGeoLocation, name: String) {
        homeOfficeLayer?.secondaryOverlay?.run {
            setLocation(location)
            setVisible(true)
        }
    }

    /** Hides the office marker. */
    fun clearGoalPoint() {
        homeOfficeLayer?.secondaryOverlay?.setVisible(false)
    }

    // ---------------------------------------------------------------- map settings

    /** Shows or hides the 3D buildings (the building setting; the satellite map turns them off). */
    fun setVehicleShadow(visible: Boolean) {
        mapControl?.core?.engine?.buildingLayer?.setEnabled(visible)
    }

    /** The 3D buildings' renderer, which also draws their shadows; null while the map is not ready. */
    private val buildingRenderer
        get() = mapControl?.core?.engine?.buildingLayer?.renderer

    /** Draws or stops drawing the shadows of the 3D buildings (the shade map). */
    fun setShadowEnabled(enabled: Boolean) {
        buildingRenderer?.setShadowEnabled(enabled)
    }

    /** Casts the buildings' shadows as the sun stands at [calendar]'s time. */
    fun setShadowCalendar(calendar: Calendar) {
        buildingRenderer?.setShadowCalendar(calendar)
    }

    /** Gives the buildings' shadows back their default colour (black at 75% opacity, as the renderer starts). */
    fun resetShadowColor() {
        buildingRenderer?.setShadowColor(0xC0000000.toInt())
    }

    /**
     * Locks ([locked]) or unlocks the map's palette: while locked, palette changes (the day and
     * night switch too) are not passed to the map, so a screen that set one keeps it.
     */
    fun setPaletteOverride(locked: Boolean) {
        (state?.mapApis?.mapApi as? MapDirectionLayer)?.isPaletteLocked = locked
    }

    /** Scales the map's label texts by the font size setting's multiplier. */
    fun setShadowSize(size: Float) {
        mapControl?.setAnnotationScale(size)
    }

    /** Scales the current-location icon by the icon size setting's multiplier. */
    fun setMyLocationIconSize(size: Float) {
        state?.mapApis?.sweptRouteOverlay?.sweptIcon?.setScale(size)
    }

    /** Shows or hides the trail of the roads passed (the swept path setting). */
    fun setSearchVisible(visible: Boolean) {
        state?.mapApis?.sweptRouteOverlay?.passLayer?.setEnabled(visible)
    }

    /** Shows the current-location icon of the garage setting. */
    fun addGarage(garage: MapGarage) {
        val overlay = state?.mapApis?.sweptRouteOverlay ?: return
        overlay.sweptIcon?.applyLocationIcon(garage, overlay.routeInfo?.query)
    }

    /** Sizes the map's spot icons by the spot size setting. */
    fun setSpotSize(size: MapSpotSize) {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.setSpotSize(size)
    }

    /** Shows the gas prices of the fuel type setting on the map's gas station icons. */
    fun setGasPriceType(type: MapGasPrice) {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.setGasPriceType(type)
    }

    /**
     * Shows or hides the my-spot name callouts for the map's zoom level [zoom] (they show from
     * zoom 9 up).
     */
    fun setMapScale(zoom: Float) {
        state?.mapApis?.spotCalloutLayer?.updateCalloutsForZoom(zoom)
    }

    /** Draws the map with the custom palette [name] (a map mode's own colours); null for the normal one. */
    fun setMapPalette(name: String?) {
        mapControl?.core?.setCustomPalette(name)
    }

    /** Clears the road type filter of the traffic information, so every road type shows again. */
    fun clearTrafficRoadTypeFilter() {
        state?.mapApis?.trafficOverlay?.condition?.clearTrafficRoadTypeFilter()
    }

    // ---------------------------------------------------------------- route lines and regions

    /** Draws [route] (a car, train or walk line of a park-and-ride route) on the map. */
    fun addRouteOverlay(route: RouteLineOverlay) {
        mapControl?.addRouteOverlay(route)
    }

    /** Removes [route], drawn by [addRouteOverlay], from the map. */
    fun removeRouteOverlay(route: RouteLineOverlay) {
        mapControl?.removeRouteOverlay(route)
    }

    /** The route of the current route search result (the guided one first). */
    val routeResult: RouteSearchSession?
        get() = getCurrentRoute() ?: currentRoute

    private var parkAndRideStartMarker: app.map.marker.Marker? = null

    /**
     * Puts [marker], the start of a park-and-ride route, on the map in place of the one put
     * before; [clearParkAndRideStartMarker] takes it off.
     */
    fun addParkAndRideStartMarker(marker: app.map.marker.Marker) {
        clearParkAndRideStartMarker()
        mapControl?.addMarker(marker)
        parkAndRideStartMarker = marker
    }

    /** Takes the park-and-ride start marker off the map. */
    fun clearParkAndRideStartMarker() {
        parkAndRideStartMarker?.let { mapControl?.removeMarker(it) }
        parkAndRideStartMarker = null
    }

    /** Takes the park-and-ride route's own markers off the map: its start marker and its train stations. */
    fun clearRouteMarkers() {
        clearParkAndRideStartMarker()
        markerLayer?.removeMarkersOfTypes(setOf(MapIconType.START_STATION, MapIconType.GOAL_STATION))
    }

    /** Same as [addRouteOverlay]: draws the park-and-ride line [route] on the map. */
    fun drawRoute(route: RouteLineOverlay) = addRouteOverlay(route)

    /** Same as [removeRouteOverlay]: takes the park-and-ride line [route] off the map. */
    fun eraseRoute(route: RouteLineOverlay) = removeRouteOverlay(route)

    /**
     * Moves the camera to the smallest region that holds every valid point of [coordList].
     * [mapRegionOption]'s margins and padding are not read: the region fills the map.
     */
    fun setRegionForRoute(coordList: List<Coord>, mapRegionOption: MapRegionOption?, animated: Boolean) {
        val region = GeoUtils.createRegion(coordList.map { it.toGeoLocation() }) ?: return
        mapControl?.fitCameraToBounds(region, null, animated, null)
    }

    // ---------------------------------------------------------------- map mode and style settings

    /** The map camera's current zoom level; 0 while the map is not ready. */
    val zoomLevel: Float
        get() = mapControl?.core?.zoom ?: 0f

    /** The scale bar's step (distance and bar length) for the map camera's current position and zoom; null while the map is not ready. */
    fun getScaleInfo(): DistanceMarker? {
        val engine = mapControl?.core?.engine ?: return null
        val camera = engine.camera
        return engine.scaleBarLayer?.selectScale(camera.location, camera.tileZoomLevel, camera.tileSize.toFloat())
    }

    /** True when the map camera is at its highest zoom level (it can zoom in no further); false while the map is not ready. */
    fun isRouteCameraAtStart(): Boolean =
        mapControl?.core?.let { it.zoom >= it.cameraController.maxZoomLevel() } ?: false

    /** True when the map camera is at its lowest zoom level (it can zoom out no further); false while the map is not ready. */
    fun isRouteCameraAtEnd(): Boolean =
        mapControl?.core?.let { it.zoom <= it.cameraController.minZoomLevel() } ?: false

    /** The map style last set by [setMapStyle] (normal or satellite). */
    var mapStyle: MapStyle = MapStyle.NORMAL
        private set

    /**
     * The power-saving setting of the map's animation: with OFF, position updates move the map
     * without animation; with ON_WHILE_CHARGING, they animate only while the device charges.
     * Until a screen sets it, the stored setting is read.
     */
    var myLocationAnimation: MyLocationAnimation
        get() = myLocationAnimationSet
            ?: MapSettingRepository(MapSettings(mapFragmentCreator.getContext()), AppPreferences(mapFragmentCreator.getContext()))
                .myLocationAnimationType.also { myLocationAnimationSet = it }
        set(value) {
            myLocationAnimationSet = value
        }

    private var myLocationAnimationSet: MyLocationAnimation? = null

    /** True when [myLocationAnimation] lets the map animate now. */
    fun isMyLocationAnimationAllowed(): Boolean = when (myLocationAnimation) {
        MyLocationAnimation.ON -> true
        MyLocationAnimation.OFF -> false
        MyLocationAnimation.ON_WHILE_CHARGING ->
            mapFragmentCreator.getContext().getSystemService(BatteryManager::class.java)?.isCharging ?: false
    }

    /** True while the swept-path store can record (it has a content URI and is not full). */
    fun isSweptDatabaseActive(): Boolean = SweptPassStore.isEnabled()

    /**
     * True when the trail of the roads passed (the swept path) can be drawn: its store must be
     * active, so the setting reads as off otherwise.
     */
    val isCameraSupported: Boolean
        get() = isSweptDatabaseActive()

    /** Shows or hides the home and office (my area) markers. */
    fun setMyAreaEnabled(enabled: Boolean) {
        homeOfficeLayer?.setLayersVisible(enabled)
    }

    /** Tells the map parts the map mode [mode], so they show or hide as the mode wants. */
    fun setMapMode(mode: MapSettingMode) {
        state?.soldaVioApis?.changeMapMode(mode)
    }

    /**
     * Sets the map style. The renderer draws only the normal map so far (it has no satellite
     * switch), so the style is kept for the screens to read.
     */
    fun setMapStyle(style: MapStyle) {
        mapStyle = style
    }

    /** Locks the camera flat (no tilt) while [enabled]; unlocking lets it tilt again. */
    fun setCameraLockEnabled(enabled: Boolean) {
        setMapTiltEnabled(!enabled)
    }

    /** Shows the map spots the user selected again (the held spot tags come back first). */
    fun setSpotSelected() {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.applyTags(true)
    }

    /**
     * Applies the stored map settings of [repository] to the map, undoing what a map mode set
     * (the satellite mode's camera lock, the travel mode's palette).
     */
    fun applyMapSettings(repository: MapSettingRepository) {
        setVehicleShadow(repository.isBuildingVisible)
        setShadowSize(repository.fontSize.size)
        setSpotSize(repository.mapSpotSize)
        setGasPriceType(repository.gasPriceType)
        setMyLocationIconSize(repository.myLocationIconSize.size)
        setSearchVisible(isCameraSupported && repository.isSweptPathEnabled)
        addGarage(repository.garage)
        myLocationAnimation = repository.myLocationAnimationType
        setCameraLockEnabled(false)
        setMapPalette(null)
    }

    // ---------------------------------------------------------------- result screens' map set-up

    /**
     * Takes the guided route's lines off the map while a result screen draws its own routes
     * (false), or puts them back (true), as [setRouteLayerVisible] (the route result screen's
     * name in the same place of its set-up).
     */
    fun setMapScrollTypeResult(enabled: Boolean) = setRouteLayerVisible(enabled)

    /** Shows or hides the reserve parking callouts that stand on the map (they stay on it). */
    fun setReserveParkingIconVisible(visible: Boolean) {
        getMarkersByType(MapIconType.SPOT_DETAIL).filterIsInstance<ReserveParkingCallout>().forEach { it.isVisible = visible }
    }

    /** Shows or hides the traffic congestion drawn on the lines of the routes added to the map. */
    fun setNaviTrafficCongestionVisible(visible: Boolean) {
        getAllRoutes().forEach { it.routeLayer.setTrafficEnabled(visible) }
    }

    /**
     * Puts back what a result screen changed when it set the map up: the traffic line width of
     * the settings, the reserve parking callouts and the traffic congestion of the route lines.
     */
    fun setupDefaultCondition() {
        state?.mapApis?.trafficOverlay?.updateLineMode()
        setReserveParkingIconVisible(true)
        setNaviTrafficCongestionVisible(true)
    }

    /** Shows the traffic information on the map as it was (or is forecast) at [date]. */
    fun setRouteTrafficTime(date: Date) {
        state?.mapApis?.trafficOverlay?.showTraffic(date)
    }

    /** Removes the gas station pins, as [clearGasStations]. */
    fun removeFuelSpotIcon() = clearGasStations()

    /** Removes the parking markers of a search result, as [hideParkingMarker]. */
    fun removeSearchResultMarkers() = hideParkingMarker()

    /** Removes the spot pins of a free-word search result, as [clearSpotPinList]. */
    fun clearFreeWordSpotsMarkers() = clearSpotPinList()

    /** Ends the loading shown by [setLoading]. */
    fun removeLoadingCircle() = setLoading(false)

    /**
     * Puts a live camera icon on the map at each guidance point of the shown routes that has one
     * of [cameras] (the cameras that can be watched, as the traffic service answered).
     */
    fun showLiveCameraIcons(cameras: List<NTGpInfo.NTLiveCameraInfo>) {
        val layer = markerLayer ?: return
        val ids = cameras.mapTo(HashSet()) { it.id }
        (allRoutes.entries.map { it.value to it.key } + listOfNotNull(routeResult?.let { it to it.selectedIdentifier }))
            .flatMap { (session, identifier) ->
                session.findRouteInfoFor(identifier)?.mGuidanceResult?.let { session.getGuidanceList(it) } ?: emptyList()
            }
            .filter { point -> point.liveCameraList.any { it.id in ids } }
            .distinctBy { it.location }
            .forEach { layer.addMarker(LiveCameraMarker(layer.mapContext, it.location.toCoord())) }
    }

    // ---------------------------------------------------------------- shade maps

    /** Lets the map follow the current location ([enabled]) or stop following it. */
    fun setFollowingEnabled(enabled: Boolean) {
        trackingMode = if (enabled) TrackingMode.FOLLOW else TrackingMode.NONE
    }

    /** Hides the scroll cursor while the map follows the current location ([enabled]), else allows it again. */
    fun setFollowEnabled(enabled: Boolean) = setScrollCursorEnabled(!enabled)

    /** Lets the user turn and tilt the map by touch ([enabled]), or keeps it flat and unturned. */
    fun setMapInteractive(enabled: Boolean) {
        setMapRotateEnabled(enabled)
        setMapTiltEnabled(enabled)
    }

    /** Sets the opacity (0 to 1) of the 3D buildings, which the shade maps draw opaque. */
    fun setShadowAlpha(alpha: Float) {
        mapControl?.setOverlayAlpha(alpha)
    }

    /** The map camera moved (the map reports each position change); screens that search around the map centre listen. */
    val icState: PublishSubject<Unit> = PublishSubject.create()

    /** Puts each map spot of [spots] on the map, as [MapState.addMapSpot]. */
    fun addSpotTags(spots: List<MapSpot>) = spots.forEach { state?.addMapSpot(it) }

    /**
     * The map parts' navigator (zoom, centre, traffic ...) that the activity gives; throws while it
     * gives none.
     */
    val eventCallback: MapNavigationView
        get() = checkNotNull((mapFragmentCreator.getContext() as? SoldaVioInitCallback)?.navigator) {
            "the activity gives no map navigator"
        }

    // ---------------------------------------------------------------- route simulation

    /**
     * Passes the BottomSheetBehavior state [index] (3 expanded, 4 collapsed) of the route simulation
     * menu to the demo parts, whose layouts apply it to that sheet.
     */
    fun setRouteIndex(index: Int) {
        state?.soldaVioApis?.setZoomLevel(index)
    }

    /** The premium banner of the simulated guidance was tapped (the navigation parts send it). */
    val clipboardProvider: PublishSubject<Unit> = PublishSubject.create()

    // ---------------------------------------------------------------- the map screen's events

    /** A category search around the scroll cursor was asked for on the map. */
    val recorderSource: PublishSubject<Unit> = PublishSubject.create()

    /** The registration of [Spot] as a my spot was asked for on the map. */
    val registerLanraZoObservable: PublishSubject<Spot> = PublishSubject.create()

    /** A route to [Spot] was asked for on the map (a via point during navigation, if chosen). */
    val markerHolder: PublishSubject<Spot> = PublishSubject.create()

    /** The walk mode ended: Success(true) when it ended by arrival. */
    val endWalkModeObservable: PublishSubject<Outcome<Boolean, Throwable>> = PublishSubject.create()

    /** The traffic information button of the map parts was tapped. */
    val shelterObservable: PublishSubject<Unit> = PublishSubject.create()

    /** The help of the gas price map was asked for. */
    val eventStateFlow: PublishSubject<Unit> = PublishSubject.create()

    /** A route to the gas station [Spot] of the gas price map was asked for. */
    val overlayHolder: PublishSubject<Spot> = PublishSubject.create()

    /** The gas price map's station list was updated: its pins are to be put on the map again. */
    val gasSpotListUpdatedObservable: PublishSubject<Unit> = PublishSubject.create()

    /** The gas price map's station pins are to be removed: true to forget the stations too. */
    val clearGasMarkerObservable: PublishSubject<Boolean> = PublishSubject.create()

    /** Every gas station pin is to be removed (the gas price map closed). */
    val clearAllGasMarkerObservable: PublishSubject<Unit> = PublishSubject.create()

    // ---------------------------------------------------------------- spot detail

    /** Shows or hides the map's spot icons (parking, gas stations ...). */
    fun setMapIconVisible(visible: Boolean) {
        (state?.mapApis?.trafficSource as? MapSpotLayer)?.setVisible(visible)
    }

    /** Shows or hides the markers of the home, the office and the my spots. */
    fun setMapMarkerVisible(visible: Boolean) {
        homeOfficeLayer?.setLayersVisible(visible)
    }

    /** Shows or hides the name labels (callouts) of the my spots. */
    fun setMapLabelVisible(visible: Boolean) {
        state?.mapApis?.spotCalloutLayer?.applyVisibility(visible)
    }

    /** Moves the camera to [position] (its centre, zoom, direction and tilt) and keeps it as [mapPosition]. */
    fun setMapPosition(position: LocationFix) {
        mapPosition = position
        mapControl?.moveCamera(position, null, null)
    }

    // ---------------------------------------------------------------- route result

    /** Removes the guidance markers of a route (guide points, the next guide point, no-entry points). */
    fun finishNavigation() {
        markerLayer?.removeMarkersOfTypes(setOf(MapIconType.GUIDE_POINT, MapIconType.RECENT_GUIDE_POINT, MapIconType.NO_ENTRY))
    }

    private var goalFigure: NTGeoJsonFigureCondition? = null

    /** Marks the goal [coord] of a route search with a GeoJSON point figure, in place of the one put before. */
    fun addGoalGeoJsonFigure(coord: Coord) {
        val manager = state?.mapApis?.mapContext?.getNTMap()?.core?.engine?.glContext2?.getGeoJsonFigureManager() ?: return
        goalFigure?.let { manager.removeGeoJsonFigure(it) }
        val lon = coord.lon / 3_600_000.0
        val lat = coord.lat / 3_600_000.0
        goalFigure = manager.addGeoJsonFigure(
            """{"type":"Feature","geometry":{"type":"Point","coordinates":[$lon,$lat]},"properties":{}}""",
            true
        )
    }

    // ---------------------------------------------------------------- the selected marker

    private var mapMarkerInfo: MapMarkerInfo? = null

    /** The my spot registered while no marker was selected, kept for the map to show. */
    var savedLanraZo: LanraZo? = null
        private set

    /** The home and office markers selected on the map. */
    var selectionState = MapSelectionState()
        private set

    /** The info of the marker selected on the map; null while none is selected. */
    fun getMapMarkerInfo(): MapMarkerInfo? = mapMarkerInfo

    /**
     * Sets the selected marker's info to [markerInfo] (null: no marker selected) and keeps
     * [saveSpot], a my spot registered while no marker was selected.
     */
    fun updateMapMarkerInfo(markerInfo: MapMarkerInfo? = null, saveSpot: LanraZo? = null) {
        mapMarkerInfo = markerInfo
        savedLanraZo = saveSpot
    }

    /** Changes the selected home and office markers: [block] gives the new state from the current one. */
    fun update(block: MapSelectionState.() -> MapSelectionState) {
        selectionState = selectionState.block()
    }

    /**
     * Builds the map, the engine's sessions and the first (tracking) state. The activity creates
     * the controller before its fragments have views, so this waits for the first screen's view to
     * ask for [currentState]: the activity's map and map parts fragments have theirs by then.
     */
    private fun createFirstState(): MapState {
        val activity = mapFragmentCreator.getContext() as RootActivity
        val requestHeader: RequestHeader by activity.instance()
        val appUrls: AppUrls by activity.instance()
        val mapApis = mapFragmentCreator.createMapFragment(MapInitializer(
            MapInitializer.BaseInitializer(),
            MapInitializer.UrlInitializer({ requestHeader.buildHeaders(activity) }, DefaultRouteProfile.DEFAULT, Uri.parse(appUrls.baseUrl)),
            MapInitializer.MapCallBacks(MapEventRelay(this), ScrollCursorListener(this), SelectAllEmitterAction(this, 0),
                TrafficEventListener(this), DefinedRegulationListener(this), RouteTouchHandler(this), RoadShapeClickHandler(this),
                ParkAndRideClickListener(this), MarkerClickRouter(this), LiveCameraEventListener(this), CalloutClickRouter(this),
                MyLocationClickListener(MapSettings(activity), this), EventTrafficListener(this)),
            MapInitializer.SettingInitializer().apply { guidanceSettings.items.addAll(MapSpotKt.getALL_MAP_SPOT()) }
        ))
        // The saved icon settings: a spot is shown when it is switched on and so is its group, if it has one.
        val iconSettings = MapIconSettings(activity)
        val spotsOfGroupsOff = MapSpotGroup.values().filterNot { iconSettings.isSpotGroupIconVisible(it) }.flatMap { it.details }
        val spotLayer = mapApis.trafficSource as MapSpotLayer
        MapSpotKt.getALL_MAP_SPOT().forEach {
            if (iconSettings.isSpotIconVisible(it) && it !in spotsOfGroupsOff) spotLayer.showSpot(it) else spotLayer.hideSpot(it)
        }
        val naviApiContext = NaviApiContext(activity, NaviCallbacks(NavigationEventHandler(this), PositionEventHandler(this),
            RouteSearchEventHandler(this), VoiceEventForwarder(this), SpeedEventForwarder(this)))
        // Each session registers its listeners and observers with the engine, then follows the
        // activity: reattached while it runs (from now on), detached in the background, released with it.
        val sessions = naviApiContext.getApis()
        sessions.forEach { it.onAttach() }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = sessions.forEach { it.onReattach() }
            override fun onStop(owner: LifecycleOwner) = sessions.forEach { it.onDetach() }
            override fun onDestroy(owner: LifecycleOwner) = sessions.forEach { it.onRelease() }
        })
        val naviApis = NaviApis(naviApiContext)
        val soldaVioApis = activity.supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as SoldaVioFragment
        val factory = { mode: MapMode ->
            if (mode == MapMode.TRACKING_MAP) TrackingMapState(activity, activity, naviApis, mapApis, soldaVioApis)
            else NavigationMapState(activity, activity, mode, naviApis, mapApis, soldaVioApis)
        }
        stateFactory = factory
        return factory(mapMode)
    }
}
