/*
 * Holds the fixed parameters of a route search request, set once at construction, plus mutable
 * slots for the current and pending route sessions and the search identifier.
 */
package app.positioning2;

import app.routesearch.RouteSearchSession;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import logging.AppLog;

public final class RouteSearchRequest2 {

    static {
        AppLog.tagFor(RouteSearchRequest2.class);
    }

    public final int resourceId;
    public final TravelMode travelMode;
    public final String basePath;

    public RouteSearchSession currentRoute;
    public RouteSearchSession pendingRoute;
    public NTRouteSummary.RouteSearchIdentifier routeSearchIdentifier;
    public boolean resourcesFlag;
    public boolean pendingRouteSet;

    /**
     * The parameters are stored under other names: searchType in resourceId and profile in
     * basePath.
     */
    public RouteSearchRequest2(int searchType,
                               TravelMode vehicleType,
                               String profile) {
        this.resourceId = searchType;
        this.travelMode = vehicleType;
        this.basePath = profile;
    }
}
