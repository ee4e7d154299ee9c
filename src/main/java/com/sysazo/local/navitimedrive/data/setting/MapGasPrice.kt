/*
 * Lists fuel types whose prices can be shown on the map, each with a storage key and a display
 * string.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MapGasPrice(val key: String, val displayResId: Int) {
    NONE("NONE", StringResources.setting_map_gas_price_type_none),
    REGULAR("REGULAR", StringResources.setting_map_gas_price_type_regular),
    PREMIUM("PREMIUM", StringResources.setting_map_gas_price_type_premium),
    DIESEL("DIESEL", StringResources.setting_map_gas_price_type_diesel);

    companion object {
        fun findByKey(targetKey: String): MapGasPrice {
            // Unknown keys give REGULAR rather than NONE.
            return values().find { it.key == targetKey } ?: REGULAR
        }
    }
}
