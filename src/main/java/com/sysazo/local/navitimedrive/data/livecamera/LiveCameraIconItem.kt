/*
 * Pairs a Coord position with the ID string of a live camera.
 */
package com.sysazo.local.navitimedrive.data.livecamera

import com.sysazo.local.navitimedrive.data.Coord

data class LiveCameraIconItem(
    val coord: Coord,
    val liveCameraId: String,
)
