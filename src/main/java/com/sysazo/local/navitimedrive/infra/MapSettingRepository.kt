/*
 * Persists map display settings in the "config_v7" preference file. Most settings pair a getter
 * that reads through MapSettings, which does the decoding and defaults, with a save method that
 * writes the enum's key or id directly into that file. A few flags are both read and written here
 * with an inline default. A save and its getter agree only while the key written here matches the
 * key MapSettings reads.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import org.json.JSONArray
import app.pref.AppPreferences
import app.pref.MapSettings
import app.util3.clearPreferences
import app.util3.getBoolean
import app.util3.getFloat
import app.util3.getSharedPreferences
import app.util3.getString
import app.util3.putBoolean
import app.util3.putFloat
import app.util3.putInt
import app.util3.putString

class MapSettingRepository(
    private val mapSettingPref: MapSettings,
    private val appSettingPref: AppPreferences
) {
    val mode: MapMode
        get() = mapSettingPref.getMapMode()

    fun saveMode(value: MapMode) {
        // Mode is stored as its int id, unlike most enums here which store a string key, so the
        // read side must decode an int from "map_mode".
        putInt(mapSettingPref.context, "config_v7", "map_mode", value.id)
    }

    /**
     * Reads false until the setter has written the key once.
     */
    var isUserLocationSettingReviewShowed: Boolean
        get() = getBoolean(mapSettingPref.context, "config_v7", "map_user_location_review_showed", false)
        set(value) {
            putBoolean(mapSettingPref.context, "config_v7", "map_user_location_review_showed", value)
        }

    val color: MapPaletteMode
        get() = mapSettingPref.getPaletteMode()

    fun saveColor(value: MapPaletteMode) {
        putString(mapSettingPref.context, "config_v7", "map_palette_mode", value.key)
    }

    val fontSize: MapFontSize
        get() = mapSettingPref.getFontSize()

    fun saveFontSize(value: MapFontSize) {
        putString(mapSettingPref.context, "config_v7", "map_font_size", value.key)
    }

    val direction: MapDirection
        get() = mapSettingPref.getDirection()

    fun saveDirection(value: MapDirection) {
        // This is the ordinary map direction. The direction used when navigation starts is kept
        // separately under "map_direction_start_navi".
        putString(mapSettingPref.context, "config_v7", "map_direction", value.key)
    }

    val mapZoomLevel: MapZoomLevel
        get() = mapSettingPref.getZoomLevel()

    fun saveMapZoomLevel(mapZoomLevel: MapZoomLevel) {
        // The zoom level's key goes in with putInt. That is a different key and type from
        // lastMapZoomLevel, which holds a float under "map_last_zoom_index".
        putInt(mapSettingPref.context, "config_v7", "map_zoom_index", mapZoomLevel.key)
    }

    val mapSpotSize: MapSpotSize
        get() = mapSettingPref.getSpotSize()

    fun saveMapSpotSize(value: MapSpotSize) {
        putString(mapSettingPref.context, "config_v7", "map_icon_size", value.key)
    }

    val gasPriceType: MapGasPrice
        get() = mapSettingPref.getGasPriceType()

    fun saveGasPriceType(value: MapGasPrice) {
        putString(mapSettingPref.context, "config_v7", "map_icon_gas_price_type", value.key)
    }

    val garage: MapGarage
        get() = mapSettingPref.getGarage()

    fun saveGarage(value: MapGarage) {
        // The garage choice is saved as the enum's int id under the 3D car model key.
        putInt(mapSettingPref.context, "config_v7", "my_location_3d_model_car_id", value.id)
    }

    val userLocation: String
        get() = mapSettingPref.getGarageIconName()

    fun saveUserLocation(itemId: String) {
        putString(mapSettingPref.context, "config_v7", "map_user_location", itemId)
    }

    val isMyAreaEnable: Boolean
        get() = mapSettingPref.isMyHomeVisible

    fun saveMyAreaEnable(enable: Boolean) {
        // The upper-case key "MY_HOME" is case-sensitive and must match what
        // MapSettings.isMyHomeVisible reads.
        putBoolean(mapSettingPref.context, "config_v7", "MY_HOME", enable)
    }

    val isLanraZoEnable: Boolean
        get() = mapSettingPref.isLanraZoVisible

    fun saveLanraZoEnable(enable: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "MY_SPOT", enable)
    }

    val isLanraZoNameVisible: Boolean
        get() = getBoolean(mapSettingPref.context, "config_v7", "MY_SPOT_NAME", true)

    fun saveLanraZoNameVisible(visible: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "MY_SPOT_NAME", visible)
    }

    fun saveLanraZoFolderListEnable(list: List<String>) {
        // Stored as a JSON array string
        val editor = getSharedPreferences(mapSettingPref.context, "config_v7").edit()
        // JSONArray(list) produces text such as ["a","b"]. An empty list stores "[]".
        // getLanraZoFolderListEnable reads it back through MapSettings.getLanraZoFolderIds.
        editor.putString("MY_SPOT_FOLDER", JSONArray(list).toString())
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new list.
        editor.apply()
    }

    fun getLanraZoFolderListEnable(): List<String> {
        return mapSettingPref.getLanraZoFolderIds()
    }

    val isTrafficFineEnabled: Boolean
        get() = mapSettingPref.isTrafficFineVisible()

    fun saveTrafficFineEnabled(enable: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "map_traffic_fine", enable)
    }

    val trafficRoadTypeFilter: TrafficRoadTypeFilter
        get() = mapSettingPref.getTrafficRoadTypeFilter()

    fun saveTrafficRoadTypeFilter(value: TrafficRoadTypeFilter) {
        // Stored as the filter's string key. The getter decodes it through
        // MapSettings.getTrafficRoadTypeFilter.
        putString(mapSettingPref.context, "config_v7", "map_traffic_info_type", value.key)
    }

    val isSweptPathEnabled: Boolean
        get() = mapSettingPref.isSweptPathVisible

    fun saveSweptPathEnabled(enable: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "map_swept_path", enable)
    }

    val isBuildingVisible: Boolean
        get() = getBoolean(mapSettingPref.context, "config_v7", "map_building_visible", true)

    fun saveBuildingVisible(visible: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "map_building_visible", visible)
    }

    val isNoEntryVisible: Boolean
        get() = getBoolean(mapSettingPref.context, "config_v7", "pref_key_no_entry_visible", false)

    fun saveNoEntryVisible(visible: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "pref_key_no_entry_visible", visible)
    }

    val myLocationIconSize: MyLocationIconSize
        get() = mapSettingPref.getLocationIconSize()

    fun saveMyLocationIconSize(value: MyLocationIconSize) {
        putString(mapSettingPref.context, "config_v7", "map_my_location_icon_size", value.key)
    }

    /**
     * Falls back to MapSettings.DEFAULT_MY_LOCATION_ICON_ANIMATION when the key is unset.
     */
    val myLocationAnimationType: MyLocationAnimation
        get() = MyLocationAnimation.findByKey(
            getString(
                mapSettingPref.context,
                "config_v7",
                "pref_key_my_location_icon_animation",
                MapSettings.DEFAULT_MY_LOCATION_ICON_ANIMATION
            )
        )

    fun saveMyLocationAnimationType(value: MyLocationAnimation) {
        putString(mapSettingPref.context, "config_v7", "pref_key_my_location_icon_animation", value.key)
    }

    val lastMapZoomLevel: Float
        get() = mapSettingPref.getLastZoomIndex()

    fun saveLastMapZoomLevel(value: Float) {
        putFloat(mapSettingPref.context, "config_v7", "map_last_zoom_index", value)
    }


    fun clear() {
        // Removes every key in "config_v7", including the flags read with inline defaults here.
        // Each getter then returns its default, for example true for buildings and 0.0f for tilt.
        clearPreferences(mapSettingPref.context, "config_v7")
    }

    fun saveDirectionStartNavi(value: MapDirection) {
        putString(mapSettingPref.context, "config_v7", "map_direction_start_navi", value.key)
    }

    fun getDirectionStartNavi(): MapDirection {
        // Falls back to the key "NONE" when no start-navigation direction was ever saved.
        return MapDirection.findByKey(
            getString(mapSettingPref.context, "config_v7", "map_direction_start_navi", "NONE")
        )
    }

    fun saveTilt(value: Float) {
        putFloat(mapSettingPref.context, "config_v7", "map_skyview_tilt", value)
    }

    fun getTilt(): Float {
        // Returns 0.0f tilt until saveTilt has stored a value.
        return getFloat(mapSettingPref.context, "config_v7", "map_skyview_tilt", 0.0f)
    }

    val isBlinkMyLocation : Boolean
        get() = getBoolean(mapSettingPref.context, "config_v7", "PREF_KEY_BLINK_MY_LOCATION", false)

    fun saveIsBlinkMyLocation(value: Boolean) {
        putBoolean(mapSettingPref.context, "config_v7", "PREF_KEY_BLINK_MY_LOCATION", value)
    }
}
