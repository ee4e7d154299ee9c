/*
 * Holds a required integer pair, lat and lon, for Moshi JSON conversion.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coord(
    val lat: Int,
    val lon: Int
)
