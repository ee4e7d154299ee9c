/*
 * Wraps an optional regulation type and serializes it as a one-key JSON object under
 * regulation-type.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class RequestRouteCarRegulation(
    @field:Json(name = "regulation-type") val regulationType: Int? = null,
) {
    /**
     * Returns null when no type is set; otherwise it builds a new Moshi on each call.
     */
    fun toJson(): String? {
        if (regulationType == null) return null
        return Moshi.Builder().build().adapter(RequestRouteCarRegulation::class.java).toJson(this)
    }
}
