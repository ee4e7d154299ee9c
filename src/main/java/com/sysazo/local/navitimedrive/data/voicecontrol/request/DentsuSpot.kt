package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonClass

/**
 * Immutable JSON model of a named coordinate with an integer duration, all fields required.
 */
@JsonClass(generateAdapter = true)
data class DentsuSpot(
    val coord: Coord,
    val duration: Int,
    val name: String,
)
