/*
 * Holds optional error and success strings, each null when the JSON omits them.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalkTts(
    val error: String? = null,
    val success: String? = null,
)
