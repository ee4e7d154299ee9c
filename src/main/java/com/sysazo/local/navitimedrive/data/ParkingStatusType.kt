/*
 * Maps parking congestion codes to a full label string, a short label string and a display colour.
 */
package com.sysazo.local.navitimedrive.data

import app.resources.ColorResourceIds
import app.resources.StringResources

/**
 * 駐車場混雑状況種別
 * @property status 混雑状況を表す文字列
 * @property textResId 画面上に表示する混雑状況
 * @property shortTextResId 画面上に表示する混雑状況(短文)
 * @property colorResId 混雑状況の表示色
 */
enum class ParkingStatusType(internal val status: String,
                             val textResId: Int,
                             val shortTextResId: Int,
                             val colorResId: Int) {
    /**
     * The codes do not follow declaration order: EMPTY is 0, RUSH is 1 and FULL is 2.
     */
    EMPTY("0", StringResources.parking_status_empty, StringResources.short_parking_status_empty, ColorResourceIds.parking_status_color_empty),
    FULL("2", StringResources.parking_status_full, StringResources.short_parking_status_full, ColorResourceIds.parking_status_color_full),
    RUSH("1", StringResources.parking_status_crowded, StringResources.short_parking_status_crowded, ColorResourceIds.parking_status_color_rush)
    ;

    companion object {
        /**
         * Uses an exact string match, so a null or unrecognized code such as 3 returns null and
         * callers must handle a missing status.
         */
        fun findByString(status: String?): ParkingStatusType? {
            return values().firstOrNull { it.status == status }
        }
    }
}
