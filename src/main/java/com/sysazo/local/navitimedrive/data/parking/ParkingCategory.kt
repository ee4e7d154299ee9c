/*
 * Maps parking category codes to enum constants, each paired with a display string resource, and
 * offers lookups by code or by resource id. Each lookup scans values() linearly and returns the
 * first match in declaration order.
 */
package com.sysazo.local.navitimedrive.data.parking

import app.resources.StringResources

enum class ParkingCategory(val categoryCode: String, val nameResId: Int) {
    PARKING("0805001", StringResources.parking),
    TIMES("0805001002", StringResources.parking_search_condition_brand_times),
    REPARK("0805001003", StringResources.parking_search_condition_brand_repark),
    NAVI_PARK("0805001004", StringResources.parking_search_condition_brand_navi_park),
    COIN_PARK("0805001005", StringResources.parking_search_condition_brand_coin_park),
    MEITETSU("0805001006", StringResources.parking_search_condition_brand_meitetsu),
    TRUST_PARK("0805001007", StringResources.parking_search_condition_brand_trust_park),
    NPC_24H("0805001008", StringResources.parking_search_condition_brand_npc_24h),
    THE_PARK("0805001009", StringResources.parking_search_condition_brand_the_park),
    RESERVE("0805002", StringResources.parking_search_condition_brand_reserve);

    companion object {
        /**
         * Returns false for null, since every constant has a non-null code. A true result means
         * findByCategoryCode would find a constant for the same code.
         */
        fun isParkingCategory(categoryCode: String?): Boolean {
            values().forEach {
                if (it.categoryCode == categoryCode) {
                    return true
                }
            }
            return false
        }

        /**
         * Codes are compared as whole strings, so a brand code such as 0805001002 never matches
         * PARKING even though it starts with PARKING's code.
         */
        fun findByCategoryCode(categoryCode: String): ParkingCategory? {
            values().forEach {
                if (it.categoryCode == categoryCode) {
                    return it
                }
            }
            return null
        }

        /**
         * The first match wins, so if two constants ever shared a resource id, only the earlier
         * one would be found.
         */
        fun findByNameResId(nameResId: Int): ParkingCategory? {
            values().forEach {
                if (it.nameResId == nameResId) {
                    return it
                }
            }
            return null
        }
    }
}
