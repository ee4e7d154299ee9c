/*
 * One video entry of a camera spot decoded from JSON, with snake_case keys mapped to properties
 * and all three fields required.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveCameraVideo(
    val time: String,
    @Json(name = "thumbnail_path")
    val thumbnailPath: String,
    @Json(name = "standard_path")
    val standardPath: String
)
