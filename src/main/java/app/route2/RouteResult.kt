/*
 * Result of a route search: a session on success, or the failed section with its error code.
 */
package app.route2

import app.routesearch.RouteSearchSession

import com.sysazo.components.routesearch.search.NTRouteSection

sealed class RouteResult {
    data class Success(val route: RouteSearchSession) : RouteResult()
    data class Failed(val section: NTRouteSection, val error: Int) : RouteResult()
}
