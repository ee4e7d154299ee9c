/*
 * Holds a talk state's transaction plus an item count and index, read from snake_case JSON keys.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.talk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
    val transaction: Transaction,
    @Json(name = "content_count")
    val contentCount: Int,
    @Json(name = "content_index")
    val contentIndex: Int
)
