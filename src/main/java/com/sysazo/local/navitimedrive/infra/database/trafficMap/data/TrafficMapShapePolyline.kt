package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

import com.sysazo.local.navitimedrive.data.trafficmap.shape.TrafficMapDrawShapePolyline

/**
 * A row of TRAFFIC_MAP_SHAPE_POLYLINE_T, as TrafficMapPolylineDao_Impl reads and writes it.
 */
data class TrafficMapShapePolyline(
    val uniqueId: Int,
    val id: Int,
    val pathCode: String,
    val areaTag: String,
    val fill: String,
    val stroke: String,
    val strokeWidth: String,
    val strokeLinecap: String,
    val strokeLinejoin: String,
    val opacity: String,
    val points: String,
) {
    /**
     * The drawable polyline of this row in the given status colour (the colour table's text,
     * parsed as the view parses fill and stroke); the points stay as the row's text.
     */
    internal fun convert(color: String): TrafficMapDrawShapePolyline = TrafficMapDrawShapePolyline(
        id, pathCode, fill, stroke, opacity.toDouble().toInt(), strokeWidth.toDouble().toInt(),
        strokeLinecap, strokeLinejoin, android.graphics.Color.parseColor(color), points
    )
}
