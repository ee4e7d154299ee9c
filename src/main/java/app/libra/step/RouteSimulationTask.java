/*
 * Task, allowed in FollowRoad or Normal mode, that starts navigation along a route session and,
 * when started is set, also starts a route simulation on it. execute retains the session and
 * refuses with 1001 when it is not a complete guidance route. It starts plain navigation from
 * position when routeIndex is -1, or floor navigation with extensionGuidance otherwise, and
 * reports 1002 if that start fails. registerCallback passes the session and resultCode to
 * driver.onRouteSectionChanged.
 */
package app.libra.step;

import com.sysazo.components.routesearch.guidance.NTNavigationExtensionGuidance;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.weather.GuideMode;
import logging.AppLog;
import app.positioning2.NotificationDriver;
import app.routesearch.RouteSearchSession;

public final class RouteSimulationTask implements LibraTask {

    public final RouteSearchSession route;
    public NTRoutePosition position;
    public NTNavigationExtensionGuidance extensionGuidance;
    /**
     * -1 selects startNavigation; any other value selects startFloorNavigation and is also the
     * simulation's start floor.
     */
    public int routeIndex = -1;
    public boolean started;
    /**
     * Defaults to 1004 and stays so on success; failures set 1001 or 1002.
     */
    public int resultCode = 1004;

    public RouteSimulationTask(RouteSearchSession route) {
        this.route = route;
    }

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return currentMode == GuideMode.FollowRoad || currentMode == GuideMode.Normal;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onRouteSectionChanged(route, resultCode);
            }
        });
    }

    @Override
    public final boolean execute(LibraContext request) {
        route.retain(this);
        try {
            if (route.hasCompleteGuidance() && !route.isNavigation) {
                if (routeIndex == -1) {
                    Objects.toString(position);
                    AppLog log = AppLog.instance;
                    if (!request.getNavigationHandler().startNavigation(route, position)) {
                        resultCode = 1002;
                        return false;
                    }
                }
                else {
                    AppLog log = AppLog.instance;
                    if (!request.getNavigationHandler().startFloorNavigation(route, extensionGuidance, routeIndex)) {
                        resultCode = 1002;
                        return false;
                    }
                }
                // If the simulation cannot start after navigation has begun, an
                // IllegalStateException is thrown and the pending navigation is not set; the
                // finally block still releases the session.
                if (started) {
                    if (!request.getRouteSimulationHandler().startRoute(
                            route.getSelectedRouteInfo(),
                            (routeIndex != -1) ? routeIndex : 0, position)) {
                        throw new IllegalStateException("Route simulation failed to start.");
                    }
                    request.setPendingNavigation(route);
                }
                return true;
            } else {
                resultCode = 1001;
                return false;
            }
        } finally {
            route.release(this);
        }
    }
}
