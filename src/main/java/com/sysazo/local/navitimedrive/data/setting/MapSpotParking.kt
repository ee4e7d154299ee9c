/*
 * Lists parking brands as MapSpot entries, each matched to one tag string and a brand label; none
 * passes iconId, so all share the default parking icon.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

/**
 * The fields override MapSpot, so any entry can be used wherever a MapSpot is expected.
 */
enum class MapSpotParking(
    override val tags: List<String>,
    override val nameId: Int,
    override val iconId: Int = R.drawable.map_icon_0805001
): MapSpot {
    TIMES(listOf("0805001002"), StringResources.parking_search_condition_brand_times),
    REPARK(listOf("0805001003"), StringResources.parking_search_condition_brand_repark),
    NAVI_PARK(listOf("0805001004"), StringResources.parking_search_condition_brand_navi_park),
    COIN_PARK(listOf("0805001005"), StringResources.parking_search_condition_brand_coin_park),
    MEITETSU(listOf("0805001006"), StringResources.parking_search_condition_brand_meitetsu),
    TRUST_PARK(listOf("0805001007"), StringResources.parking_search_condition_brand_trust_park),
    NPC_24H(listOf("0805001008"), StringResources.parking_search_condition_brand_npc_24h),
    THE_PARK(listOf("0805001009"), StringResources.parking_search_condition_brand_the_park),
    /**
     * The catch-all brand's tag ends in 001 but is declared last, so entries and ordinals place it
     * after every named brand.
     */
    OTHER_PARKING(listOf("0805001001"), StringResources.parking_search_condition_brand_other),
}
