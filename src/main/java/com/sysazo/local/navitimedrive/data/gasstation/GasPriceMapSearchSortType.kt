/*
 * Maps each sort type to the same string keys the price-type filter uses, and resolves a key back
 * to its entry.
 */
package com.sysazo.local.navitimedrive.data.gasstation

enum class GasPriceMapSearchSortType(val key: String) {
    CASH_REGULAR(key = "regular"),  // 現金 レギュラー
    MEMBER_REGULAR(key = "member_regular"),
    CASH_HIGH_OCTANE(key = "high_octane"),  // 現金 ハイオクガソリン
    MEMBER_HIGH_OCTANE(key = "member_high_octane"),
    CASH_DIESEL(key = "diesel"),// 現金 ディーゼル
    MEMBER_DIESEL(key = "member_diesel");

    companion object {
        /**
         * Searches linearly in declaration order and returns on the first exact key match.
         */
        fun findByKey(key: String): GasPriceMapSearchSortType {
            GasPriceMapSearchSortType.values().forEach {
                if (it.key == key) {
                    return it
                }
            }
            // Unknown keys default to CASH_REGULAR, so callers never receive null.
            return CASH_REGULAR
        }
    }
}
