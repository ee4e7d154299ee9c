package com.sysazo.local.navitimedrive.data.evvoto

import com.sysazo.local.navitimedrive.data.Coord
import java.util.Date

/**
 * 衝撃時録画データ
 * @param[date] 日時
 * @param[address] 住所文字列
 * @param[coord] 座標
 * @param[posList] 座標変遷データリスト
 */
data class ImpactRecordData(
    val date: Date,
    val address: String?,
    val coord: Coord,
    val posList: List<DriveRecordPosData>
)
