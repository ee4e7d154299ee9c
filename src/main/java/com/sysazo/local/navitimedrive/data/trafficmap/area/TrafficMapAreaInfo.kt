/*
 * Holds the area, lon and lat strings that Moshi maps to and from JSON.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.area

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficMapAreaInfo(
    val area: String,
    val lon: String,
    val lat: String,
)
