/*
 * High-priority section route search tied to a road type. A completed session is queued on the
 * service as a RouteRecalcTask for that road type. A failure is dispatched as a state callback
 * that calls onRouteSwitch with the road type and error code.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.routesearch.SectionRouteSearchRequest;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.exception.LibraServiceInvalidException;
import app.libra.step.RouteRecalcTask;
import app.routesearch.RouteSearchSession;

public final class RouteSearchRequest extends SectionRouteSearchRequest {
    public final LibraService dispatcher;
    public final RoadType provider;

    public RouteSearchRequest(LibraService dispatcher, NTRouteSection section, RoadType provider) {
        super(section);
        this.dispatcher = dispatcher;
        this.provider = provider;
    }

    @Override
    public final app.routesearch.RouteSearchRequest.Priority getPriority() {
        return app.routesearch.RouteSearchRequest.Priority.HIGH;
    }

    @Override
    public final void onStartedRouteSearch(NTRouteSection section) {
    }

    @Override
    public final void onFailedRouteSearch(NTRouteSection section, int error) {
        RoadType provider = this.provider;
        LibraService.dispatch(this.dispatcher, new LibraStateManager.StateCallback() {
            @Override
            public final void onStateChanged(GuidanceState state) {
                // The road type and the error code of this failure are both captured by the
                // callback and passed on unchanged.
                state.onRouteSwitch(provider, error);
            }
        });
    }

    @Override
    public final void onCompletedRouteSearch(RouteSearchSession session) {
        try {
            this.dispatcher.enqueue(new RouteRecalcTask(this.provider, session));
        } catch (LibraServiceInvalidException e) {
            // An invalid service leaves the session unqueued, so it is destroyed here.
            session.destroy();
        }
    }
}
