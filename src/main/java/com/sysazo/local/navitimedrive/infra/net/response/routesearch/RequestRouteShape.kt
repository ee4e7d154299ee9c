/*
 * Holds a route shape request flag and a list of additions, and is Serializable and convertible to
 * a JSON string through a new Moshi instance.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestRouteShape(
    val enabled: Boolean,
    val add: List<String>,
) : Serializable {
    fun toJson(): String {
        return Moshi.Builder().build().adapter(RequestRouteShape::class.java).toJson(this)
    }
}
