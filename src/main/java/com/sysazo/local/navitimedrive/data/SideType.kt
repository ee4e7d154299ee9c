/*
 * Maps a road side key, left or right, to its label string resource.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.R

enum class SideType(private val key: String, val nameResId: Int) {
    LEFT("left", R.string.road_side_type_left),
    RIGHT("right", R.string.road_side_type_right);

    companion object {
        /**
         * Returns null when no entry's key equals the target, comparing case-sensitively.
         */
        fun findByKey(targetKey: String) =
                values().find { type -> type.key == targetKey }
    }
}
