package app.positioning2;

import app.routesearch.RouteSearchSession;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import logging.AppLog;

/**
 * The search type, vehicle type and profile are fixed at construction. The route sessions,
 * identifier and flags are filled in later. LibraContextFactory creates this with type 2 and CAR.
 */
public final class RouteSearchRequest2 {

    static {
        AppLog.tagFor(RouteSearchRequest2.class);
    }

    public final int searchType;
    public final TravelMode vehicleType;
    public final String profile;

    public RouteSearchSession originRoute;
    public RouteSearchSession destinationRoute;
    public NTRouteSummary.RouteSearchIdentifier searchIdentifier;
    public boolean forceRecalculate;
    public boolean reroutePending;

    public RouteSearchRequest2(int searchType,
                               TravelMode vehicleType,
                               String profile) {
        this.searchType = searchType;
        this.vehicleType = vehicleType;
        this.profile = profile;
    }
}
