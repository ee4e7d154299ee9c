/*
 * Integer lon and lat pair, read and written by PositionJsonAdapter as a two-key JSON object.
 */
package com.sysazo.local.navitimedrive.data.travel.rally

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Position(
    val lon: Int,
    val lat: Int,
) : Serializable
