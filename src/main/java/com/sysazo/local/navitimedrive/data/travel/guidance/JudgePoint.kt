/*
 * Holds an integer lat/lon pair; both values are required and non-null.
 */
package com.sysazo.local.navitimedrive.data.travel.guidance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JudgePoint(val lat: Int, val lon: Int)
