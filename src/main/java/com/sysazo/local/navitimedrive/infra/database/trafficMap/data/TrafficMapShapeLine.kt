package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawShapeLine

/**
 * A row of TRAFFIC_MAP_SHAPE_LINE_T, as TrafficMapLineDao_Impl reads and writes it.
 */
data class TrafficMapShapeLine(
    val uniqueId: Int,
    val id: Int,
    val pathCode: String,
    val areaTag: String,
    val fill: String,
    val stroke: String,
    val strokeWidth: String,
    val strokeLinecap: String,
    val strokeLinejoin: String?,
    val opacity: String,
    val x1: String,
    val y1: String,
    val x2: String,
    val y2: String,
) {
    /**
     * The drawable line of this row in the given status colour (the colour table's text, parsed
     * as the view parses fill and stroke); the row's numbers are stored as text and read here as
     * whole numbers.
     */
    internal fun convert(color: String): TrafficMapDrawShapeLine = TrafficMapDrawShapeLine(
        id, pathCode, fill, stroke, opacity.toDouble().toInt(), strokeWidth.toDouble().toInt(),
        strokeLinecap, strokeLinejoin, android.graphics.Color.parseColor(color),
        x1.toDouble().toInt(), y1.toDouble().toInt(), x2.toDouble().toInt(), y2.toDouble().toInt()
    )
}
