package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

/**
 * A row of TRAFFIC_MAP_SHAPE_COLOR_T, as TrafficMapColorDao_Impl reads and writes it.
 */
data class TrafficMapShapeColor(
    val id: Int,
    val stateCode: String,
    val rgb: String?,
)
