/*
 * Pairs my-location icon sizes with a stored lowercase key, a label and a size factor that shrinks
 * from 1.0f to 0.6f.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.resources.StringResources

enum class MyLocationIconSize(
    val key: String,
    val displayResId: Int,
    val size: Float,
) {
    DEFAULT("default", StringResources.setting_map_my_location_icon_size_normal, 1.0f),
    SMALL("small", StringResources.setting_map_my_location_icon_size_small, 0.8f),
    X_SMALL("xsmall", StringResources.setting_map_my_location_icon_size_x_small, 0.6f),
    ;
    companion object {
        /**
         * Exact key match only; "XSMALL" or "x_small" fails the compare and returns DEFAULT.
         */
        fun findByKey(targetKey: String): MyLocationIconSize {
            MyLocationIconSize.entries.forEach {
                if (it.key == targetKey) {
                    return it
                }
            }
            return DEFAULT
        }
    }
}
