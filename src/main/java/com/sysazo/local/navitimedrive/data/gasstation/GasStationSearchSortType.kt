/*
 * Pairs the two sort orders with id strings and title resources, and converts between a sort type
 * and a distance-score flag.
 */
package com.sysazo.local.navitimedrive.data.gasstation

import com.sysazo.local.navitimedrive.R

enum class GasStationSearchSortType(val id: String, val titleResId: Int) {
    SORT_DISTANCE(id = "distance", titleResId = R.string.gas_station_search_condition_sort_distance),
    SORT_PRICE(id = "cheap", titleResId = R.string.gas_station_search_condition_sort_cheap);

    companion object {
        fun findByNameResId(nameResId: Int): GasStationSearchSortType? {
            return GasStationSearchSortType.values().find { it.titleResId == nameResId }
        }

        /**
         * true maps to SORT_PRICE and false to SORT_DISTANCE.
         */
        fun getSortTypeFromConsiderDistanceScore(considerDistanceScore: Boolean): GasStationSearchSortType {
            return if (considerDistanceScore) SORT_PRICE else SORT_DISTANCE
        }

        /**
         * Reverses the method above using the ordinal: 1 gives true, 0 gives false, and an
         * out-of-range ordinal matches nothing and gives false. Reordering the entries changes
         * these results.
         */
        fun isConsiderDistanceScoreFromSortType(sortTypeOrdinal: Int): Boolean {
            return GasStationSearchSortType.values().find { it.ordinal == sortTypeOrdinal } == SORT_PRICE
        }
    }
}
