/*
 * Compares route identifiers only by whether the session's car route summary for each is a highway
 * route, so two routes with the same flag compare equal.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRouteSummary
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel
import kotlin.comparisons.compareValues

// Descending order: highway routes first when highways are recommended, otherwise non-highway routes first.
class HighwayRouteComparator<T>(
    private val route: RouteSearchSession,
    private val isHighwayRecommendedRoute: Boolean,
) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val highway2 = RouteSummaryItemViewModel.isHighwayRoute(route.findSummary(second as NTRouteSummary.RouteSearchIdentifier) as NTCarRouteSummary)
        val key2 = if (isHighwayRecommendedRoute) highway2 else !highway2
        val highway1 = RouteSummaryItemViewModel.isHighwayRoute(route.findSummary(first as NTRouteSummary.RouteSearchIdentifier) as NTCarRouteSummary)
        val key1 = if (isHighwayRecommendedRoute) highway1 else !highway1
        // The arguments are swapped so that true keys come first. With highways recommended, a
        // highway first and a non-highway second gives compareValues(false, true), a negative
        // value, so the highway sorts ahead.
        return compareValues(key2, key1)
    }
}
