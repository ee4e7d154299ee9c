/*
 * Carries a required minute count, read from JSON key "time", and an optional fare defaulting to
 * null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteCompareMoveItem(
    @Json(name = "time")
    val minute: Int,
    val fare: Int? = null,
) : Serializable
