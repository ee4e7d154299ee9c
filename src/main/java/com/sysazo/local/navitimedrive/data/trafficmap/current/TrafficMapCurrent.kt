/*
 * Immutable record mapped to and from JSON by Moshi, holding a path code's center X/Y, its mesh
 * and link numbers, an area tag and a car angle.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.current

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficMapCurrent(
    val pathCodeCenterPosX: Double, //X座標
    val pathCodeCenterPosY: Double, //Y座標
    val pathCode: String,
    val meshNo: String,
    val areaTag: String,
    //リンク番号
    val linkNo: String,
    val carAngle: Int,
)
