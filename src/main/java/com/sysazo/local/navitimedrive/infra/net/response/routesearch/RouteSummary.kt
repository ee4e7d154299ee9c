/*
 * Carries one route's id, no, start and goal points, and move data, each null unless given.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteSummary(
    val id: String? = null,
    val no: String? = null,
    val start: RouteSpotItem? = null,
    val goal: RouteSpotItem? = null,
    val move: RouteMoveItem? = null,
)
