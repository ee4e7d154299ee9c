/*
 * Ties a section's guidance search to a LibraService. The search result does not stay with the
 * handler: it moves to the service queue or is destroyed.
 */
package app.positioning2;

import app.routesearch.RouteGuidanceSearch;
import app.routesearch.RouteSearchSession;
import app.libra.step.RouteGuidanceTask;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.exception.LibraServiceInvalidException;

/**
 * Guidance search whose result is queued to the service as a RouteGuidanceTask.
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
            this.dispatcher.enqueue(new RouteGuidanceTask(session));
        } catch (LibraServiceInvalidException e) {
            // If the service is invalid the task is never queued, so the session is destroyed here
            // because nothing else receives it.
            session.destroy();
        }
    }
}
