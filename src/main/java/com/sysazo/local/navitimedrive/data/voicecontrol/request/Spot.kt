/*
 * Describes one spot sent in a voice-control request. It holds a coordinate, the seconds and
 * meters left before arrival, and four optional string fields that default to null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Spot(
    val coord: Coord,
    @Json(name = "seconds_before_arrival")
    val secondsBeforeArrival: Int,
    @Json(name = "distance_meter")
    val distanceMeter: Int,
    @Json(name = "code")
    val spotCode: String? = null,
    @Json(name = "id")
    val nodeId: String? = null,
    @Json(name = "phone")
    val phoneNumber: String? = null,
    val category: String? = null,
)
