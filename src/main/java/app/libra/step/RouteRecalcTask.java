/*
 * Variant of RouteGuidanceTask for a recalculated route that also reports a RoadType through
 * driver.onProviderChanged. Its execute clears the resources flag, posts the provider notice,
 * copies keepAlive from the current guidance route and applies the new one. Its registerCallback
 * destroys the new session and clears the flag before posting the same notice.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;
import app.positioning2.RoadType;
import app.routesearch.RouteSearchSession;

public final class RouteRecalcTask extends RouteGuidanceTask {

    public final RoadType source;

    public RouteRecalcTask(RoadType input, RouteSearchSession fixRoute) {
        super(fixRoute);
        source = input;
    }

    @Override
    public final boolean execute(LibraContext request) {
        routeHolder.retain(this);
        try {
            if (!routeHolder.isNavigation && routeHolder.hasCompleteGuidance()) {
                // Cleared before the route is applied, so the flag is already off when the
                // provider notice and route switch are delivered.
                request.setResourcesFlag(false);
                request.postCallback(new LibraContext.NotificationCallback() {
                    @Override
                    public final void onNotification(NotificationDriver driver) {
                        driver.onProviderChanged(source);
                    }
                });
                // The new session takes the current route's keepAlive before applyGuidanceRoute
                // makes it current, so a later switch decides whether to destroy it under the same
                // rule.
                routeHolder.keepAlive = requireGuidanceRoute(request).keepAlive;
                applyGuidanceRoute(request, routeHolder);
                return true;
            } else {
                return false;
            }
        } finally {
            routeHolder.release(this);
        }
    }

    @Override
    public final void registerCallback(LibraContext request) {
        routeHolder.destroy();
        request.setResourcesFlag(false);
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onProviderChanged(source);
            }
        });
    }
}
