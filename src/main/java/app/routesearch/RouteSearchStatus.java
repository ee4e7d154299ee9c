package app.routesearch;

/**
 * How a route search ended: still pending (NONE), completed, stopped (CANCEL, TERMINATE), failed
 * (TIMEOUT, CONNECTION_ERROR, SEARCH_ERROR), or, for a route check, found the route unchanged or
 * invalid. The code is the number reported to onFailedRouteSearch.
 */
public enum RouteSearchStatus {
    NONE(0),
    COMPLETED(1),
    CANCEL(2),
    TERMINATE(3),
    TIMEOUT(4),
    CONNECTION_ERROR(5),
    SEARCH_ERROR(6),
    UNCHANGED_ROUTE(7),
    INVALID_ROUTE(8);

    private final int code;

    RouteSearchStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
