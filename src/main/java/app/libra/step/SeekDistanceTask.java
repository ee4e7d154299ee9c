/*
 * Task that moves a running route simulation to a distance along the pending route. execute
 * requires a pending navigation and an active simulation, then looks up the route result of the
 * pending session. It clamps the distance, asks the result for the matching position and hands
 * that position to the simulation before posting a SeekCallback. registerCallback passes
 * resultCode to driver.onTimeout.
 */
package app.libra.step;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.NotificationDriver;
import app.routesearch.RouteSearchSession;

/**
 * Moves the simulated position to the given distance along the route.
 * Distances at or past the end are clamped to (summary.distance - 1).
 */
public final class SeekDistanceTask implements LibraTask {

    public final int distance;
    /**
     * Left at 9999 on success and when setPosition fails; the other failures overwrite it.
     */
    public int resultCode = 9999;

    public SeekDistanceTask(int meter) {
        distance = meter;
    }

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                int resultCode = SeekDistanceTask.this.resultCode;
                driver.onTimeout(resultCode);
            }
        });
    }

    /**
     * Codes: 1003 when request.isPendingNavigation() or getRouteSimulationHandler().isActive() is false, 1001 with no route result, 1002 when no
     * position matches the distance.
     */
    @Override
    public final boolean execute(LibraContext request) {
        if (!request.isPendingNavigation()) {
            resultCode = 1003;
            return false;
        }

        if (!request.getRouteSimulationHandler().isActive()) {
            resultCode = 1003;
            return false;
        }

        // Each link from the pending session to the route info to the route result may be null;
        // any missing link ends with 1001.
        final RouteSearchSession routeHolder = request.getPendingNavigation();
        NTNvRouteResult nvResult = null;
        if (routeHolder != null) {
            final RouteResultStore routeInfo = routeHolder.getSelectedRouteInfo();
            if (routeInfo != null) {
                nvResult = routeInfo.mRouteResult;
            }
        }
        if (nvResult == null) {
            resultCode = 1001;
            return false;
        }

        // Example: on a 1200 m route, 1200 or 5000 becomes 1199 and 800 stays 800; a negative
        // distance passes through unchanged.
        final int maxDistance = nvResult.getSummary().getDistance();
        // clamp to the last position of the route.
        final int targetDistance = (distance >= maxDistance)
                ? (maxDistance - 1) : distance;
        final NTRoutePosition newPosition =
                nvResult.searchRoutePosition(targetDistance);
        // A null position ends with 1002 before the simulation is touched.
        if (newPosition == null) {
            resultCode = 1002;
            return false;
        }

        if (!request.getRouteSimulationHandler().setPosition(newPosition)) {
            return false;
        }

        request.postCallback(new SeekCallback());
        return true;
    }
}
