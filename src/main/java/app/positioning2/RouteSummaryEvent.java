/*
 * State callback that hands its route search session to the guidance state's onGuideRouteStart
 * when it runs.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.routesearch.RouteSearchSession;

public final class RouteSummaryEvent implements LibraStateManager.StateCallback {
    public final RouteSearchSession summary;

    public RouteSummaryEvent(RouteSearchSession summary) {
        this.summary = summary;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onGuideRouteStart(summary);
    }
}
