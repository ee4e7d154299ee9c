/*
 * Holds one latitude/longitude pair, both required, with no defaults.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coord(
    val lat: Double,
    val lon: Double
)
