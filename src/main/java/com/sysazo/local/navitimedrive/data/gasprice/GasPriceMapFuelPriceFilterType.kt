/*
 * Ties each fuel type selectable on the gas price map to a stored key, a station search price
 * type, the filter and sort values for cash and member prices, and an icon. The two methods take a
 * cash or member choice and pick the matching filter or sort value for this fuel, giving the same
 * results as the cash and member properties of each constant. findByKey turns a stored key back
 * into a constant and falls back to REGULAR.
 */
package com.sysazo.local.navitimedrive.data.gasprice

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchPriceTypeFilter
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchSortType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType

/**
 * @property key ç‡ƒæ–™ç¨®é¡ž ã¨ä¸€è‡´ã™ã‚‹å€¤
 */
enum class GasPriceMapFuelPriceFilterType(
    val key: String,
    val type: GasStationSearchPriceType,
    val cashFuelPriceTypeFilter: GasPriceMapSearchPriceTypeFilter,
    val memberFuelPriceTypeFilter: GasPriceMapSearchPriceTypeFilter,
    val cashFuelTypeSort: GasPriceMapSearchSortType,
    val memberFuelTypeSort: GasPriceMapSearchSortType,
    val priceTypeIconResId: Int,
) {
    /**
     * Also the fallback that findByKey returns for any key it cannot match.
     */
    REGULAR(
        key = "regular",
        type = GasStationSearchPriceType.REGULAR,
        cashFuelPriceTypeFilter = GasPriceMapSearchPriceTypeFilter.CASH_REGULAR,
        memberFuelPriceTypeFilter = GasPriceMapSearchPriceTypeFilter.MEMBER_REGULAR,
        cashFuelTypeSort = GasPriceMapSearchSortType.CASH_REGULAR,
        memberFuelTypeSort = GasPriceMapSearchSortType.MEMBER_REGULAR,
        priceTypeIconResId = R.drawable.ic_gas_price_regular
    ),
    HIGH_OCTANE(
        key = "high_octane",
        type = GasStationSearchPriceType.PREMIUM,
        cashFuelPriceTypeFilter = GasPriceMapSearchPriceTypeFilter.CASH_HIGH_OCTANE,
        memberFuelPriceTypeFilter = GasPriceMapSearchPriceTypeFilter.MEMBER_HIGH_OCTANE,
        cashFuelTypeSort = GasPriceMapSearchSortType.CASH_HIGH_OCTANE,
        memberFuelTypeSort = GasPriceMapSearchSortType.MEMBER_HIGH_OCTANE,
        priceTypeIconResId = R.drawable.ic_gas_price_highoctane
    ),
    DIESEL(
        key = "diesel",
        type = GasStationSearchPriceType.DIESEL,
        cashFuelPriceTypeFilter = GasPriceMapSearchPriceTypeFilter.CASH_DIESEL,
        memberFuelPriceTypeFilter = GasPriceMapSearchPriceTypeFilter.MEMBER_DIESEL,
        cashFuelTypeSort = GasPriceMapSearchSortType.CASH_DIESEL,
        memberFuelTypeSort = GasPriceMapSearchSortType.MEMBER_DIESEL,
        priceTypeIconResId = R.drawable.ic_gas_price_diesel
    ),
    ;

    /**
     * ä¼šå“¡ä¾¡æ ¼ã«ã‚ˆã£ã¦å¤‰ã‚ã‚‹ç‡ƒæ–™ç¨®åˆ¥æ¤œç´¢æ¡ä»¶
     */
    fun getFilterTypeFromMemberPriceType(
        memberType: GasPriceMapMemberPriceFilterType
    ) = when (this) {
        // Both when levels are exhaustive expressions, so adding a constant to this enum or to
        // GasPriceMapMemberPriceFilterType fails compilation until it gets a branch here. Each
        // branch returns the same value as this constant's cashFuelPriceTypeFilter or
        // memberFuelPriceTypeFilter.
        REGULAR -> when (memberType) {
            GasPriceMapMemberPriceFilterType.CASH ->
                GasPriceMapSearchPriceTypeFilter.CASH_REGULAR
            GasPriceMapMemberPriceFilterType.MEMBER ->
                GasPriceMapSearchPriceTypeFilter.MEMBER_REGULAR
        }
        HIGH_OCTANE -> when (memberType) {
            GasPriceMapMemberPriceFilterType.CASH ->
                GasPriceMapSearchPriceTypeFilter.CASH_HIGH_OCTANE
            GasPriceMapMemberPriceFilterType.MEMBER ->
                GasPriceMapSearchPriceTypeFilter.MEMBER_HIGH_OCTANE
        }
        DIESEL -> when (memberType) {
            GasPriceMapMemberPriceFilterType.CASH ->
                GasPriceMapSearchPriceTypeFilter.CASH_DIESEL
            GasPriceMapMemberPriceFilterType.MEMBER ->
                GasPriceMapSearchPriceTypeFilter.MEMBER_DIESEL
        }
    }

    /**
     * ä¼šå“¡ä¾¡æ ¼ã«ã‚ˆã£ã¦å¤‰ã‚ã‚‹ç‡ƒæ–™ç¨®åˆ¥æ¤œç´¢å„ªå…ˆé †
     */
    fun getSortTypeFromMemberPriceType(
        memberType: GasPriceMapMemberPriceFilterType
    ) = when (this) {
        // This mirrors the filter mapping above for sort order: CASH gives this constant's
        // cashFuelTypeSort value, MEMBER gives its memberFuelTypeSort value, and the same
        // compile-time exhaustiveness applies.
        REGULAR -> when (memberType) {
            GasPriceMapMemberPriceFilterType.CASH ->
                GasPriceMapSearchSortType.CASH_REGULAR
            GasPriceMapMemberPriceFilterType.MEMBER ->
                GasPriceMapSearchSortType.MEMBER_REGULAR
        }
        HIGH_OCTANE -> when (memberType) {
            GasPriceMapMemberPriceFilterType.CASH ->
                GasPriceMapSearchSortType.CASH_HIGH_OCTANE
            GasPriceMapMemberPriceFilterType.MEMBER ->
                GasPriceMapSearchSortType.MEMBER_HIGH_OCTANE
        }
        DIESEL -> when (memberType) {
            GasPriceMapMemberPriceFilterType.CASH ->
                GasPriceMapSearchSortType.CASH_DIESEL
            GasPriceMapMemberPriceFilterType.MEMBER ->
                GasPriceMapSearchSortType.MEMBER_DIESEL
        }
    }

    companion object {
        /**
         * The match is exact and case sensitive. For example, "diesel" returns DIESEL, while
         * "Diesel", an empty string or any unknown key returns REGULAR instead of throwing.
         */
        fun findByKey(key: String): GasPriceMapFuelPriceFilterType {
            return values().firstOrNull { it.key == key } ?: REGULAR
        }
    }
}
