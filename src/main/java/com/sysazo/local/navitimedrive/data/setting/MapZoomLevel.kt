/*
 * Maps a stored integer key to a fixed map zoom index and its label; NO_FIX uses -1f, below the
 * positive indexes of every other entry.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MapZoomLevel(
    val key: Int,
    val zoomIndex: Float,
    internal val displayResId: Int,
) {
    NO_FIX(0, -1f, StringResources.setting_map_zoom_level_no_fix),
    METER_20(1, 13f, StringResources.setting_map_zoom_level_20_meter),
    METER_50(2, 12f, StringResources.setting_map_zoom_level_50_meter),
    METER_100(3, 11f, StringResources.setting_map_zoom_level_100_meter),
    METER_200(4, 10f, StringResources.setting_map_zoom_level_200_meter),
    /**
     * The zoom index drops from 10f to 8f here, skipping 9f, while the label goes from 200 to 500
     * meters.
     */
    METER_500(5, 8f, StringResources.setting_map_zoom_level_500_meter);

    fun getDisplayResId(): Int {
        return displayResId
    }

    companion object {
        /**
         * Returns NO_FIX for any key without a match, for example 6 or -1.
         */
        fun findByKey(key: Int): MapZoomLevel {
            entries.forEach {
                if (it.key == key) {
                    return it
                }
            }
            return NO_FIX
        }
    }
}
