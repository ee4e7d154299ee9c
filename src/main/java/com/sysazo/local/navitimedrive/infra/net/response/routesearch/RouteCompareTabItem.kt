/*
 * Holds a required title, totalFare and totalMinute, the last two read from JSON keys total_fare
 * and total_time.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteCompareTabItem(
    val title: String,
    @Json(name = "total_fare") val totalFare: Int,
    @Json(name = "total_time") val totalMinute: Int,
) : Serializable
