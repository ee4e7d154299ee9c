package app.positioning2;

import app.routesearch.RouteSearchSession;

/**
 * What a navigation starts with: the route search result to follow and the start options.
 */
public class NavigationArgs {
    /** The route search result; its selected route is the one navigated. */
    public RouteSearchSession route;
    /** Whether the route simulation is started together with the guidance. */
    public boolean started;
    /** Whether the guidance starts by itself, with the start sound. */
    public boolean autoStart;
    /** Whether the check of the route before the start is skipped. */
    public boolean skipRouteCheck;

    public NavigationArgs(RouteSearchSession route) {
        this.route = route;
    }
}
