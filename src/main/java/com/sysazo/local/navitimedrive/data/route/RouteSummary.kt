package com.sysazo.local.navitimedrive.data.route

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.routesearch.route.NTRouteSummary
import java.io.Serializable
import java.util.Date

/**
 * ルートサマリ.
 */
data class RouteSummary(
    val identifier: NTRouteSummary.RouteSearchIdentifier,
    val priority: RoutePriority,
    val displayPriority: RoutePriority?,
    val displayRouteNum: Int? = 1,  //表示上のルート番号
    val distance: Int,
    val cost: Int,
    val minute: Int,
    val departure: Date?,
    val arrival: Date?,
    val roads: List<String>,
    val canRouteCustomize: Boolean,
    val chainList: List<NTGeoLocation>?,
    val isHighwayRoute: Boolean,    // 高速ルートか否か
    val inOutIcList: List<RouteInOutIc>
) : Serializable
