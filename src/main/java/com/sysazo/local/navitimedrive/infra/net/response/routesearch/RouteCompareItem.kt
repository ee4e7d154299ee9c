/*
 * Describes one route-comparison entry from a JSON response. Its route tab, start and goal names,
 * and car leg are required. Its train and walk legs, boarding and alighting stations and parking
 * average are optional and default to null when absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RouteCompareItem(
    val route: RouteCompareTabItem,
    @Json(name = "s_name") val startName: String,
    val car: RouteCompareMoveItem,
    /** 乗車地点名 */
    @Json(name = "s_station") val startStation: String? = null,
    val train: RouteCompareMoveItem? = null,
    /** 降車地点名 */
    @Json(name = "g_station") val goalStation: String? = null,
    val walk: RouteCompareMoveItem? = null,
    @Json(name = "g_name") val goalName: String,
    @Json(name = "average") val parkingAverage: RouteCompareParkingAverage? = null,
) : Serializable
