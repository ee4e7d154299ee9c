/*
 * Lists map icon kinds, each with a fixed integer priority that MapMarker passes to the marker's
 * setPriority.
 */
package map.callout;

public enum MapIconType {
    MY_LOCATION(15),
    GROUP_DRIVE_MEMBER_LOCATION(14),
    BYPATH_ROUTE_BALLOON(13),
    SUGGEST_NEW_ROUTE_BALLOON(13),
    ROUTE_CUSTOMIZE_CHANGE_IC(12),
    ROUTE_CUSTOMIZE_SELECT_IC(12),
    START_STATION(12),
    GOAL_STATION(11),
    ROUTE_CUSTOMIZE_SELECT_IC_OVERLAY(11),
    EXIST_PARKING_AROUND_GOAL(11),
    DETOUR_ROUTE_AD(11),
    SPOT_DETAIL(11),
    EVENT_TRAFFIC(11),
    SPOT_EXACT_COORD(10),
    DESTINATION(10),
    DEPARTURE(9),
    PARENT_SPOT(8),
    SPOT_PIN_CALL_OUT_MARKER(8),
    ROUTE_RESULT_IN_OUT_IC(8),
    LAST_ONE_RIDE(8),
    SPOT_PIN(8),
    My_SPOT_MARKER(8),
    SELECTED_GAS(8),
    SHADE_PARKING(8),
    WALK_ROUTE_PIN(7),
    VIA(7),
    ROUTE_CUSTOMIZE_HIGHWAY(7),
    USUAL_TRAFFIC(7),
    PARKING(7),
    SHADE_PARKING_TYPE(7),
    GAS(7),
    EXACT_COORD(7),
    MAP_ICON_MARKER(7),
    STOP_SIGN(6),
    FLOOD(6),
    ROUTE_END(5),
    GUIDE_POINT(5),
    RECENT_GUIDE_POINT(5),
    NO_ENTRY(4),
    MY_HOME(3),
    MY_OFFICE(3),
    MY_SPOT(2),
    DRIVE_RECORDER_IMPACT(2),
    SAPA(2),
    LIVE_CAMERA(2),
    TRAFFIC_ROAD_INFO(2),
    TRAVEL_POPULAR_SPOT_ICON(1),
    TRAVEL_COUPON(1),
    TRAVEL_CHECK_IN_SPOT_ICON(1),
    TRAVEL_PRESENT_SPOT_ICON(1);

    /**
     * Ranges from 15 (MY_LOCATION) to 1 (the four travel icons); constants are declared in
     * non-increasing order of it, and many share a value, for example nine at 7.
     */
    public final int priority;

    /**
     * Set once per constant and never changed.
     */
    MapIconType(int priority) {
        this.priority = priority;
    }
}
