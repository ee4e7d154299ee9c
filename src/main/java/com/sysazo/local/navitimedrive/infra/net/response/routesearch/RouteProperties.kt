/*
 * Holds one route's JSON properties; every field is nullable, defaults to null when absent, and
 * routeNo reads the key route_no.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteProperties(
    val ways: String? = null,
    val section: String? = null,
    val inline: LineConfig? = null,
    val outline: LineConfig? = null,
    @Json(name = "route_no") val routeNo: String? = null
)
