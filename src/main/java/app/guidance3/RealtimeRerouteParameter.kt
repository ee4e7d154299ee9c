/*
 * Bundles the current and new route sessions, their difference and a route position for a realtime
 * reroute.
 */
package app.guidance3

import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTRoutePosition

data class RealtimeRerouteParameter (
    val currentRoute: RouteSearchSession,
    val newRoute: RouteSearchSession,
    val diff: RouteDiff,
    val currentPosition: NTRoutePosition
)
