/*
 * Enumerates selectable vehicle types, each with a storage key, a display string and a back-road
 * flag that is null only for REGISTER. get maps a saved key back to a constant and falls back to
 * NORMAL when nothing matches.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

/**
 * 車種。
 */
enum class CarType(
    val key: String,
    val displayResId: Int,
    val isActiveBackRoad: Boolean?
) {
    /** 登録済 */
    REGISTER("REGISTER", StringResources.setting_route_condition_car_type_register, null),
    /** 二輪 */
    BIKE("BIKE", StringResources.setting_route_condition_car_type_bike, true),
    /** 軽自動車 */
    MINI("MINI", StringResources.setting_route_condition_car_type_mini, true),
    /** 小型 */
    NORMAL("NORMAL", StringResources.setting_route_condition_car_type_normal, true),
    /** 中型 */
    MIDDLE("MIDDLE", StringResources.setting_route_condition_car_type_middle, false),
    /** 中型（特） */
    SPECIAL_MIDDLE("SPECIAL_MIDDLE_NORMAL", StringResources.setting_route_condition_car_type_special_middle, false),
    /** 大型 */
    LARGE("LARGE", StringResources.setting_route_condition_car_type_large, false),
    /** 普通 */
    TRUCK("TRUCK", StringResources.setting_route_condition_car_type_truck, true),
    /** 中型 （トラック） */
    MIDDLE_TRUCK("MIDDLE_TRUCK", StringResources.setting_route_condition_car_type_middle_truck, false),
    /** 中型（特）（トラック） */
    SPECIAL_MIDDLE_TRUCK("SPECIAL_MIDDLE", StringResources.setting_route_condition_car_type_special_middle_truck, false),
    /** 大型（特）（トラック） */
    LARGE_TRUCK("SPECIAL_LARGE", StringResources.setting_route_condition_car_type_special_large_truck, false),
    /** セミ普通 */
    SEMI_MIDDLE("SEMI_MIDDLE", StringResources.setting_route_condition_car_type_semi_middle, true),

    /** セミ中型 */
    SEMI_MIDDLE_TRUCK("SEMI_MIDDLE_TRUCK", StringResources.setting_route_condition_car_type_semi_middle_truck, false);

    companion object {

        /**
         * キーから車種を調べる。
         * @return 車種（見つからなければ小型）
         */
        fun get(targetKey: String): CarType {
            // Matching uses the key string, not the constant name, so get("SPECIAL_MIDDLE")
            // returns SPECIAL_MIDDLE_TRUCK and get("SPECIAL_LARGE") returns LARGE_TRUCK, while an
            // unmatched key such as "TRUCK_X" returns NORMAL.
            return values().find { it.key == targetKey } ?: NORMAL
        }
    }
}
