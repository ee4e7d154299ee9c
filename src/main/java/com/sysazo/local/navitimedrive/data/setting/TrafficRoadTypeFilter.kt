/*
 * Traffic line filter choices. EXPRESS and ORDINARY carry a RoadType, while ALL and NONE leave
 * roadType null, so those two cannot be told apart by roadType.
 */
package com.sysazo.local.navitimedrive.data.setting

import app.map.types.RoadType
import app.resources.StringResources

enum class TrafficRoadTypeFilter(
    val key: String,
    val displayResId: Int,
    val roadType: RoadType? = null
) {
    ALL("all", StringResources.setting_map_traffic_line_filter_all),
    EXPRESS("express", StringResources.setting_map_traffic_line_filter_express, RoadType.EXPRESS),
    ORDINARY("ordinary", StringResources.setting_map_traffic_line_filter_ordinary, RoadType.ORDINARY),
    NONE("none", StringResources.setting_map_traffic_line_filter_none);

    companion object {
        fun findByKey(targetKey: String): TrafficRoadTypeFilter {
            // Keys are lowercase and the match is exact, so "NONE" falls back to ALL rather than
            // NONE.
            return values().firstOrNull { it.key == targetKey } ?: ALL
        }
    }
}
