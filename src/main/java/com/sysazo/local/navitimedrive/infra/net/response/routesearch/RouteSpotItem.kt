/*
 * Describes a route point, used as a summary's start or goal, with its coordinate, name, node_id
 * and node_types, each null by default.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteSpotItem(
    val coord: Coord? = null,
    val name: String? = null,
    @Json(name = "node_id") val nodeId: String? = null,
    @Json(name = "node_types") val nodeTypes: List<String>? = null
)
