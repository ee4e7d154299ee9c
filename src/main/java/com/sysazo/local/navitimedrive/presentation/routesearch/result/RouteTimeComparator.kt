/*
 * Sorts route identifiers by the session summary's time, in ascending order. compareValues puts a
 * missing summary or time, being null, before any time, so such routes lead the list.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import app.routesearch.RouteSearchSession
import com.sysazo.components.routesearch.route.NTRouteSummary
import kotlin.comparisons.compareValues

// Orders route identifiers by the travel time of their summaries.
class RouteTimeComparator<T>(private val route: RouteSearchSession) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            route.findSummary(a as NTRouteSummary.RouteSearchIdentifier)?.time,
            route.findSummary(b as NTRouteSummary.RouteSearchIdentifier)?.time,
        )
    }
}
