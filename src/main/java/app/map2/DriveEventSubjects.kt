/*
 * Acts as a shared event bus for the drive map: each property is an RxJava PublishSubject for one
 * kind of event, which producers push into with onNext and subscribers observe. A PublishSubject
 * keeps no history, so a subscriber sees only values emitted after it subscribes. Result subjects
 * wrap values in Outcome with a success type and an error type. Request subjects carry, inside the
 * Outcome, a function that accepts the answer type, sometimes paired with arguments.
 */
package app.map2

import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon
import com.sysazo.local.navitimedrive.data.gasprice.GasStationInPolygonSearchParam
import com.sysazo.local.navitimedrive.data.induction.MapInduction
import com.sysazo.local.navitimedrive.data.trafficmap.current.TrafficMapCurrent
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapInfo
import com.sysazo.local.navitimedrive.data.trafficmap.param.TrafficMapParameter
import com.sysazo.local.navitimedrive.data.weather.WeatherForecast
import com.sysazo.soldavio.NaviMode
import media.LinkInfo
import io.reactivex.subjects.PublishSubject
import location.provider.GuidancePointList
import location.provider.NaviPosition
import media.playback.AudioItem
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.map.data.MapShortcutIconsViewModel

/**
 * Every subject is created when the instance is built and is a plain val, so all holders of one
 * instance share the same streams. RxJava subjects expect serialized onNext calls, so producers on
 * different threads must not emit into one subject at the same moment.
 */
class DriveEventSubjects {
    /**
     * Success holds the guidance point list, the navigation position and the guide status, in that
     * order.
     */
    val guidanceStatusResult = PublishSubject.create<Outcome<Triple<GuidancePointList, NaviPosition, GuideHolder.GuideStatus>, Throwable>>()
    val routeSearchResult = PublishSubject.create<Outcome<RouteSearchSession, RouteSearchError>>()
    val routeSectionResult = PublishSubject.create<Outcome<NTRouteSection, Throwable>>()
    /**
     * Unit subjects such as start, cancel and clear signal only that the event happened, and the
     * value carries no data.
     */
    val routeSearchStart = PublishSubject.create<Unit>()
    val routeSearchCancel = PublishSubject.create<Unit>()
    val routeSearchClear = PublishSubject.create<Unit>()
    /**
     * Success holds the session, then an Int, then a Boolean.
     */
    val routeSelectResult = PublishSubject.create<Outcome<Triple<RouteSearchSession, Int, Boolean>, Throwable>>()
    val navigationStart = PublishSubject.create<Unit>()
    val navigationEnd = PublishSubject.create<Unit>()
    /**
     * Route search, reroute, auto reroute, detour, traffic reroute and route update results share
     * one shape: a session on success and a RouteSearchError on failure.
     */
    val rerouteSearchResult = PublishSubject.create<Outcome<RouteSearchSession, RouteSearchError>>()
    val routeDiffResult = PublishSubject.create<Outcome<Pair<RouteSearchSession, RouteDiff>, Throwable>>()
    val rerouteEnabled = PublishSubject.create<Boolean>()
    val autoRerouteResult = PublishSubject.create<Outcome<RouteSearchSession, RouteSearchError>>()
    /**
     * Failure uses SkipRerouteSearchError instead of RouteSearchError, so its subscribers need a
     * separate error handler from the other reroute subjects.
     */
    val skipRerouteResult = PublishSubject.create<Outcome<RouteSearchSession, SkipRerouteSearchError>>()
    val detourSearchResult = PublishSubject.create<Outcome<RouteSearchSession, RouteSearchError>>()
    val trafficRerouteResult = PublishSubject.create<Outcome<RouteSearchSession, RouteSearchError>>()

    init {
        // Created and left unused.
        PublishSubject.create<Any>()
    }

    val routeReplaceResult = PublishSubject.create<Outcome<Pair<RouteSearchSession, RouteSearchSession>, Throwable>>()
    val arrival = PublishSubject.create<Unit>()
    val destinationArrival = PublishSubject.create<Unit>()
    val waypointArrival = PublishSubject.create<Unit>()
    val guidanceStop = PublishSubject.create<Unit>()
    val soundEnabledResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val muteResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    /**
     * Success holds a PlayMediaState, which tells subscribers both the AudioItem and whether it
     * started, finished, was skipped or was cancelled.
     */
    val playMediaResult = PublishSubject.create<Outcome<PlayMediaState, Throwable>>()
    val playMediaSource = PublishSubject.create<AudioItem.DataSource>()
    val voiceResult = PublishSubject.create<Outcome<LinkInfo, TtsError>>()
    val volumeResult = PublishSubject.create<Outcome<Double, Throwable>>()
    val searchModeResult = PublishSubject.create<Outcome<SearchMode, Throwable>>()
    val currentLocationRequest = PublishSubject.create<Unit>()
    val spotSelect = PublishSubject.create<Spot>()
    val addressLabel = PublishSubject.create<Triple<String, String, Float>>()
    val spotDetail = PublishSubject.create<Spot>()
    val naviModeChange = PublishSubject.create<Triple<NaviMode, Boolean, Boolean>>()
    val shortcutResult = PublishSubject.create<Outcome<MapShortcutIconsViewModel.ShortcutType, Throwable>>()
    val mapInductionResult = PublishSubject.create<Outcome<MapInduction, Throwable>>()
    /**
     * From here to weatherForecastRequest, every subject except scaleResult is a request whose
     * Success holds a function taking the answer type, such as (Boolean) -> Unit for a
     * confirmation.
     */
    val confirmDialogRequest = PublishSubject.create<Outcome<(Boolean) -> Unit, Throwable>>()
    val textInputRequest = PublishSubject.create<Outcome<(String) -> Unit, Throwable>>()
    /**
     * Some requests send arguments with the function: a Float here, two Longs in
     * trafficMapCurrentRequest, and a String in the traffic map parameter, parameter list and info
     * requests.
     */
    val scaleChangeRequest = PublishSubject.create<Outcome<Pair<Float, (Boolean) -> Unit>, Throwable>>()
    val scaleResult = PublishSubject.create<Outcome<Float, Throwable>>()
    val addressRequest = PublishSubject.create<Outcome<(String) -> Unit, Throwable>>()
    val trafficMapCurrentRequest = PublishSubject.create<Outcome<Triple<Long, Long, (List<TrafficMapCurrent>) -> Unit>, Throwable>>()
    val trafficMapParameterRequest = PublishSubject.create<Outcome<Pair<String, (TrafficMapParameter) -> Unit>, Throwable>>()
    val trafficMapParameterListRequest = PublishSubject.create<Outcome<Pair<String, (List<TrafficMapParameter>) -> Unit>, Throwable>>()
    val trafficMapInfoRequest = PublishSubject.create<Outcome<Pair<String, (TrafficMapInfo) -> Unit>, Throwable>>()
    val permissionRequest = PublishSubject.create<Outcome<(Boolean) -> Unit, Throwable>>()
    val weatherForecastRequest = PublishSubject.create<Outcome<(WeatherForecast) -> Unit, Throwable>>()
    val weatherClear = PublishSubject.create<Unit>()
    val routeSummariesResult = PublishSubject.create<Outcome<Pair<List<NTRouteSummary>, RouteResultStore>, Throwable>>()
    /**
     * The seven layer subjects, from trafficLayerResult through cameraLayerResult, carry
     * Outcome<Boolean, Throwable>, so one handler shape fits every layer.
     */
    val trafficLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val weatherLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val gasPriceLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val parkingLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val eventTrafficLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val regulationLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val cameraLayerResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val mapSettingsOpen = PublishSubject.create<Unit>()
    val mapSettingsClose = PublishSubject.create<Unit>()
    val trackingResult = PublishSubject.create<Outcome<Boolean, Throwable>>()
    val gasStationSpot = PublishSubject.create<Spot>()
    val gasPriceText = PublishSubject.create<String>()
    /**
     * The visibility subjects carry raw Booleans rather than Outcome, so they have no way to
     * report a failure.
     */
    val gasPriceVisible = PublishSubject.create<Boolean>()
    val trafficVisible = PublishSubject.create<Boolean>()
    val weatherVisible = PublishSubject.create<Boolean>()
    val gasStationSearch = PublishSubject.create<GasStationInPolygonSearchParam>()
    val parkingSpot = PublishSubject.create<Spot>()
    val parkingClear = PublishSubject.create<Unit>()
    val parkingVisible = PublishSubject.create<Boolean>()
    val eventTrafficClear = PublishSubject.create<Unit>()
    val eventTrafficSpot = PublishSubject.create<Spot>()
    val routeUpdateResult = PublishSubject.create<Outcome<RouteSearchSession, RouteSearchError>>()
    val routeDraw = PublishSubject.create<Unit>()
    val routeErase = PublishSubject.create<Unit>()
    val routeFocus = PublishSubject.create<Unit>()
    val eventTrafficPolygonShow = PublishSubject.create<EventTrafficSpotPolygon>()
    val eventTrafficPolygonSelect = PublishSubject.create<EventTrafficSpotPolygon>()
    val locationWithoutTracking = PublishSubject.create<Unit>()
    /** The file path of each message the route guidance reports. */
    val batteryRelay = PublishSubject.create<String>()
    /** The travel coupon markers were refreshed: Success(true), or Success(false) when the search failed. */
    val couponMarkerSubject = PublishSubject.create<Outcome<Boolean, Throwable>>()
    /** The check-in rally spots were loaded: Success(true), or Success(false) when loading failed. */
    val checkInRallyLoaded = PublishSubject.create<Outcome<Boolean, Throwable>>()
    /** The special coupon conditions were searched: Success(true), or Success(false) when the search failed. */
    val resultSubject = PublishSubject.create<Outcome<Boolean, Throwable>>()
    /** The chat guide user was fetched: Success(true), or Success(false) when the fetch failed. */
    val chatGuideSubject = PublishSubject.create<Outcome<Boolean, Throwable>>()
}
