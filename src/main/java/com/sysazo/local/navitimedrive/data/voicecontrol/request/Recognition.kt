package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonClass

/**
 * All three fields are required, with no defaults to fall back on.
 */
@JsonClass(generateAdapter = true)
data class Recognition(
    val level: Double,
    val text: String,
    val unit: String
)
