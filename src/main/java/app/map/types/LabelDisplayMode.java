package app.map.types;

/**
 * How a traffic label shows: as usual, along the current route, or off the route.
 */
public enum LabelDisplayMode {
    DEFAULT,
    ALONG_ROUTE,
    OFF_ROUTE;
}
