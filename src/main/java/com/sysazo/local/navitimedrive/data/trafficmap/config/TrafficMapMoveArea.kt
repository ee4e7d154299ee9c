/*
 * Immutable value describing one map area, with its center point, code, id, label, tag and an
 * optional button point.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.config

import android.graphics.Point

data class TrafficMapMoveArea(
    val centerCoord: Point,
    val areaCode: String,
    val areaId: Int,
    val displayName: String,

    val buttonCoord: Point?,

    val areaTag: String,
)
