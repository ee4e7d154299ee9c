/*
 * Holds nullable style, width, color and opacity for a drawn line, read from JSON, where
 * line_style maps to lineStyle.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineConfig(
    @Json(name = "line_style") val lineStyle: String? = null,
    val width: Int? = null,
    val color: String? = null,
    val opacity: Double? = null,
)
