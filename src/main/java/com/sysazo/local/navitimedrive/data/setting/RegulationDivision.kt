/*
 * Vehicle categories, automobiles and two-wheelers, each with a numeric id and a name resource.
 * get resolves an id to a constant. isLargeCar answers by membership in LARGE_CAR_LIST, so
 * largeness is decided only by that list and not by the id.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

/**
 * 車両種別データ。
 *
 * @property id 車両種別ID
 */
enum class RegulationDivision(
    val id: Int,
    val nameResId: Int
) {
    // 自動車
    STANDARD(1, StringResources.route_setting_regulation_division_standard),
    MIDDLE(2, StringResources.route_setting_regulation_division_middle),
    SPECIAL(3, StringResources.route_setting_regulation_division_special),
    LARGE(4, StringResources.route_setting_regulation_division_large),
    STANDARD_TRUCK(5, StringResources.route_setting_regulation_division_standard_truck),
    MIDDLE_TRUCK(6, StringResources.route_setting_regulation_division_middle_truck),
    SPECIAL_TRUCK(7, StringResources.route_setting_regulation_division_special_truck),
    LARGE_TRUCK(8, StringResources.route_setting_regulation_division_large_truck),
    LARGE_SPECIAL(9, StringResources.route_setting_regulation_division_large_special),
    SMALL_SPECIAL(10, StringResources.route_setting_regulation_division_small_special),
    LIGHT(11, StringResources.route_setting_regulation_division_light),
    /**
     * Ids are not contiguous: 12 and 15 to 19 have no constant, so get returns null for them.
     */
    SEMIMIDDLE(13, StringResources.route_setting_regulation_division_semimiddle),
    SEMIMIDDLE_TRUCK(14, StringResources.route_setting_regulation_division_semimiddle_truck),

    // 二輪車
    MOTORIZED_BICYCLE(20, StringResources.route_setting_regulation_division_motorized_bycycle),
    /**
     * Two-wheeler ids run from 20 to 23, and none of them is in LARGE_CAR_LIST.
     */
    SMALL_BIKE(21, StringResources.route_setting_regulation_division_small_bike),
    STANDARD_BIKE(22, StringResources.route_setting_regulation_division_standard_bike),
    LARGE_BIKE(23, StringResources.route_setting_regulation_division_large_bike);

    /**
     * 大型車か否か。
     *
     * @return true：大型車、false：それ以外
     */
    val isLargeCar get() = LARGE_CAR_LIST.contains(this)

    companion object {
        // Returns null both for a null argument, since no id equals null, and for any id without a
        // constant.
        fun get(integer: Int?): RegulationDivision? {
            return values().firstOrNull { it.id == integer }
        }

        // Holds every automobile except STANDARD, SMALL_SPECIAL and LIGHT. A newly added constant
        // reports isLargeCar as false unless it is listed here.
        private val LARGE_CAR_LIST = listOf(
            MIDDLE,
            SPECIAL,
            LARGE,
            STANDARD_TRUCK,
            MIDDLE_TRUCK,
            SPECIAL_TRUCK,
            LARGE_TRUCK,
            LARGE_SPECIAL,
            SEMIMIDDLE,
            SEMIMIDDLE_TRUCK
        )
    }
}
