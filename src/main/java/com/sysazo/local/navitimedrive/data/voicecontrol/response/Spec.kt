/*
 * Pairs an optional name with an optional SpecTts, both null by default.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Spec(
    val name: String? = null,
    val tts: SpecTts? = null
)
