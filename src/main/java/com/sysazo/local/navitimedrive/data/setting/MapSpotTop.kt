/*
 * Defines spot categories as MapSpot entries, each with its own tag list, label and icon resource;
 * onlyMember is true for LIVE_CAMERA only and false for every other entry.
 */
package com.sysazo.local.navitimedrive.data.setting

import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

enum class MapSpotTop(
    override val tags: List<String>,
    override val nameId: Int,
    override val iconId: Int,
    val onlyMember: Boolean = false,
) : MapSpot {
    TOILET(listOf("0515002001"), StringResources.map_icon_restroom, R.drawable.map_icon_toilet),
    ROAD_STATION(listOf("0804005001"), StringResources.map_icon_road_station, R.drawable.map_icon_0804005001),
    /**
     * Two tag strings sit in one list, so this single category covers both tag values.
     */
    LIVE_CAMERA(listOf("livecamera", "mobile-television-livecamera"), StringResources.map_icon_livecamera, R.drawable.map_icon_livecamera, onlyMember = true),
    /**
     * Thirteen tags: the base code plus twelve suffixed variants (_12 to _18 and _22 to _26), all
     * grouped under one event category.
     */
    EVENT(listOf("0101017001", "0101017001_12", "0101017001_13", "0101017001_14", "0101017001_15", "0101017001_16", "0101017001_17", "0101017001_18", "0101017001_22", "0101017001_23", "0101017001_24", "0101017001_25", "0101017001_26"), StringResources.map_icon_event, R.drawable.map_icon_0101017001),
    ORBIS(listOf("orbis"), StringResources.map_icon_orbis, R.drawable.map_icon_orbis),
    POLICE_TRAP(listOf("police-trap"), StringResources.map_icon_police_trap, R.drawable.map_icon_police_trap),
    DRIVE_THROUGH(listOf("drive-through"), StringResources.map_icon_drive_through, R.drawable.map_icon_info_drivethrough),
    SAPA(listOf("sapa"), StringResources.map_icon_sapa, R.drawable.map_icon_sapa),
    /**
     * These tags are four-digit codes, shorter than the ten-digit codes used by other entries.
     */
    HOT_SPRING(listOf("0604", "0606"), StringResources.map_icon_hot_spring, R.drawable.map_icon_060),
}
