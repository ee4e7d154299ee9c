/*
 * Records a checked-in spot of a rally and maps it to two domain shapes; the id goes into neither
 * of them.
 */
package com.sysazo.local.navitimedrive.infra.database.checkinrally.data

import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData
import com.sysazo.local.navitimedrive.data.travel.rally.SyncCheckInRallyListData

/**
 * チェックインラリーのチェックインしたスポットの情報.
 */
class CheckedInSpotEntity(
    val id: Int = 0,
    val rallyId: String,
    val rallySpotId: String
) {
    /**
     * Keeps only the spot ID and drops rallyId.
     */
    fun convertCheckInRallySpotData(): CheckInRallySpotData =
        CheckInRallySpotData(
            spotId = rallySpotId
        )

    /**
     * Carries rallyId and rallySpotId together.
     */
    fun convertSyncCheckInRallyListData(): SyncCheckInRallyListData =
        SyncCheckInRallyListData(
            rallyId = rallyId,
            spotId = rallySpotId
        )
}
