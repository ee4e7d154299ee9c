/*
 * Route status values: none, on route, near route, off route, and an error value.
 */
package app.positioning2;

public enum RouteStatus {
    NON,
    ON_ROUTE,
    NEAR_ROUTE,
    OFF_ROUTE,
    ERROR
}
