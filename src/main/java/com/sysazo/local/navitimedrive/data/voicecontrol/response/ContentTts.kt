/*
 * Holds a required answer string and an optional Question, defaulting to null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentTts(
    val answer: String,
    val question: Question? = null,
)
