/*
 * Area record of three strings, read and written by LiveCameraAreaJsonAdapter.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveCameraArea(
    val code: String,
    val name: String,
    val level: String
)
