/*
 * Runs a route search for a section at the default NORMAL priority. It registers a pending search
 * with the controller and blocks the caller on a latch until the listener stores a response.
 * Unlike the guidance search, its session is not flagged as navigation. Started, completed and
 * failed deliveries are forwarded to the subclass's three callbacks along with the section.
 * cancel() may be called from another thread and cancels the latch as well.
 */
package app.routesearch;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.RouteSearchController;

public abstract class RouteSectionSearch extends RouteSearchRequest {

    public NTRouteSection section;

    public RouteSearchResponse result;
    public volatile CancellableLatch latch;

    public RouteSectionSearch(final NTRouteSection section) {
        this.section = section;
        section.setWithGuidance(true);
    }

    @Override
    public final void cancel() {
        super.cancel();
        final CancellableLatch latch = this.latch;
        if (latch != null) {
            latch.cancel();
        }
    }

    @Override
    public final RouteSearchResponse executeRouteSearch(final LibraContext context, final RouteSearchController controller) {
        this.latch = new CancellableLatch();
        // A cancel() that came before this point found no latch, so it is applied here instead.
        if (isCanceled()) {
            this.latch.cancel();
        }

        final NTRouteSection section = this.section;
        final EmptyListener listener = new EmptyListener() {
            @Override
            public void onFailed(final RouteSearchSession route, final RouteSearchStatus status) {
                // Once cancelled, the delivered session is destroyed and result is not set.
                if (isCanceled()) {
                    route.destroy();
                    return;
                }

                if (status == RouteSearchStatus.COMPLETED) {
                    result = new RouteSearchResponse(route);
                } else {
                    result = new RouteSearchResponse(status);
                }

                latch.countDown();
            }

            @Override
            public void onCancelled() {
                started();
            }
        };

        controller.applySettings();
        final RouteSearchSession session = new RouteSearchSession(section, false, false);
        session.keepAlive = controller.routeRequestEnabled;
        final RouteSearchController.PendingSearch entry = new RouteSearchController.PendingSearch(session, listener);
        controller.pendingSearches.put(section, entry);
        // When the service refuses the section, the controller's start and finish steps still run
        // for it, with the entry marked TERMINATE in between.
        if (!controller.searchService.enqueue(section, 2)) {
            // The search could not be requested: terminate it.
            controller.onSectionStart(section);
            entry.status = RouteSearchStatus.TERMINATE;
            controller.onSectionFinish(section);
        }

        try {
            latch.await();
        } catch (InterruptedException ignored) {
            cancel();
            Thread.currentThread().interrupt();
        }

        return result;
    }

    @Override
    public final void deliverResponse(final RouteResult _result) {
        // Casts directly, so a result that is not a RouteSearchSession throws ClassCastException.
        onCompletedRouteSearch((RouteSearchSession) _result);
    }

    @Override
    public final void deliverError(final RouteSearchStatus error) {
        onFailedRouteSearch(section, error.getCode());
    }

    @Override
    public final void deliveryStarted() {
        onStartedRouteSearch(section);
    }

    public abstract void onStartedRouteSearch(final NTRouteSection section);

    public abstract void onCompletedRouteSearch(final RouteSearchSession result);

    public abstract void onFailedRouteSearch(final NTRouteSection section, final int error);
}
