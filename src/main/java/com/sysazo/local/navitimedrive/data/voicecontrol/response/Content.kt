/*
 * Holds one content entry of a voice-control response, with JSON key names mapped by annotations.
 * Only contentTts and isHighway lack defaults, so they must be present in the JSON.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val name: String? = null,
    @Json(name = "history_name")
    val historyName: String? = null,
    val coord: Coord? = null,
    @Json(name = "tts")
    val contentTts: ContentTts,
    @Json(name = "code")
    val spotCode: String? = null,
    @Json(name = "id")
    val spotId: String? = null,
    val specs: List<Spec?>? = null,
    val filters: List<String>? = null,
    @Json(name = "is_highway")
    val isHighway: Boolean,
)
