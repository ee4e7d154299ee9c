/*
 * Holds optional destination and via strings, plus viaUpdate mapped to the JSON key via_update.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    val destination: String? = null,
    val via: String? = null,
    @Json(name = "via_update") val viaUpdate: String? = null
)
