/*
 * Camera position whose fields default to Int.MIN_VALUE when not given; parseCoord copies lat and
 * lon into Coord by name.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveCameraCoord(
    val lon: Int = Int.MIN_VALUE,
    val lat: Int = Int.MIN_VALUE,
) {

    fun parseCoord() = Coord(lat = lat, lon = lon)

}
