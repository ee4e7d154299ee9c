package com.sysazo.local.navitimedrive.infra.database.evvoto.data

import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import java.util.Date

/**
 * 衝撃記録データDB格納用.
 *
 * @property id ID.
 * @property date 日時.
 * @property address 住所.
 * @property coord 緯度・経度.
 * @property posList 位置情報リスト.
 */
class ImpactRecordDataEntity(
    val id: Int = 0,
    val date: Date,
    val address: String?,
    val coord: Coord,
    val posList: List<DriveRecordPosData>
)
