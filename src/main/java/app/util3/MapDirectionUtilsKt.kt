/*
 * Picks the settings label string for a map direction. Any value other than the three listed modes
 * falls back to the start-navi-none label.
 */
@file:JvmName("MapDirectionUtilsKt")

package app.util3

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MapDirection

fun MapDirection.getMapDirectionLabelRes() = when (this) {
    MapDirection.NorthUp2D -> R.string.setting_map_map_direction_north_up_2d
    MapDirection.HeadingUp2D -> R.string.setting_map_map_direction_heading_up_2d
    MapDirection.HeadingUp3D -> R.string.setting_map_map_direction_heading_up_3d
    else -> null
} ?: R.string.setting_map_map_direction_start_navi_none
