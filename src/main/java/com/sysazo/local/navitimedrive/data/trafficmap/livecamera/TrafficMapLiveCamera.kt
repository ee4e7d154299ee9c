/*
 * Holds one live camera entry read from JSON; each snake_case key maps to a non-null property.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.livecamera

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required, and the adapter fails on a missing or null key.
 */
@JsonClass(generateAdapter = true)
data class TrafficMapLiveCamera(
    @Json(name = "area_tag")
    val areaTag: String,
    @Json(name = "path_code")
    val pathCode: String,
    @Json(name = "coordinate_x")
    val coordX: Double,
    @Json(name = "coordinate_y")
    val coordY: Double,
    @Json(name = "angle")
    val angle: Int,
    @Json(name = "livecam")
    val id: String,
)
