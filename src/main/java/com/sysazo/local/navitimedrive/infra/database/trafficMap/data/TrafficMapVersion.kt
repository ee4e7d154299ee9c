package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

/**
 * A row of TRAFFIC_MAP_VERSION_T, as TrafficMapVersionDao_Impl reads and writes it.
 */
data class TrafficMapVersion(
    val id: Int,
    val version: String,
)
