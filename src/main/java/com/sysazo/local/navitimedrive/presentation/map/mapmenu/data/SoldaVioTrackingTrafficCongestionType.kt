/*
 * Maps a traffic record's congestion code to one of two display styles, each carrying the icon,
 * distance-suffix text and text colour resources for a map menu row. The only entry point is
 * convert, and it returns null when no style applies.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.data

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import app.map.types.TrafficCongestionLevel

enum class SoldaVioTrackingTrafficCongestionType(
    val iconResId: Int,
    val suffixResId: Int,
    val textColorResId: Int,
) {
    JAM(
        iconResId = R.drawable.icon_traffic_jam,
        suffixResId = R.string.map_menu_traffic_distance_suffix_jam,
        textColorResId = R.color.map_menu_traffic_text_color_jam,
    ),
    CONGESTION(
        iconResId = R.drawable.icon_traffic_congestion,
        suffixResId = R.string.map_menu_traffic_distance_suffix_congestion,
        textColorResId = R.color.map_menu_traffic_text_color_congestion,
    ),
    ;

    companion object {
        fun convert(trafficInfo: TrafficInfo): SoldaVioTrackingTrafficCongestionType? {
            // The code arrives as a string. A missing congestion, a missing code, or text that is
            // not an integer (for example "12a") returns null here, before any level lookup.
            val code = trafficInfo.congestion?.code?.toIntOrNull() ?: return null
            // Only TS gives JAM, and only JUTAI or HEAVY give CONGESTION. Every other result of
            // fromValue falls to else and yields null.
            return when (TrafficCongestionLevel.fromValue(code)) {
                TrafficCongestionLevel.TS -> JAM
                TrafficCongestionLevel.JUTAI,
                TrafficCongestionLevel.HEAVY,
                -> CONGESTION

                else -> null
            }
        }
    }
}
