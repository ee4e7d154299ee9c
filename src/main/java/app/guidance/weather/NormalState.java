/*
 * Idle guidance mode: activating it clears the current route, and it starts either follow-road or
 * guided navigation by storing the given session and requesting the matching mode.
 */
package app.guidance.weather;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import logging.AppLog;
import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.routesearch.RouteSearchSession;

public final class NormalState extends GuidanceState {

    public NormalState(LibraContext context) {
        super(GuideMode.Normal, context);
    }

    @Override
    public final void onActivate() {
        context.clearCurrentRoute();
    }

    /**
     * The mode is dropped; the base onRouteRequest notifies onProviderChanged and clears the
     * resources flag.
     */
    @Override
    public final void onRouteSwitch(final RoadType requestedRoad, final int mode) {
        onRouteRequest(requestedRoad);
    }

    @Override
    public final void onFollowRouteStart(final RouteSearchSession route) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        context.setCurrentRoute(route, null);
        changeState(GuideMode.FollowRoad);
    }

    @Override
    public final void onGuideRouteStart(final RouteSearchSession route) {
        Objects.toString(state);
        AppLog logger = AppLog.instance;
        // The route is stored before GuideRoad is requested because GuideRouteState's handlers
        // throw when no current route is set; the section saved below is what its OFF_ROUTE
        // handler can later request.
        context.setCurrentRoute(route, route.selectedIdentifier);

        final NTRouteSection section = context.getNavigationHandler().createRerouteSection(route, route.selectedIdentifier);
        context.getNavigationHandler().saveHalfwayRouteSection(section);
        changeState(GuideMode.GuideRoad);
        context.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public void onNotification(final NotificationDriver library) {
                library.onReset();
            }
        });
    }
}
