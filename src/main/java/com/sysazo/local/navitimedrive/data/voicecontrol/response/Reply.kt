/*
 * Holds a reply's talk list, its recommendation list and its phone string; every property defaults
 * to null, so any key may be absent.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reply(
    @Json(name = "talk") val talks: List<Talk>? = null,
    val recommend: List<Recommend>? = null,
    @Json(name = "phone") val phoneNumber: String? = null
)
