package com.sysazo.local.navitimedrive.data.evvoto

import java.util.Date

/**
 * 通常ループ録画データ
 */
data class LoopRecordData(
    val date: Date,
    val address: String?,
    val posList: List<DriveRecordPosData>
)
