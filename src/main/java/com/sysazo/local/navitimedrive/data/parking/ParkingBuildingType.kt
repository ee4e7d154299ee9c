/*
 * Maps the building-type strings used in parking data to string resources, one for a full label
 * and one for icon text. FLAT is the only constant whose two resources differ.
 */
package com.sysazo.local.navitimedrive.data.parking

import androidx.annotation.StringRes
import app.resources.StringResources

enum class ParkingBuildingType(
    val buildingType: String,
    @StringRes val resId: Int,
    @StringRes val iconTextResId: Int
) {
    FLAT(
        "flat",
        StringResources.parking_building_type_flat,
        StringResources.parking_building_type_flat_surface
    ),
    SOLID(
        "solid",
        StringResources.parking_building_type_solid,
        StringResources.parking_building_type_solid
    ),
    UNDERGROUND(
        "underground",
        StringResources.parking_building_type_underground,
        StringResources.parking_building_type_underground
    ),
    MACHINE(
        "machine",
        StringResources.parking_building_type_machine,
        StringResources.parking_building_type_machine
    );

    companion object {
        /**
         * The lookup scans every constant in declaration order and matches buildingType exactly
         * and case-sensitively. A null or unknown value, or a differently cased one such as
         * "Solid", returns null.
         */
        fun findByType(type: String?): ParkingBuildingType? {
            return values().find { it.buildingType == type }
        }
    }
}
