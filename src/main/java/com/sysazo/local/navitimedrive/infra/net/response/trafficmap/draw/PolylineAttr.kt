/*
 * Holds the styling of a traffic-map polyline as six required strings, with three snake_case JSON
 * keys mapped onto camelCase properties by @Json names.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolylineAttr(
    @Json(name = "stroke_width")
    val strokeWidth: String,

    @Json(name = "stroke_linecap")
    val strokeLinecap: String,

    @Json(name = "stroke_linejoin")
    val strokeLinejoin: String,

    val fill: String,
    val opacity: String,
    val stroke: String
)
