/*
 * Holds a fare map keyed by string and a fare season string, both null when absent from JSON.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarSectionDetail(
    val fare: Map<String, Int>? = null,
    @Json(name = "fare_season") val fareSeason: String? = null,
)
