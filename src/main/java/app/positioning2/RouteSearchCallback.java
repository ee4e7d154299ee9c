/*
 * Route section search bound to a notification driver. Start and failure are ignored, and a
 * completed session goes to NotificationDriver.reroute2, which reroutes it or destroys it.
 */
package app.positioning2;

import app.routesearch.RouteSearchSession;
import app.routesearch.RouteSectionSearch;

import com.sysazo.components.routesearch.search.NTRouteSection;

public final class RouteSearchCallback extends RouteSectionSearch {
    public final NotificationDriver owner;

    public RouteSearchCallback(NotificationDriver owner, NTRouteSection section) {
        super(section);
        this.owner = owner;
    }

    @Override
    public void onStartedRouteSearch(NTRouteSection section) {
    }

    @Override
    public void onFailedRouteSearch(NTRouteSection section, int flags) {
    }

    @Override
    public void onCompletedRouteSearch(RouteSearchSession session) {
        // Same completion handling as the request built in NotificationDriver.requestRouteSearch.
        NotificationDriver.reroute2(owner, session);
    }
}
