/*
 * Holds one voice-control command as four optional strings, each defaulting to null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Command(
    val action: String? = null,
    val target: String? = null,
    val scope: String? = null,
    val property: String? = null,
)
