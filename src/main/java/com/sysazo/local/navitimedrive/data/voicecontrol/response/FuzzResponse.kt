/*
 * Wraps a Result, which defaults to Result() when not supplied.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuzzResponse(
    val result: Result = Result()
)
