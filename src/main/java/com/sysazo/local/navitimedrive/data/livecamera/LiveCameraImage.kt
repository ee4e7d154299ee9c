/*
 * Holds one camera image's time string and two paths; @Json maps the snake_case JSON keys to these
 * properties.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveCameraImage(
    val time: String,
    @Json(name = "thumbnail_path") val thumbnailPath: String,
    @Json(name = "standard_path") val standardPath: String
)
