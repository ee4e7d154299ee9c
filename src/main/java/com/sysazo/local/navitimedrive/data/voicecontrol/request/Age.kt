/*
 * Holds three required decimal values, upper, lower and mean, for Moshi JSON conversion.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Age(
    val upper: Double,
    val lower: Double,
    val mean: Double
)
