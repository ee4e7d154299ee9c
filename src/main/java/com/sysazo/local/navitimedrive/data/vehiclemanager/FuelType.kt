/*
 * Lists fuel types, each pairing a numeric id with a string resource for its name. get returns the
 * constant with a matching id, or null for any id other than 1 to 5.
 */
package com.sysazo.local.navitimedrive.data.vehiclemanager

import app.resources.StringResources

enum class FuelType(
    val fuelTypeId: Int,
    val fuelTypeNameRes: Int
) {
    REGULAR(1, StringResources.vehicle_fuel_type_regular),
    HIGH_OCTANE(2, StringResources.vehicle_fuel_type_high_octane),
    DIESEL(3, StringResources.vehicle_fuel_type_diesel),
    LP_GAS(4, StringResources.vehicle_fuel_type_lp_gus),
    ELECTRIC(5, StringResources.vehicle_fuel_type_electric);

    companion object {
        fun get(fuelTypeId: Int): FuelType? =
            values().find { it.fuelTypeId == fuelTypeId }
    }
}
