package com.sysazo.local.navitimedrive.data.trafficmap.states

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * serial and items must be present, while the three time fields default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class TrafficMapState(
    @Json(name = "predicted_time") val predictedTime: String? = null,
    val serial: String,
    val items: List<TrafficMapStatePath>,
    @Json(name = "real_time") val realTime: String? = null,
    @Json(name = "past_time") val pastTime: String? = null
)
