/*
 * Pairs each supported road regulation type from the map library with the drawable used as its
 * icon. TrafficRegulationItem resolves its own type through findByNTType. That function scans the
 * entries in declaration order and returns the first whose type matches, or null when none does.
 */
package com.sysazo.local.navitimedrive.data.traffic

import app.map.types.RoadRegulationType
import com.sysazo.local.navitimedrive.R

/**
 * type is the map library's regulation value that this entry stands for, and iconResId is the
 * drawable drawn for it. No two entries share a type, so a lookup matches at most one entry.
 */
enum class TrafficRegulationType(val type: RoadRegulationType, val iconResId: Int) {
    ROAD_CLOSED(
        RoadRegulationType.ROAD_CLOSED,
        R.drawable.map_traffic_regulation_closed,
    ),
    NO_ENTRY(
        RoadRegulationType.NO_ENTRY,
        R.drawable.map_traffic_regulation_no_entry,
    ),
    ENTRY_RAMP_CLOSED(
        RoadRegulationType.ENTRY_RAMP_CLOSED,
        R.drawable.map_traffic_regulation_entry_closed,
    ),
    ENTRY_RAMP_RESTRICTED(
        RoadRegulationType.ENTRY_RAMP_RESTRICTED,
        R.drawable.map_traffic_regulation_entry_restricted,
    ),
    ROAD_CLOSE_LARGE_SIZE_CAR(
        RoadRegulationType.ROAD_CLOSE_LARGE_SIZE_CAR,
        R.drawable.map_traffic_regulation_large_car_closed,
    ),
    CHAIN(
        RoadRegulationType.CHAIN,
        R.drawable.map_traffic_regulation_chain,
    ),
    ONE_WAY_ALTERNATE(
        RoadRegulationType.ONE_WAY_ALTERNATE,
        R.drawable.map_traffic_regulation_one_way_altemate,
    ),
    TWO_WAY_TRAFFIC(
        RoadRegulationType.TWO_WAY_TRAFFIC,
        R.drawable.map_traffic_regulation_two_way_traffic,
    ),
    LANE_REGULATION(
        RoadRegulationType.LANE_REGULATION,
        R.drawable.map_traffic_regulation_lane,
    ),
    ACCIDENT(
        RoadRegulationType.ACCIDENT,
        R.drawable.map_traffic_regulation_accident,
    ),
    DISABLED_VEHICLE(
        RoadRegulationType.DISABLED_VEHICLE,
        R.drawable.map_traffic_regulation_disabled_vheicle,
    ),
    CONSTRUCTION_SITE(
        RoadRegulationType.CONSTRUCTION_SITE,
        R.drawable.map_traffic_regulation_construction,
    ),
    WORK_OPERATION(
        RoadRegulationType.WORK_OPERATION,
        R.drawable.map_traffic_regulation_work,
    ),
    ICE_ROAD(
        RoadRegulationType.ICE_ROAD,
        R.drawable.map_traffic_regulation_ice_road,
    ),
    TRAFFIC_OBSTACLE(
        RoadRegulationType.TRAFFIC_OBSTACLE,
        R.drawable.map_traffic_regulation_obstruction,
    ),
    FIRE(
        RoadRegulationType.FIRE,
        R.drawable.map_traffic_regulation_fire,
    ),
    EXIT_CLOSED(
        RoadRegulationType.EXIT_CLOSED,
        R.drawable.map_traffic_regulation_exit_closed,
    );

    companion object {
        /**
         * values() builds a new array on each call. Any RoadRegulationType without an entry here
         * yields null, so callers such as TrafficRegulationItem.trafficRegulationType get no icon
         * for it.
         */
        fun findByNTType(type: RoadRegulationType) =
            TrafficRegulationType.values().find { it.type == type }
    }
}
