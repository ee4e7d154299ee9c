/*
 * Holds one named spot with coordinates and optional spot and road-type values, and serializes
 * itself to JSON.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class RequestSpot(
    val name: String,
    val lat: Double,
    val lon: Double,
    val spot: String? = null,
    @Json(name = "road-type")
    val roadType: String? = null
) : Serializable {
    fun toJson(): String {
        return Moshi.Builder().build().adapter(RequestSpot::class.java).toJson(this)
    }
}
