package com.sysazo.components.map3.render.manager.trafficinfo.helper

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot

/**
 * 渋滞のパース待ちタスク: the VICS and probe GeoJSON of one mesh, taken for one request.
 *
 * @param requestId 取得要求ID
 * @param mesh メッシュ名
 * @param vicsGeoJsonRoot VICSの渋滞情報 (null when the mesh has none)
 * @param probeGeoJsonRoot プローブの渋滞情報 (null when the mesh has none)
 */
class NTTrafficCongestionParseTask(
    val requestId: Long,
    val mesh: String,
    val vicsGeoJsonRoot: NTAbstractGeoJsonRoot?,
    val probeGeoJsonRoot: NTAbstractGeoJsonRoot?
)
