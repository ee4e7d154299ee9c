package com.sysazo.local.navitimedrive.infra.database.evvoto.data

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import java.util.Date

/**
 * ループ記録データDB格納用.
 *
 * @property id ID.
 * @property date 日時.
 * @property address 住所.
 * @property posList 位置情報リスト.
 */
class LoopRecordDataEntity(
    val id: Int = 0,
    val date: Date,
    val address: String?,
    val posList: List<DriveRecordPosData>
)
