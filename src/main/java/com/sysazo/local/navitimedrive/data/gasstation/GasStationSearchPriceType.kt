/*
 * Ties each displayed price-type label resource to a MapGasPrice setting value, with lookups in
 * both directions.
 */
package com.sysazo.local.navitimedrive.data.gasstation

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice

enum class GasStationSearchPriceType(val valueResId: Int, val type: MapGasPrice) {
    NONE(R.string.setting_map_gas_price_type_none, MapGasPrice.NONE),
    REGULAR(R.string.setting_map_gas_price_type_regular, MapGasPrice.REGULAR),
    PREMIUM(R.string.setting_map_gas_price_type_premium, MapGasPrice.PREMIUM),
    DIESEL(R.string.setting_map_gas_price_type_diesel, MapGasPrice.DIESEL);

    companion object {
        /**
         * Accepts a null id, which matches no entry and yields null, as does any id not listed
         * here.
         */
        fun findByNameResId(nameResId: Int?): GasStationSearchPriceType? {
            return GasStationSearchPriceType.values().find { it.valueResId == nameResId }
        }

        /**
         * Never returns null: a MapGasPrice with no matching entry resolves to REGULAR, not NONE.
         */
        fun findByType(mapGasPrice: MapGasPrice): GasStationSearchPriceType  {
            return GasStationSearchPriceType.values().find { it.type == mapGasPrice } ?: REGULAR
        }
    }
}
