/*
 * Holds a coordinate pair as two integer fields, lat and lon.
 */
package com.sysazo.local.navitimedrive.data.travel.coupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Position(
    val lat: Int,
    val lon: Int
)
