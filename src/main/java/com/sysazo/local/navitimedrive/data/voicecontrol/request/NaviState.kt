/*
 * Describes a route state for Moshi with snake_case JSON keys. Every property except direction and
 * the vias list falls back to null when its key is absent.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NaviState(
    @Json(name = "route_id") val routeId: String? = null,
    val direction: Int,
    val goal: Spot? = null,
    @Json(name = "vias") val viaList: List<Spot>,
    @Json(name = "route_match") val routeMatch: String? = null,
    @Json(name = "departure_time") val departureTime: String? = null,
)
