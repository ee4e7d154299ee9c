/*
 * Fetches the shape lines for a regulation's start path codes by using the trafficMapLine DAO from
 * the repository database.
 */
package com.sysazo.local.navitimedrive.infra

import kotlinx.coroutines.CoroutineScope
import com.sysazo.local.navitimedrive.data.trafficmap.accident.TrafficMapRegulationInfo
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeLine

/**
 * 区間規制の所有する通行止めの開始地点の経路コードリストから矩形情報を抜き出す
 * @param info 通行止め区間情報
 * @return 矩形情報リスト
 */
internal suspend fun CoroutineScope.selectRegulationShapeLines(
    repository: TrafficMapRepository,
    info: TrafficMapRegulationInfo
): List<TrafficMapShapeLine> {
    val dao = repository.db.trafficMapLine()
    // requireNotNull throws IllegalArgumentException when startPathCodes is null, so callers must
    // pass only regulations that carry start path codes.
    return dao.selectShapeLineFromPathCodes(requireNotNull(info.startPathCodes))
}
