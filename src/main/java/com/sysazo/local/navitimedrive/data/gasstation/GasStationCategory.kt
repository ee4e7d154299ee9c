/*
 * Pairs each station category code with the string resource that names it, and resolves either
 * value back to its entry. Both lookups scan values() linearly and return null when nothing
 * matches, so callers must handle an unknown code or resource themselves. Unlike the price-type
 * enums, there is no default entry.
 */
package com.sysazo.local.navitimedrive.data.gasstation

import com.sysazo.local.navitimedrive.R

/**
 * categoryCode is compared as an exact string, so any leading zeros must be kept when passing a
 * code in.
 */
enum class GasStationCategory(val categoryCode: String, val nameResId: Int) {
    ENEOS(categoryCode = "0801001003", nameResId = R.string.map_icon_gas_station_0801001003),
    IDEMITSU(categoryCode = "0801001002", nameResId = R.string.map_icon_gas_station_0801001002),
    APOLLO_STATION(categoryCode = "0801001025", nameResId = R.string.map_icon_gas_station_0801001025),
    COSMO(categoryCode = "0801001005", nameResId = R.string.map_icon_gas_station_0801001005),
    SHOWA_SHELL(categoryCode = "0801001011", nameResId = R.string.map_icon_gas_station_0801001011),
    JA_SS(categoryCode = "0801001016", nameResId = R.string.map_icon_gas_station_0801001016),
    KYGNUS(categoryCode = "0801001007", nameResId = R.string.map_icon_gas_station_0801001007),
    SOLATO(categoryCode = "0801001013", nameResId = R.string.map_icon_gas_station_0801001013),
    ITOCHU(categoryCode = "0801001017", nameResId = R.string.map_icon_gas_station_0801001017),
    USAMI(categoryCode = "0801001019", nameResId = R.string.map_icon_gas_station_0801001019),
    ENEX_FLEET(categoryCode = "0801001020", nameResId = R.string.map_icon_gas_station_0801001020),
    WJP_FLEET(categoryCode = "0801001021", nameResId = R.string.map_icon_gas_station_0801001021),
    TAIYO_KOYU(categoryCode = "0801001022", nameResId = R.string.map_icon_gas_station_0801001022),
    ENEOS_WING(categoryCode = "0801001023", nameResId = R.string.map_icon_gas_station_0801001023),
    KITASEKI(categoryCode = "0801001024", nameResId = R.string.map_icon_gas_station_0801001024),
    /**
     * OTHER is an ordinary entry: findByCode returns it only for its own code, never as a fallback
     * for unknown codes.
     */
    OTHER(categoryCode = "0801001012", nameResId = R.string.map_icon_gas_station_0801001012);

    companion object {
        /**
         * Returns the first entry with an equal code, or null if none matches; the codes listed
         * are all distinct.
         */
        fun findByCode(code: String): GasStationCategory? {
            return GasStationCategory.values().find { it.categoryCode == code }
        }

        /**
         * Only the resource ids listed here match, so any other id yields null.
         */
        fun findByNameRes(res: Int): GasStationCategory? {
            return GasStationCategory.values().find { it.nameResId == res }
        }
    }
}
