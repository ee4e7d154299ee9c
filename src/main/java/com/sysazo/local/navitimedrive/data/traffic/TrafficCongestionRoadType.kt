/*
 * Defines two road classes for congestion display, each carrying a string resource id for its
 * label.
 */
package com.sysazo.local.navitimedrive.data.traffic

import app.map.types.RoadType
import app.resources.StringResources

enum class TrafficCongestionRoadType(val nameResId: Int) {
    ORDINARY(StringResources.dialog_map_traffic_road_type_local),
    EXPRESS(StringResources.dialog_map_traffic_road_type_highway);

    companion object {
        /**
         * Every RoadType except EXPRESS maps to ORDINARY.
         */
        fun getFromNTTrafficRoadType(type: RoadType) = when (type) {
            RoadType.EXPRESS -> EXPRESS
            else -> ORDINARY
        }
    }
}
