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
import guidance.LinkInfo
import app.rx.b_2
import location.provider.GuidancePointList
import location.provider.NaviPosition
import media.playback.AudioItem
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.map.data.MapShortcutIconsViewModel

/**
 * Every property is a val, so each channel is created once per instance and never swapped.
 * Subscribers must hold the same DriveEventSubjects instance as the code that sends.
 */
class DriveEventSubjects {
    val guidanceStatusResult = b_2<Result2<Triple<GuidancePointList, NaviPosition, GuideHolder.GuideStatus>, Throwable>>()
    val routeSearchResult = b_2<Result2<RouteSearchSession, RouteSearchError>>()
    val routeSectionResult = b_2<Result2<NTRouteSection, Throwable>>()
    val routeSearchStart = b_2<Unit>()
    val routeSearchCancel = b_2<Unit>()
    val routeSearchClear = b_2<Unit>()
    val routeSelectResult = b_2<Result2<Triple<RouteSearchSession, Int, Boolean>, Throwable>>()
    val navigationStart = b_2<Unit>()
    val navigationEnd = b_2<Unit>()
    /**
     * Properties 28, 36, 39, 41, 42 and 102 share one type, so the compiler cannot catch a send or
     * subscribe on the wrong one; only the property name keeps them apart.
     */
    val rerouteSearchResult = b_2<Result2<RouteSearchSession, RouteSearchError>>()
    val routeDiffResult = b_2<Result2<Pair<RouteSearchSession, RouteDiff>, Throwable>>()
    val rerouteEnabled = b_2<Boolean>()
    val autoRerouteResult = b_2<Result2<RouteSearchSession, RouteSearchError>>()
    /**
     * Unlike the other reroute channels, failures here use SkipRerouteSearchError rather than
     * RouteSearchError.
     */
    val skipRerouteResult = b_2<Result2<RouteSearchSession, SkipRerouteSearchError>>()
    val detourSearchResult = b_2<Result2<RouteSearchSession, RouteSearchError>>()
    val trafficRerouteResult = b_2<Result2<RouteSearchSession, RouteSearchError>>()

    init {
        // Created and left unused.
        b_2<Any>()
    }

    /**
     * Property initializers and the init block run in textual order, so this channel is created
     * after the init block's extra instance.
     */
    val routeReplaceResult = b_2<Result2<Pair<RouteSearchSession, RouteSearchSession>, Throwable>>()
    /**
     * arrival, destinationArrival and waypointArrival are unrelated channels here; listening to
     * one does not see events on the others.
     */
    val arrival = b_2<Unit>()
    val destinationArrival = b_2<Unit>()
    val waypointArrival = b_2<Unit>()
    val guidanceStop = b_2<Unit>()
    val soundEnabledResult = b_2<Result2<Boolean, Throwable>>()
    val muteResult = b_2<Result2<Boolean, Throwable>>()
    val playMediaResult = b_2<Result2<PlayMediaState, Throwable>>()
    val playMediaSource = b_2<AudioItem.DataSource>()
    val voiceResult = b_2<Result2<LinkInfo, TtsError>>()
    val volumeResult = b_2<Result2<Double, Throwable>>()
    val searchModeResult = b_2<Result2<SearchMode, Throwable>>()
    val currentLocationRequest = b_2<Unit>()
    val spotSelect = b_2<Spot>()
    val addressLabel = b_2<Triple<String, String, Float>>()
    val spotDetail = b_2<Spot>()
    val naviModeChange = b_2<Triple<NaviMode, Boolean, Boolean>>()
    val shortcutResult = b_2<Result2<MapShortcutIconsViewModel.ShortcutType, Throwable>>()
    val mapInductionResult = b_2<Result2<MapInduction, Throwable>>()
    /**
     * The payload is a callback. It is the only reply path this class gives for the request, so
     * the handler must invoke it or the requester never hears back.
     */
    val confirmDialogRequest = b_2<Result2<(Boolean) -> Unit, Throwable>>()
    val textInputRequest = b_2<Result2<(String) -> Unit, Throwable>>()
    /**
     * The requested scale travels with a Boolean callback; the scale that actually results is
     * reported separately on scaleResult.
     */
    val scaleChangeRequest = b_2<Result2<Pair<Float, (Boolean) -> Unit>, Throwable>>()
    val scaleResult = b_2<Result2<Float, Throwable>>()
    val addressRequest = b_2<Result2<(String) -> Unit, Throwable>>()
    val trafficMapCurrentRequest = b_2<Result2<Triple<Long, Long, (List<TrafficMapCurrent>) -> Unit>, Throwable>>()
    val trafficMapParameterRequest = b_2<Result2<Pair<String, (TrafficMapParameter) -> Unit>, Throwable>>()
    val trafficMapParameterListRequest = b_2<Result2<Pair<String, (List<TrafficMapParameter>) -> Unit>, Throwable>>()
    val trafficMapInfoRequest = b_2<Result2<Pair<String, (TrafficMapInfo) -> Unit>, Throwable>>()
    val permissionRequest = b_2<Result2<(Boolean) -> Unit, Throwable>>()
    val weatherForecastRequest = b_2<Result2<(WeatherForecast) -> Unit, Throwable>>()
    val weatherClear = b_2<Unit>()
    val routeSummariesResult = b_2<Result2<Pair<List<NTRouteSummary>, RouteResultStore>, Throwable>>()
    /**
     * Layer results can carry a Throwable, while the *Visible channels below carry a bare Boolean
     * with no failure case.
     */
    val trafficLayerResult = b_2<Result2<Boolean, Throwable>>()
    val weatherLayerResult = b_2<Result2<Boolean, Throwable>>()
    val gasPriceLayerResult = b_2<Result2<Boolean, Throwable>>()
    val parkingLayerResult = b_2<Result2<Boolean, Throwable>>()
    val eventTrafficLayerResult = b_2<Result2<Boolean, Throwable>>()
    val regulationLayerResult = b_2<Result2<Boolean, Throwable>>()
    val cameraLayerResult = b_2<Result2<Boolean, Throwable>>()
    val mapSettingsOpen = b_2<Unit>()
    val mapSettingsClose = b_2<Unit>()
    val trackingResult = b_2<Result2<Boolean, Throwable>>()
    val gasStationSpot = b_2<Spot>()
    val gasPriceText = b_2<String>()
    val gasPriceVisible = b_2<Boolean>()
    val trafficVisible = b_2<Boolean>()
    val weatherVisible = b_2<Boolean>()
    val gasStationSearch = b_2<GasStationInPolygonSearchParam>()
    val parkingSpot = b_2<Spot>()
    val parkingClear = b_2<Unit>()
    val parkingVisible = b_2<Boolean>()
    val eventTrafficClear = b_2<Unit>()
    val eventTrafficSpot = b_2<Spot>()
    val routeUpdateResult = b_2<Result2<RouteSearchSession, RouteSearchError>>()
    val routeDraw = b_2<Unit>()
    val routeErase = b_2<Unit>()
    val routeFocus = b_2<Unit>()
    val eventTrafficPolygonShow = b_2<EventTrafficSpotPolygon>()
    val eventTrafficPolygonSelect = b_2<EventTrafficSpotPolygon>()
    val locationWithoutTracking = b_2<Unit>()
}
