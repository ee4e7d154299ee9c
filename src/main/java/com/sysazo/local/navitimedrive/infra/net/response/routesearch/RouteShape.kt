/*
 * Route shape: a type, a feature list and an integer bbox, all optional.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteShape(
    val type: String? = null,
    val features: List<RouteFeature>? = null,
    val bbox: List<Int>? = null
)
