/*
 * Bundles the current and detour route sessions with the current coordinate and an optional
 * collision location on the route.
 */
package app.guidance3

import app.routesearch.RouteSearchSession
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.Coord

data class DetourRouteParameter(
    val currentRoute: RouteSearchSession,
    val detourRoute: RouteSearchSession,
    val currentCoord: Coord,
    val collisionLocationOnRoute: NTGeoLocation?
)
