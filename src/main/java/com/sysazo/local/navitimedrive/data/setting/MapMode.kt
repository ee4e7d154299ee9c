/*
 * Maps stored integer ids to map display modes and their label strings; an id with no matching
 * entry resolves to NORMAL.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MapMode(
    val id: Int,
    val displayResId: Int
) {
    NORMAL(0, StringResources.setting_map_map_mode_default),
    SATELLITE(1, StringResources.setting_map_map_mode_satellite),
    TRAVEL(2, StringResources.setting_map_map_mode_travel);

    companion object {
        /**
         * Example: findById(5) matches no entry and returns NORMAL.
         */
        fun findById(id: Int): MapMode {
            return MapMode.entries.find {
                it.id == id
            } ?: NORMAL
        }

        /**
         * All three entries are listed, so this returns true for any MapMode passed in.
         */
        fun isVisibleMapPartsFromMapMode(mapMode: MapMode): Boolean {
            return mapMode == NORMAL || mapMode == SATELLITE || mapMode == TRAVEL
        }
    }
}
