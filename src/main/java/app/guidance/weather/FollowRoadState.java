/*
 * Guidance state for following a road with a navigation-type route session. Route requests add a
 * recalculation switch on top of the base notification. Stopping destroys the current session when
 * it is a complete follow-road guidance, then returns to the Normal mode. Each route match first
 * checks that such a session is current, then posts a navigation update built from its guidance
 * points; positions whose match result belongs to another route get no notification.
 */
package app.guidance.weather;

import com.sysazo.components.navi.navigation.GuideHolder;
import com.sysazo.components.positioning.location.NTRouteMatchResult;
import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import location.provider.GuidancePointList;
import location.provider.NaviPosition;
import logging.AppLog;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.routesearch.RouteSearchSession;

public final class FollowRoadState extends GuidanceState {

    public FollowRoadState(LibraContext context) {
        super(GuideMode.FollowRoad, context);
    }

    /**
     * The mode argument is not forwarded: the base onRouteRequest runs, so the driver gets
     * onProviderChanged rather than onStatusChanged.
     */
    @Override
    public final void onRouteSwitch(final RoadType requestedRoad, final int mode) {
        super.onRouteRequest(requestedRoad);
    }

    @Override
    public final void onRouteRequest(final RoadType requestedRoad) {
        // The base call notifies the driver and clears the resources flag before recalculation is
        // switched on.
        super.onRouteRequest(requestedRoad);
        context.getNavigationHandler().switchRecalculate();
    }

    @Override
    public final void onStopRoute() {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        final RouteSearchSession result = context.getCurrentRoute();
        // Only a navigation session with complete guidance is destroyed; a null or other session
        // is left alone, but the mode still goes back to Normal.
        if ((result != null) && result.isNavigation && result.hasCompleteGuidance()) {
            result.destroy();
        }
        changeState(GuideMode.Normal);
    }

    @Override
    public final void onRouteMatch(final NaviPosition position, GuideHolder.GuideStatus convertStatus) {
        final RouteSearchSession session = context.getCurrentRoute();
        // Same test as in onStopRoute; when it fails, no follow-road route is set, and that is
        // treated as a call-order error.
        RouteSearchSession guidanceRoute = (session != null && session.isNavigation && session.hasCompleteGuidance()) ? session : null;
        if (guidanceRoute == null) {
            throw new IllegalStateException("Not set follow road route result.");
        }

        final NTRouteMatchResult routeMatchResult = position.getRouteMatchResult();
        if ((routeMatchResult != null) && routeMatchResult.isSameRouteMatchSearchResult(guidanceRoute.getSelectedRouteInfo())) {
            // A null identifier is passed here, whereas GuideRouteState passes the route search
            // identifier held by the context.
            final GuidancePointList pointList = context.getNavigationHandler().getGuidancePointList(guidanceRoute, null);

            if (pointList == null) {
                Objects.toString(state);
                AppLog logger = AppLog.instance;
                return;
            }
            context.postCallback(new LibraContext.NotificationCallback() {
                @Override
                public void onNotification(final NotificationDriver library) {
                    library.onNavigationUpdate(pointList, position, convertStatus);
                }
            });
        } else {
            Objects.toString(state);
            AppLog logger = AppLog.instance;
        }
    }
}
