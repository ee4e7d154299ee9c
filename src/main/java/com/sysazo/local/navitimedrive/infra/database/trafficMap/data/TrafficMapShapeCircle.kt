package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

/**
 * A row of TRAFFIC_MAP_SHAPE_CIRCLE_T, as TrafficMapCircleDao_Impl reads and writes it.
 */
data class TrafficMapShapeCircle(
    val uniqueId: Int,
    val id: Int,
    val pathCode: String,
    val areaTag: String,
    val fill: String,
    val stroke: String,
    val strokeWidth: String?,
    val strokeLinecap: String?,
    val strokeLinejoin: String?,
    val opacity: String,
    val cx: String,
    val cy: String,
    val r: String,
    val type: String,
    val sapa_info: String?,
)
