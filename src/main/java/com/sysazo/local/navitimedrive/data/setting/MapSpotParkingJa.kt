/*
 * Holds the same nine parking brands, tags and labels as MapSpotParking, differing only in where
 * REPARK sits; entries and ordinals follow this listing order.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

enum class MapSpotParkingJa(
    override val tags: List<String>,
    override val nameId: Int,
    override val iconId: Int = R.drawable.map_icon_0805001
): MapSpot {
    TIMES(listOf("0805001002"), StringResources.parking_search_condition_brand_times),
    NAVI_PARK(listOf("0805001004"), StringResources.parking_search_condition_brand_navi_park),
    COIN_PARK(listOf("0805001005"), StringResources.parking_search_condition_brand_coin_park),
    MEITETSU(listOf("0805001006"), StringResources.parking_search_condition_brand_meitetsu),
    TRUST_PARK(listOf("0805001007"), StringResources.parking_search_condition_brand_trust_park),
    NPC_24H(listOf("0805001008"), StringResources.parking_search_condition_brand_npc_24h),
    THE_PARK(listOf("0805001009"), StringResources.parking_search_condition_brand_the_park),
    /**
     * REPARK comes after THE_PARK here, so its ordinal is 7 versus 1 in MapSpotParking; ordinals
     * cannot be swapped between the two enums.
     */
    REPARK(listOf("0805001003"), StringResources.parking_search_condition_brand_repark),
    /**
     * The catch-all brand stays last in both parking enums.
     */
    OTHER_PARKING(listOf("0805001001"), StringResources.parking_search_condition_brand_other),
}
