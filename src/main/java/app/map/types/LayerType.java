package app.map.types;

/**
 * Where the traffic information layers (congestion and regulation) are drawn: above the route
 * or below it.
 */
public enum LayerType {
    /** Traffic drawn above the route. */
    OVER_ROUTE_LAYER,
    /** Traffic drawn below the route. */
    UNDER_ROUTE_LAYER
}
