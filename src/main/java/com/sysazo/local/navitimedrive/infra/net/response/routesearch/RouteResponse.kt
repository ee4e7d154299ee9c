/*
 * Route search reply: an optional id and a list of Route items.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteResponse(
    val id: String?= null,
    val items: List<Route>? = null
)
