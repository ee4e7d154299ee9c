/*
 * Holds one item of a voice control response. Every property except isReplacingGoal defaults to
 * null when its key is missing, and three properties use differently named JSON keys.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    val command: Command? = null,
    @Json(name = "tts")
    val itemTts: ItemTts? = null,
    val tips: Tips? = null,
    val dialogue: Dialogue? = null,
    @Json(name = "is_replacing_goal")
    val isReplacingGoal: Boolean,
    val listen: Listen? = null,
    val traffic: Traffic? = null,
    @Json(name = "transaction_id")
    val transactionId: String? = null
)
