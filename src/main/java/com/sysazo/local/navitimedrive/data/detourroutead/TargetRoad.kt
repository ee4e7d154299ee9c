/*
 * Maps a road-type string to the free, express or both road target, falling back to BOTH.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

enum class TargetRoad(val roadType: String) {
    FREE("free"),
    EXPRESS("express"),
    BOTH("both");

    companion object {
        /**
         * [TargetRoad.roadType]と一致するインスタンスを取得する
         * 基本は[TargetRoad.BOTH]がセットされている。
         */
        fun findByName(name: String): TargetRoad {
            // Matching is exact and case-sensitive, so "Free" yields BOTH.
            return values().find { it.roadType == name } ?: BOTH
        }
    }
}
