/*
 * Classifies traffic congestion for display by converting a map-library congestion level into one
 * of these entries. Each entry carries an optional drawable and string resource id, and both stay
 * null for UNKNOWN and FINE.
 */
package com.sysazo.local.navitimedrive.data.traffic

import app.map.types.TrafficCongestionLevel
import com.sysazo.local.navitimedrive.R
import app.resources.StringResources

/**
 * 混雑種別
 */
enum class TrafficCongestionType(
    val iconResId: Int? = null,
    val nameResId: Int? = null,
) {
    /**
     * Fallback for levels the mapping does not recognise. Like FINE, it has no icon or name.
     */
    UNKNOWN,

    /** 空き */
    FINE,

    /** 渋滞 */
    JAM(
        iconResId = R.drawable.icon_traffic_jam,
        nameResId = StringResources.traffic_info_congestion,
    ),

    /** 混雑 */
    CONGESTION(
        iconResId = R.drawable.icon_traffic_congestion,
        nameResId = StringResources.traffic_info_jam,
    ),

    /** 激混み */
    SUPER_CONGESTION(
        iconResId = R.drawable.icon_traffic_congestion,
        nameResId = StringResources.traffic_info_jam,
    ),
    ;

    companion object {
        /**
         * The library names do not line up one to one with these entries: Slight becomes
         * CONGESTION and Congestion becomes JAM.
         */
        fun getFromNTTrafficCongestionType(type: TrafficCongestionLevel): TrafficCongestionType {
            return when (type) {
                TrafficCongestionLevel.Free -> FINE
                TrafficCongestionLevel.Congestion -> JAM
                TrafficCongestionLevel.Slight -> CONGESTION
                TrafficCongestionLevel.Severe -> SUPER_CONGESTION
                else -> UNKNOWN
            }
        }
    }
}
