/*
 * Maps each price-type filter to a string key and resolves a key back to its filter.
 */
package com.sysazo.local.navitimedrive.data.gasstation

enum class GasPriceMapSearchPriceTypeFilter(
    val key: String
) {
    CASH_REGULAR(key = "regular"),//  現金 レギュラー
    MEMBER_REGULAR(key = "member_regular"),
    CASH_HIGH_OCTANE(key = "high_octane"),//  現金 ハイオクガソリン
    MEMBER_HIGH_OCTANE(key = "member_high_octane"),
    CASH_DIESEL(key = "diesel"),//    現金 ディーゼル
    MEMBER_DIESEL(key = "member_diesel");

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose key is exactly equal;
         * the keys are all distinct, so at most one can match.
         */
        fun findByKey(key: String): GasPriceMapSearchPriceTypeFilter {
            GasPriceMapSearchPriceTypeFilter.values().forEach {
                if (it.key == key) {
                    return it
                }
            }
            // Any key that matches nothing, such as "Regular" with a capital letter, falls back to
            // CASH_REGULAR instead of failing.
            return CASH_REGULAR
        }
    }
}
