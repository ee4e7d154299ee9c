/*
 * Holds optional Content items and an optional Reply, both defaulting to null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dialogue(
    val contents: List<Content>? = null,
    val reply: Reply? = null
)
