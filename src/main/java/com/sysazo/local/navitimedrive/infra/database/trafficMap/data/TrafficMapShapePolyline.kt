package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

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
)
