/*
 * Holds an event payload for Moshi: four required values plus mutable recognition and
 * transactionId that default to null, with snake_case JSON names for both IDs.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.sysazo.local.navitimedrive.data.chatguide.ChatGuideUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dentsu(
    val event: String,
    val navi: Navi,
    @Json(name = "route_transaction_id") val routeTransactionId: String,
    val user: ChatGuideUser,
    var recognition: Recognition? = null,
    @Json(name = "transaction_id") var transactionId: String? = null,
)
