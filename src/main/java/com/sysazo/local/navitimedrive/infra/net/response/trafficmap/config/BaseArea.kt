/*
 * Holds a response's four bounds as strings and converts them to integers in a TrafficMapBaseArea.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.config

import com.sysazo.local.navitimedrive.data.trafficmap.config.TrafficMapBaseArea

data class BaseArea(
    val y1: String,
    val y2: String,
    val x1: String,
    val x2: String
) {
    fun convert(): TrafficMapBaseArea {
        // Any non-numeric bound makes toInt throw.
        return TrafficMapBaseArea(
            y1 = y1.toInt(),
            y2 = y2.toInt(),
            x1 = x1.toInt(),
            x2 = x2.toInt()
        )
    }
}
