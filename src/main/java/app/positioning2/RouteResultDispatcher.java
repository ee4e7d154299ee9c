/*
 * A state callback that carries one reroute summary, fixed at construction, and hands the same
 * summary to each GuidanceState it is invoked with through onRouteSearched.
 */
package app.positioning2;

import com.sysazo.components.routesearch.route.RerouteSummaryInfo;

import app.guidance.weather.GuidanceState;

public final class RouteResultDispatcher implements LibraStateManager.StateCallback {
    public final RerouteSummaryInfo routeResult;

    public RouteResultDispatcher(RerouteSummaryInfo rerouteSummaryInfo) {
        this.routeResult = rerouteSummaryInfo;
    }

    @Override
    public final void onStateChanged(GuidanceState guidanceState) {
        guidanceState.onRouteSearched(this.routeResult);
    }
}
