package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

/**
 * A row of TRAFFIC_MAP_SHAPE_INFO_T, as TrafficMapInfoDao_Impl reads and writes it.
 */
data class TrafficMapShapeInfo(
    val id: Int,
    val areaTag: String,
    val shapeCode: Int,
)
