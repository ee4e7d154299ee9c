/*
 * Holds a required property plus optional following and preceding words, read from snake_case JSON
 * keys.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Part(
    @Json(name = "following_word") val followingWord: String? = null,
    @Json(name = "preceeding_word") val preceedingWord: String? = null,
    val property: String
)
