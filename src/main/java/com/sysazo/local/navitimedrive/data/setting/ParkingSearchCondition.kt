/*
 * Lists the parking search conditions, each with a key string and a display string resource. The
 * two finders map either value back to a constant and return null when none matches.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

/**
 * 駐車場の設定条件
 */
enum class ParkingSearchCondition(
    val key: String,
    val displayResId: Int
) {
    /**
     * Each key currently equals its constant name, but lookups compare only key, so renaming a
     * constant leaves findByKey unchanged.
     */
    ALL("ALL", StringResources.parking_search_condition_all),
    CAN_PARK_NOW("CAN_PARK_NOW", StringResources.parking_search_condition_can_park_now),
    CAN_PARK_USE_CAR("CAN_PARK_USE_CAR", StringResources.parking_search_condition_can_park_use_car);

    companion object {
        fun findByKey(key: String): ParkingSearchCondition? {
            return values().firstOrNull { it.key == key }
        }

        fun findByNameResId(id: Int): ParkingSearchCondition? {
            return values().firstOrNull { it.displayResId == id }
        }
    }
}
