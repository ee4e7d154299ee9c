/*
 * Wrapper that nests a State under the talk_state JSON key.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.talk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalkState(
    @Json(name = "talk_state")
    val state: State
)
