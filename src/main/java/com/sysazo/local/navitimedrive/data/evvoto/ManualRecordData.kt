/*
 * Groups a date with a changeable address and position list.
 */
package com.sysazo.local.navitimedrive.data.evvoto

import java.util.Date

data class ManualRecordData(
    val date: Date,
    var address: String?,
    var posList: List<DriveRecordPosData>,
)
