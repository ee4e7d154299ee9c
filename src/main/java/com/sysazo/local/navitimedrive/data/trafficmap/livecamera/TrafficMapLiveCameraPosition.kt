/*
 * Derives integer box corners from a float origin and a size.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.livecamera

data class TrafficMapLiveCameraPosition(
    val left: Float,
    val top: Float,
    val width: Int,
    val height: Int,
) {
    /**
     * The origin is truncated: left 10.7 with width 5 gives x1 10 and x2 15.
     */
    var x1: Int = left.toInt()
    var y1: Int = top.toInt()
    var x2: Int = left.toInt() + width
    var y2: Int = top.toInt() + height
}
