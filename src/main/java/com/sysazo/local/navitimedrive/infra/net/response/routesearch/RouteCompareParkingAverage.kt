/*
 * Holds a required price and station, both read from same-named JSON keys.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteCompareParkingAverage(
    val price: Int,
    val station: String,
) : Serializable
