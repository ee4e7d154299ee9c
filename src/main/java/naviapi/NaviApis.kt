package naviapi

import app.libra.step.GpsLogTask
import app.libra.step.GpsPauseTask
import app.navi.DriveSessionController
import app.navi.NaviApiSession
import app.navi.SensorTracker
import app.storage.uuid.DeviceUuidManager
import app.navigation.control.GeoSearchCallback
import app.navigation.control.NavigationController
import app.navigation.control.RouteSearchCallback
import com.sysazo.navi.NaviApiContext
import com.sysazo.local.navitimedrive.R
import com.sysazo.navi.manager.CalsaFenManager

/**
 * The navigation engine's API sessions, each behind its face: the sessions that [context] built,
 * looked up by their names.
 */
class NaviApis(private val context: NaviApiContext) {

    private fun session(name: String): NaviApiSession =
        checkNotNull(context.apis[name]) { "no navigation session $name" }

    /** The guidance session: starts, pauses and ends the navigation of a route. */
    val navigationApi: NavigationController
        get() = session(NaviApiContext.firstApiName) as NavigationController

    /** The route search session. */
    val routeSearchApi: RouteSearchCallback
        get() = session(NaviApiContext.thirdApiName) as RouteSearchCallback

    /** The acceleration (G) sensor session: the drive recorder's impact detection. */
    fun getGSensor(): SensorTracker = session(NaviApiContext.sixthApiName) as SensorTracker

    /** The voice session: speaks messages and string resources. */
    val ttsApi: GeoSearchCallback
        get() = session(NaviApiContext.fifthApiName) as GeoSearchCallback

    /**
     * The background navigation: keeps the guidance of a route going while the app is in the
     * background, switched on and off and timed by the navigation settings.
     */
    fun backgroundNavigator(): CalsaFenManager =
        checkNotNull(context.calsaFenManager) { "no background navigation" }

    /** The navigation saved for a restart: restored with [restoreGuidance], or deleted. */
    fun getRestoreManager(): NavigationRestore = NavigationRestore()

    /** The navigation saved for a restart, to restore and resume. */
    fun restoreGuidance(): NavigationRestore = getRestoreManager()

    /** The location information switch: the engine's GPS log records while it is enabled. */
    val locationApi = LocationApi()

    /** The positioning log of the positioning session: started by startLog, stopped by stopLog. */
    val valroRioApi = PositioningLogApi()

    /** The guidance voice of the engine. */
    val guidanceObserver = GuidanceObserver()

    /** The route search of the engine: update() applies its search settings anew. */
    fun getRouteApi() = RouteApi()

    inner class RouteApi {
        fun update() = routeSearchApi.setSearchListener(routeSearchApi.searchListener)
    }

    inner class LocationApi {
        fun enable() { context.naviComponent?.service?.enqueue(GpsLogTask()) }
        fun disable() { context.naviComponent?.service?.enqueue(GpsPauseTask()) }
    }

    inner class PositioningLogApi {
        /** Starts the log, stored under this device's id (as the car app's navigation does). */
        fun startLog() {
            val session = session(NaviApiContext.secondApiName) as DriveSessionController
            session.setUserKey(DeviceUuidManager.getUniversallyUniqueId(context, context.getString(R.string.identification)))
            session.initialize(context)
        }

        fun stopLog() = (session(NaviApiContext.secondApiName) as DriveSessionController).reset()
    }

    inner class GuidanceObserver {
        /** Drops the guidance voice still queued. */
        fun clear() { context.naviComponent?.service?.clearGuidancePlayback() }
    }
}
