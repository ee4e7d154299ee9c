package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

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
)
