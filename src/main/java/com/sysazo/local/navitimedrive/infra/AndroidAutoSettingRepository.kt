/*
 * Persists three Android Auto display settings under PREF_NAME through the app.util3 helpers. Enum
 * settings are saved as their key and turned back into enums with findByKey on read, so each
 * setter and its getter must use the same key field.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ContextHolderTwo
import app.util3.clearPreferences
import app.util3.getBoolean
import app.util3.getInt
import app.util3.getString
import app.util3.putBoolean
import app.util3.putInt
import app.util3.putString
import com.sysazo.local.navitimedrive.data.AutoCurrentInfo
import com.sysazo.local.navitimedrive.data.MapDirection

class AndroidAutoSettingRepository(private val pref: ContextHolderTwo) {

    fun getMapDirection(): MapDirection {
        // Before anything is saved, "HEADDING_3D" is the fallback key handed to
        // MapDirection.findByKey.
        return MapDirection.findByKey(
            getString(
                pref.context,
                PREF_NAME,
                PREF_KEY_MAP_DIRECTION,
                "HEADDING_3D"
            )
        )
    }

    fun setMapDirection(value: MapDirection) {
        putString(pref.context, PREF_NAME, PREF_KEY_MAP_DIRECTION, value.key)
    }

    fun getShowCurrentInfo(): AutoCurrentInfo {
        // Stored as the enum's Int key, and StreetName's key is the fallback when nothing is
        // stored yet.
        return AutoCurrentInfo.findByKey(
            getInt(
                pref.context,
                PREF_NAME,
                PREF_KEY_SHOW_CURRENT_INFO,
                AutoCurrentInfo.StreetName.key
            )
        )
    }

    fun setShowCurrentInfo(value: AutoCurrentInfo) {
        putInt(pref.context, PREF_NAME, PREF_KEY_SHOW_CURRENT_INFO, value.key)
    }

    fun isShowHighwayGuideList(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_SHOW_HIGHWAY_GUIDE_LIST, false)
    }

    fun setShowHighwayGuideList(value: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_SHOW_HIGHWAY_GUIDE_LIST, value)
    }

    /**
     * Removes every setting in PREF_NAME at once. Afterwards the getters fall back to their
     * defaults: the HEADDING_3D key, StreetName and false.
     */
    fun clear() {
        clearPreferences(pref.context, PREF_NAME)
    }

    companion object {
        private const val PREF_NAME = "CONFIG_ANDROID_AUTO_SETTING"

        private const val PREF_KEY_MAP_DIRECTION = "PREF_KEY_MAP_DIRECTION"
        private const val PREF_KEY_SHOW_CURRENT_INFO = "PREF_KEY_SHOW_CURRENT_INFO"

        private const val PREF_KEY_SHOW_HIGHWAY_GUIDE_LIST = "PREF_KEY_SHOW_HIGHWAY_GUIDE_LIST"
    }
}
