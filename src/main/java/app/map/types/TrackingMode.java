package app.map.types;

/**
 * How the map follows the current position. Callers branch on ordinal(): 0 and 1 keep the map
 * offset, 2 (heading-up) and 3 (north-up) compute one, so keep this order.
 */
public enum TrackingMode {
    NONE,
    FOLLOW,
    FOLLOW_HEADINGUP,
    FOLLOW_NORTHING;
}
