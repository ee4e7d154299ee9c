/*
 * Holds speech texts for an item; the JSON key forceSpeak is required because isForceSpeak has no
 * default.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemTts(
    val error: String? = null,
    val success: String? = null,
    @Json(name = "forceSpeak")
    val isForceSpeak: Boolean
)
