/*
 * Holds five string attributes of a line; Moshi maps stroke_width and stroke_linecap to camelCase
 * properties and reads the other three keys by their property names.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineAttr(
    @Json(name = "stroke_width") val strokeWidth: String,
    @Json(name = "stroke_linecap") val strokeLinecap: String,
    val fill: String,
    val opacity: String,
    val stroke: String,
)
