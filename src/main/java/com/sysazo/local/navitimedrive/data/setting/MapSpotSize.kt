/*
 * Gives map spot sizes a stored key, a label and a scale factor; findByKey restores an entry from
 * a saved key.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MapSpotSize(
    internal val key: String,
    internal val displayResId: Int,
    val scale: Float,
) {
    /**
     * Scale runs from 0.75f through 1.0f to 1.2f across the three sizes.
     */
    SMALL("SMALL", StringResources.setting_map_spot_size_small, 0.75f),
    MEDIUM("MEDIUM", StringResources.setting_map_spot_size_medium, 1.0f),
    LARGE("LARGE", StringResources.setting_map_spot_size_large, 1.2f);

    fun getKey(): String {
        return key
    }

    fun getDisplayResId(): Int {
        return displayResId
    }

    companion object {
        /**
         * Unknown or differently cased keys fall back to SMALL, not to MEDIUM, even though MEDIUM
         * has scale 1.0f.
         */
        fun findByKey(targetKey: String): MapSpotSize {
            MapSpotSize.entries.forEach {
                if (it.key == targetKey) {
                    return it
                }
            }
            return SMALL
        }
    }
}
