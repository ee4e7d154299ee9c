package com.sysazo.local.navitimedrive.data.voicecontrol.response

import rs.Json
import rs.JsonClass

@JsonClass(generateAdapter = true)
data class ItemTts(
    val error: String? = null,
    val success: String? = null,
    @Json(name = "forceSpeak")
    val isForceSpeak: Boolean
)
