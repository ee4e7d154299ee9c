/*
 * Maps the JSON keys navi_state and can_call to required fields, and terminal_id and dentsu to
 * optional fields that default to null.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppState(
    @Json(name = "navi_state") val naviState: NaviState,
    @Json(name = "can_call") val isReadyToCall: Boolean,
    @Json(name = "terminal_id") val terminalId: String? = null,
    val dentsu: Dentsu? = null
)
