/*
 * Holds a required regular string and an optional list of talk strings.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tips(
    val regular: String,
    val talk: List<String>? = null,
)
