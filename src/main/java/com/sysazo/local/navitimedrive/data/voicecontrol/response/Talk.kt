/*
 * Models a talk response: four nullable strings plus an optional TalkTts read from the JSON key
 * "tts".
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Talk(
    val action: String?,
    val target: String?,
    @Json(name = "tts") val talkTts: TalkTts? = null,
    val word: String?,
    val topic: String?
)
