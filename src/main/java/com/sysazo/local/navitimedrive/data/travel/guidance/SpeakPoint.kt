/*
 * Holds an integer lat/lon pair of the same shape as JudgePoint, used for GuidanceSpotList's
 * speakPoint property.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpeakPoint(val lat: Int, val lon: Int)
