/*
 * Ties each map color palette setting to a stored string key, a label string and the ColorScheme
 * the map uses; findByKey turns a saved key back into an entry.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.map.types.ColorScheme
import app.resources.StringResources

enum class MapPaletteMode(
    internal val key: String,
    internal val displayResId: Int,
    val mode: ColorScheme,
) {
    AUTO("auto", StringResources.setting_map_map_color_auto, ColorScheme.AUTOMATIC),
    DAY("day", StringResources.setting_map_map_color_day, ColorScheme.DAY),
    NIGHT("night", StringResources.setting_map_map_color_night, ColorScheme.NIGHT);

    fun getKey(): String {
        return key
    }

    fun getDisplayResId(): Int {
        return displayResId
    }

    companion object {
        /**
         * Scans entries in declaration order and returns the first exact, case-sensitive key
         * match; an unmatched key such as "Day" yields AUTO.
         */
        fun findByKey(targetKey: String): MapPaletteMode {
            MapPaletteMode.entries.forEach {
                if (it.key == targetKey) {
                    return it
                }
            }
            return AUTO
        }
    }
}
