/*
 * Pairs a serial string with the shapes to draw, grouped by map time.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.info

import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDraw

data class TrafficMapInfo(
    val serial: String,
    val drawShapeMap: Map<TrafficMapTime, List<TrafficMapDraw>>
)
