/*
 * Drawable traffic-map item: an icon with a code and a name at point (cx, cy).
 */
package com.sysazo.local.navitimedrive.data.trafficmap.shape

class TrafficMapDrawIcon(
    val pathCode: String,
    val code: String,
    val name: String,
    val cx: Int,
    val cy: Int
) : TrafficMapDraw()
