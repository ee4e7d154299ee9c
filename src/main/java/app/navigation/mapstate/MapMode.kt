package app.navigation.mapstate

/**
 * Mode of the map screen. The two DEMO modes (route simulation) come last: callers treat an
 * ordinal below 4 as "not simulating", so keep this order.
 */
enum class MapMode {
    /** The map follows the current location; no route is guided. */
    TRACKING_MAP,

    /** The map follows the current location while follow navigation runs without a route. */
    FOLLOW_NAVIGATION_MAP,

    /** A route is being guided. */
    DURING_NAVIGATION_MAP,

    /** Route guidance is paused. */
    PAUSE_NAVIGATION_MAP,

    /** A route is being guided in a simulation (demo) run. */
    DEMO_DURING_NAVIGATION_MAP,

    /** A simulation (demo) run is paused. */
    DEMO_PAUSE_NAVIGATION_MAP;

    companion object {
        /** The location mode, by the name the map state callers give it. */
        val LOCATION = TRACKING_MAP

        /** The guidance mode, by the name the map state callers give it. */
        val GUIDANCE = DURING_NAVIGATION_MAP
    }
}
