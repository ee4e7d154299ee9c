package com.sysazo.components.map3.render.manager.trafficinfo.helper

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot

/**
 * 詳細渋滞のパース待ちタスク: the GeoJSON of one mesh, taken for one request.
 *
 * @param requestId 取得要求ID
 * @param mesh メッシュ名
 * @param vicsGeoJsonRoot VICSの詳細渋滞情報 (null when the mesh has none)
 */
class NTTrafficFineParseTask(
    val requestId: Long,
    val mesh: String,
    val vicsGeoJsonRoot: NTAbstractGeoJsonRoot?
)
