/*
 * Holds one timed position sample with time, coordinate and heading, serialized through Moshi.
 */
package com.sysazo.local.navitimedrive.data.evvoto

import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriveRecordPosData(
    val time: Long,
    val coord: Coord,
    val direction: Float
)
