package com.sysazo.local.navitimedrive.data.traffic

import app.map.types.RoadRegulationType
import app.resources.DrawableRes

/**
 * Pairs each map regulation type with the drawable used as its icon.
 */
enum class TrafficRegulationType(val type: RoadRegulationType, val iconResId: Int) {
    ROAD_CLOSED(
        RoadRegulationType.ROAD_CLOSED,
        DrawableRes.map_traffic_regulation_closed,
    ),
    NO_ENTRY(
        RoadRegulationType.NO_ENTRY,
        DrawableRes.map_traffic_regulation_no_entry,
    ),
    ENTRY_RAMP_CLOSED(
        RoadRegulationType.ENTRY_RAMP_CLOSED,
        DrawableRes.map_traffic_regulation_entry_closed,
    ),
    ENTRY_RAMP_RESTRICTED(
        RoadRegulationType.ENTRY_RAMP_RESTRICTED,
        DrawableRes.map_traffic_regulation_entry_restricted,
    ),
    ROAD_CLOSE_LARGE_SIZE_CAR(
        RoadRegulationType.ROAD_CLOSE_LARGE_SIZE_CAR,
        DrawableRes.map_traffic_regulation_large_car_closed,
    ),
    CHAIN(
        RoadRegulationType.CHAIN,
        DrawableRes.map_traffic_regulation_chain,
    ),
    ONE_WAY_ALTERNATE(
        RoadRegulationType.ONE_WAY_ALTERNATE,
        DrawableRes.map_traffic_regulation_one_way_altemate,
    ),
    TWO_WAY_TRAFFIC(
        RoadRegulationType.TWO_WAY_TRAFFIC,
        DrawableRes.map_traffic_regulation_two_way_traffic,
    ),
    LANE_REGULATION(
        RoadRegulationType.LANE_REGULATION,
        DrawableRes.map_traffic_regulation_lane,
    ),
    ACCIDENT(
        RoadRegulationType.ACCIDENT,
        DrawableRes.map_traffic_regulation_accident,
    ),
    DISABLED_VEHICLE(
        RoadRegulationType.DISABLED_VEHICLE,
        DrawableRes.map_traffic_regulation_disabled_vheicle,
    ),
    CONSTRUCTION_SITE(
        RoadRegulationType.CONSTRUCTION_SITE,
        DrawableRes.map_traffic_regulation_construction,
    ),
    WORK_OPERATION(
        RoadRegulationType.WORK_OPERATION,
        DrawableRes.map_traffic_regulation_work,
    ),
    ICE_ROAD(
        RoadRegulationType.ICE_ROAD,
        DrawableRes.map_traffic_regulation_ice_road,
    ),
    TRAFFIC_OBSTACLE(
        RoadRegulationType.TRAFFIC_OBSTACLE,
        DrawableRes.map_traffic_regulation_obstruction,
    ),
    FIRE(
        RoadRegulationType.FIRE,
        DrawableRes.map_traffic_regulation_fire,
    ),
    EXIT_CLOSED(
        RoadRegulationType.EXIT_CLOSED,
        DrawableRes.map_traffic_regulation_exit_closed,
    );

    companion object {
        /**
         * Linear scan that returns the first entry whose type matches, or null when none does.
         * values() builds a new array on each call.
         */
        fun findByNTType(type: RoadRegulationType) =
            TrafficRegulationType.values().find { it.type == type }
    }
}
