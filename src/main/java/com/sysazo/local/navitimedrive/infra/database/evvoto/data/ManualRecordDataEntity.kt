package com.sysazo.local.navitimedrive.infra.database.evvoto.data

import com.sysazo.local.navitimedrive.data.evvoto.DriveRecordPosData
import java.util.Date

/**
 * 記録データDB格納用.
 */
class ManualRecordDataEntity(
    val id: Int = 0,
    val date: Date,
    val address: String?,
    val posList: List<DriveRecordPosData>
)
