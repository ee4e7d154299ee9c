/*
 * State callback that, when fired, starts route following on the given GuidanceState with the
 * route captured at construction.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.routesearch.RouteSearchSession;

public final class RouteSettingAction implements LibraStateManager.StateCallback {

    public final RouteSearchSession route;

    public RouteSettingAction(RouteSearchSession route) {
        this.route = route;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        state.onFollowRouteStart(route);
    }
}
