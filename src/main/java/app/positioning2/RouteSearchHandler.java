package app.positioning2;

import app.routesearch.RouteGuidanceSearch;
import app.routesearch.RouteSearchSession;
import tasks.RouteUpdateTask;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.exception.LibraServiceInvalidException;

/**
 * Guidance search whose result is queued to the service as a RouteUpdateTask.
 */
public final class RouteSearchHandler extends RouteGuidanceSearch {
    public final LibraService dispatcher;

    public RouteSearchHandler(LibraService dispatcher, NTRouteSection section) {
        super(section);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(RouteSearchSession session) {
        try {
            this.dispatcher.enqueue(new RouteUpdateTask(session));
        } catch (LibraServiceInvalidException e) {
            session.destroy();
        }
    }
}
