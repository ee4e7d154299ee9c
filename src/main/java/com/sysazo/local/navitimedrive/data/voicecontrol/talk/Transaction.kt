/*
 * Holds a single string id, read from and written to the JSON key id.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.talk

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transaction(
    val id: String
)
