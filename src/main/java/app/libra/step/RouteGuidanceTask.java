/*
 * Task, allowed in GuideRoad or GuidePause, that switches active guidance to a new route session.
 * execute holds the session with retain, checks that it is a complete guidance route and hands it
 * to applyGuidanceRoute. That method replaces the context's current route, resets the floor index,
 * passes the selected route to the navigation state, restarts a running simulation, saves the
 * route section and posts a callback reporting the switch. registerCallback reports the session
 * and resultCode to driver.onRouteReady. Both callbacks destroy a session whose keepAlive flag is
 * set, after notifying.
 */
package app.libra.step;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.NavigationSession;
import app.positioning2.NotificationDriver;
import app.routesearch.RouteSearchSession;

public class RouteGuidanceTask implements LibraTask {

    public final RouteSearchSession routeHolder;
    /**
     * Starts at 1003 and changes only to 1001 when the session is not a complete guidance route,
     * so a successful run still reports 1003.
     */
    public int resultCode = 1003;

    public RouteGuidanceTask(RouteSearchSession followRoute) {
        routeHolder = followRoute;
    }

    /**
     * Throws IllegalStateException when request.getCurrentRoute() is null, is a navigation route, or has no
     * route info for request.getRouteSearchIdentifier(). Otherwise returns that same session, not the route info.
     */
    public static RouteSearchSession requireGuidanceRoute(LibraContext request) {
        RouteSearchSession followRoute = request.getCurrentRoute();
        NTRouteSummary.RouteSearchIdentifier destinationId = request.getRouteSearchIdentifier();
        if (followRoute == null) {
            throw new IllegalStateException("unexpected sequence! guidance route object is null.");
        }
        if (followRoute.isNavigation) {
            throw new IllegalStateException("unexpected sequence! it's follow road route result.");
        }
        RouteResultStore followRouteStore = followRoute.findRouteInfoFor(destinationId);
        if (followRouteStore == null) {
            throw new IllegalStateException("unexpected sequence! navigation identifier search result is null.");
        }
        return followRoute; // return found route
    }

    /**
     * The context must still hold a guidance route: requireGuidanceRoute throws before any state
     * changes otherwise. The session it returns is kept as the previous route for the
     * notification.
     */
    public static void applyGuidanceRoute(LibraContext request, final RouteSearchSession routeHolder) {
        // check whether it's guidance route, and get previous object.
        final RouteSearchSession previousARS = requireGuidanceRoute(request);
        // update route session and its identifier object.
        request.setCurrentRoute(routeHolder, routeHolder.selectedIdentifier);
        // reset the navigation to the selected route
        NavigationSession session = request.getNavigationHandler();
        RouteResultStore selectedRoute = routeHolder.getSelectedRouteInfo();
        com.sysazo.components.navi.navigation.NavigationController navigation = session.navigation;
        // floorIndex is reset to 0 before the state receives the new route; RouteFloorTask compares floorIndex
        // against it and stores it there.
        navigation.floorIndex = 0;
        navigation.state.canReplaceRoute(selectedRoute);
        // restart the simulation with the given route result.
        if (!request.getNavigationHandler().paused && request.isPendingNavigation()) {
            if (request.getRouteSimulationHandler().startRoute(routeHolder.getSelectedRouteInfo(), 0, null)) {
                request.setPendingNavigation(routeHolder);
            } else {
                request.clearPendingNavigation();
            }
        }
        // save halfway route section
        NavigationSession halfwaySession = request.getNavigationHandler();
        RouteResultStore routeInfo = routeHolder.getSelectedRouteInfo();
        NTRouteSection section = null;
        // A missing route info or route result saves a null section rather than skipping the save.
        if (routeInfo != null) {
            NTNvRouteResult nvResult = routeInfo.mRouteResult;
            if (nvResult != null) {
                section = nvResult.getRouteSection();
            }
        }
        halfwaySession.saveHalfwayRouteSection(section);
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onRouteSwitched(routeHolder, previousARS);
                // release the previous route's memory
                if (previousARS.keepAlive) {
                    previousARS.destroy();
                }
            }
        });
    }

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return (currentMode == GuideMode.GuideRoad || currentMode == GuideMode.GuidePause);
    }

    @Override
    public boolean execute(LibraContext request) {
        // The session is retained before it is inspected and released in finally. Every exit path,
        // including a throw from applyGuidanceRoute, therefore balances the two calls.
        routeHolder.retain(this);
        try {
            if (!routeHolder.isNavigation && routeHolder.hasCompleteGuidance()) {
                applyGuidanceRoute(request, routeHolder);
                return true;
            } else {
                resultCode = 1001;
                return false;
            }
        } finally {
            routeHolder.release(this);
        }
    }

    @Override
    public void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onRouteReady(routeHolder, resultCode);
                // release memory
                if (routeHolder.keepAlive) {
                    routeHolder.destroy();
                }
            }
        });
    }
}
