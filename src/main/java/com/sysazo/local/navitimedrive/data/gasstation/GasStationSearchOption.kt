/*
 * Lists the extra search options, each pairing a request parameter string with its title resource,
 * and maps a title resource back to its option.
 */
package com.sysazo.local.navitimedrive.data.gasstation

import com.sysazo.local.navitimedrive.R

enum class GasStationSearchOption(val param: String, val titleResId: Int) {
    OPEN_24_HOUR(param = "always_open", titleResId = R.string.gas_station_search_condition_option_open_24),
    VEHICLE_INSPECTION(param = "inspection", titleResId = R.string.gas_station_search_condition_option_vehicle_inspection),
    SHOWER(param = "shower", titleResId = R.string.gas_station_search_condition_option_shower),
    TRUCK_CARWASH(param = "truck_carwash", titleResId = R.string.gas_station_search_condition_option_truck_carwash),
    ADBLUE(param = "adblue", titleResId = R.string.gas_station_search_condition_option_adblue);

    companion object {
        /**
         * Matches on titleResId only and returns null for an id not listed, so a displayed title
         * must come from one of these entries to be resolved.
         */
        fun findByNameResId(nameResId: Int): GasStationSearchOption? {
            return GasStationSearchOption.values().find { it.titleResId == nameResId }
        }
    }
}
