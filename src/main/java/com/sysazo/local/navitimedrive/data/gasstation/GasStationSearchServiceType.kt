/*
 * Pairs the self and full service types with request parameter strings and title resources, and
 * resolves a title resource back to its type, or null if unlisted.
 */
package com.sysazo.local.navitimedrive.data.gasstation

import com.sysazo.local.navitimedrive.R

enum class GasStationSearchServiceType(val param: String, val titleResId: Int) {
    SELF(param = "self", titleResId = R.string.gas_station_search_condition_service_type_self),
    FULL(param = "full", titleResId = R.string.gas_station_search_condition_service_type_full);

    companion object {
        fun findByNameResId(nameResId: Int): GasStationSearchServiceType? {
            return GasStationSearchServiceType.values().find { it.titleResId == nameResId }
        }
    }
}
