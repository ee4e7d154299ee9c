/*
 * Holds the distance, cost, minutes, road names and entry/exit interchanges of one detour route as
 * an immutable value.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.compare.model

import com.sysazo.local.navitimedrive.data.route.RouteInOutIc

data class DetourRouteSummary(
    val distance: Int,
    val cost: Int,
    val minute: Int,
    val roads: List<String>,
    val inOutIcList: List<RouteInOutIc>
)
