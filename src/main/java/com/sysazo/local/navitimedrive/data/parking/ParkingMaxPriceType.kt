/*
 * Maps the parking search's maximum-price condition between its API type string and its display
 * string resource. Lookups work in both directions and return null when nothing matches.
 */
package com.sysazo.local.navitimedrive.data.parking

import app.resources.StringResources

enum class ParkingMaxPriceType(
    val type: String,
    val resId: Int
) {
   DAY_TIME(
       type = "daytime",
       resId = StringResources.parking_search_condition_max_price_day_time,
   ),
    ANY_TIME(
        type = "",
        resId = StringResources.parking_search_condition_max_price_any_time,
    );

    companion object {
        /**
         * Scans values in declaration order and returns the first constant whose type equals the
         * argument.
         */
        fun findByType(type: String): ParkingMaxPriceType? {
            return values().find { priceType ->
                priceType.type == type
            }
        }

        fun findByNameResId(resId: Int): ParkingMaxPriceType? {
            return values().find { priceType ->
                priceType.resId == resId
            }
        }
    }
}
