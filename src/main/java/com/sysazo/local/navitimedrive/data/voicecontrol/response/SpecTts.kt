/*
 * Carries two optional strings, success and error, both null unless supplied.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecTts(
    val success: String? = null,
    val error: String? = null
)
