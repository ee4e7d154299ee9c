/*
 * Holds the list of items from a decoded response; the list is empty when the JSON has none.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val items: List<Item> = emptyList()
)
