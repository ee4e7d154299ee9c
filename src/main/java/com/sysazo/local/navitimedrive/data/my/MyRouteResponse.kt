/*
 * Wraps an optional list of MyRoute values read from the route_list key.
 */
package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRouteResponse(
    @Json(name = "route_list") val routeList: List<MyRoute>?
)
