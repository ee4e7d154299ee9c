/*
 * Identifies a spot-data provider by ID code and gives its display name, priority and optional
 * icon resource; findProvider maps an ID to its constant, falling back to UNKNOWN.
 */
package com.sysazo.local.navitimedrive.data.spotdetail

import com.sysazo.local.navitimedrive.R

enum class ProviderType(val providerName: String, val providerIdList: List<String>, val priority: Int, val iconResId: Int? = null) {

    SYSAZO("ミチシルベ", listOf("02007"), 99),

    HOT_PEPPER_GOURMET("ホットペッパーグルメ", listOf("01135"), 1, R.drawable.ic_hot_pepper_gourmet),

    GURUNAVI("ぐるなび", listOf("01130"), 2, R.drawable.ic_guru_navi),

    HOT_PEPPER_BEAUTY_PARLOR("ホットペッパービューティー 美容室", listOf("01305"), 3, R.drawable.ic_hot_pepper_beauty),
    HOT_PEPPER_BEAUTY_SALON("ホットペッパービューティー エステ", listOf("01306"), 4, R.drawable.ic_hot_pepper_beauty),

    /**
     * UNKNOWN has no IDs, so it is reached only through the fallback, and it carries the largest
     * possible priority value.
     */
    UNKNOWN("---", emptyList(), Int.MAX_VALUE),
    ;

    companion object {
        /**
         * Searches in declaration order, so an ID listed under two constants resolves to the
         * earlier one.
         */
        fun findProvider(providerId: String) =
            values().firstOrNull { it.providerIdList.contains(providerId) } ?: UNKNOWN
    }
}
