/*
 * State callback that passes its raw list of routes to the guidance state's onGuidanceInfo when it
 * runs.
 */
package app.positioning2;

import java.util.ArrayList;

import app.guidance.weather.GuidanceState;

public final class RouteListEvent implements LibraStateManager.StateCallback {
    public final ArrayList routes;

    public RouteListEvent(ArrayList routes) {
        this.routes = routes;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onGuidanceInfo(routes);
    }
}
