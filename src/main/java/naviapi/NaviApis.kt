package naviapi

import app.navi.NaviApiSession
import app.navigation.control.GeoSearchCallback
import app.navigation.control.NavigationController
import app.navigation.control.RouteSearchCallback
import com.sysazo.navi.NaviApiContext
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
}
