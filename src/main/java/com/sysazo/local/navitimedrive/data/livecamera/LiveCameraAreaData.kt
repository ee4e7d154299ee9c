/*
 * Pairs an area with an integer count; parsing requires both.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveCameraAreaData(
    val area: LiveCameraArea,
    val count: Int,
)
