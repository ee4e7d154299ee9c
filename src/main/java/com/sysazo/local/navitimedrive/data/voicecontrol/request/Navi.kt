/*
 * Holds the navigation details sent in a voice-control request, with snake_case JSON keys and an
 * optional list of via spots.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Navi(
    val coord: Coord,
    val goal: DentsuSpot,
    @Json(name = "next_guidance") val nextGuidance: Int,
    val road: String,
    @Json(name = "speed_limit") val speedLimit: Int,
    @Json(name = "start_time") val startTime: String,
    val via: List<DentsuSpot>?
)
