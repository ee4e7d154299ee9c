/*
 * Holds one recommendation entry; only the object read from the "tts" key is required, and the
 * other three strings may be null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommend(
    val action: String?,
    val target: String?,
    @Json(name = "tts")
    val recommendTts: RecommendTts,
    val word: String?
)
