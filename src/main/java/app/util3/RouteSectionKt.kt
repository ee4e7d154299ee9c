@file:JvmName("RouteSectionKt")

package app.util3

import app.positioning2.RoadType
import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import location.provider.NaviPosition

/**
 * 経路のOriginalRouteIdを設定する.
 */
fun NTRouteSection.applyOriginalRouteId(
    routeSearchSession: RouteSearchSession?,
    position: NaviPosition?
) {
    if (routeSearchSession == null) return
    if (position == null) return
    val identifier = routeSearchSession.selectedIdentifier ?: return
    // An existing id is never overwritten. Every earlier return leaves it unset, so a later call
    // can still set it.
    if (originalRouteId != null) return // Already set.
    // A missing summary leaves the id unset; a present one must be an NTCarRouteSummary, or the cast throws.
    val summary = routeSearchSession.findSummary(identifier) as NTCarRouteSummary? ?: return

    // Reject toll.
    if (summary.charge != 0) return

    // Reject if position isn't local road.
    if (position.roadType != RoadType.LOCAL) return

    // Reject if selected route is free.
    if (identifier.priority == RoutePriority.FREE.id) return

    originalRouteId = routeSearchSession.findSummary(identifier)?.routeId
}
