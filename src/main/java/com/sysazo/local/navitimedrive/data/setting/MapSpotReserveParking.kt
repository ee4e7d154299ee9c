/*
 * Lists reservable parking services as MapSpot entries, each with one tag and a label whose
 * resource name repeats that tag; all use the default reserve-parking icon.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

enum class MapSpotReserveParking(
    override val tags: List<String>,
    override val nameId: Int,
    override val iconId: Int = R.drawable.map_icon_0805002001
): MapSpot {
    /**
     * Declaration order is not tag order (002, 004, 006, 003, 005, 001), so entries and ordinals
     * follow this listing.
     */
    NOKISAKI(listOf("0805002002"), StringResources.map_icon_reserve_parking_0805002002),
    TOPPI(listOf("0805002004"), StringResources.map_icon_reserve_parking_0805002004),
    TOKUP(listOf("0805002006"), StringResources.map_icon_reserve_parking_0805002006),
    AKIPPA(listOf("0805002003"), StringResources.map_icon_reserve_parking_0805002003),
    BTIMES(listOf("0805002005"), StringResources.map_icon_reserve_parking_0805002005),
    OTHER_RESERVE_PARKING(listOf("0805002001"), StringResources.map_icon_reserve_parking_0805002001),
}
