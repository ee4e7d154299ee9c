/*
 * Lists the detailed road classes for congestion data and maps the map library's DetailRoadType
 * onto these values.
 */
package com.sysazo.local.navitimedrive.data.traffic

import app.map.types.DetailRoadType

enum class TrafficCongestionDetailRoadType {
    EXPRESS,
    NATIONAL,
    MAJOR_LOCAL,
    PREFECTURE,
    MINOR,
    UNKNOWN;

    companion object {
        /**
         * Any DetailRoadType without a matching case here becomes UNKNOWN.
         */
        fun getFromNTTrafficDetailRoadType(type: DetailRoadType) = when (type) {
            DetailRoadType.EXPRESS -> EXPRESS
            DetailRoadType.NATIONAL -> NATIONAL
            DetailRoadType.MAJOR_LOCAL -> MAJOR_LOCAL
            DetailRoadType.PREFECTURE -> PREFECTURE
            DetailRoadType.MINOR -> MINOR
            else -> UNKNOWN
        }
    }
}
