/*
 * Holds two optional strings, error and success, which are read from the tts object of a
 * Recommend.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendTts(
    val error: String?,
    val success: String?
)
