/*
 * Stores and reads show/hide flags for map spot icons and spot groups. Writes go straight into the
 * "map_icon_v7" preference file, keyed by the value's toString(). Reads go through
 * MapIconSettings, so a saved flag is seen only if that class reads the same file and key.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import app.pref.MapIconSettings
import app.util3.clearPreferences
import app.util3.putBoolean

class MapIconSettingRepository(
    private val mapIconSettingPref: MapIconSettings
) {

    fun clear() {
        // Empties the whole "map_icon_v7" file, so every spot and group flag falls back to the
        // default MapIconSettings applies.
        clearPreferences(mapIconSettingPref.context, "map_icon_v7")
    }

    fun saveMapSpotEnable(spot: MapSpot, enable: Boolean) {
        putBoolean(mapIconSettingPref.context, "map_icon_v7", spot.toString(), enable)
    }

    fun saveMapSpotGroupEnable(spot: MapSpotGroup, enable: Boolean) {
        putBoolean(mapIconSettingPref.context, "map_icon_v7", spot.toString(), enable)
    }

    fun isMapSpotEnable(spot: MapSpot): Boolean {
        return mapIconSettingPref.isSpotIconVisible(spot)
    }

    fun isMapSpotGroupEnabled(spot: MapSpotGroup): Boolean {
        return mapIconSettingPref.isSpotGroupIconVisible(spot)
    }
}
