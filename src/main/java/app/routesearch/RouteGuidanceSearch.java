/*
 * Runs one route search with guidance at HIGH priority. It registers a pending search with the
 * route-search controller, then blocks the calling thread on a latch until the controller's
 * listener reports an outcome. The listener's onFailed receives both completed and failed
 * statuses, stores the response in result and counts the latch down. Sessions later delivered
 * through deliverResponse go to the subclass's onResult.
 */
package app.routesearch;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.RouteSearchController;

import logging.Casts;

/**
 * Task to perform a route search with guidance.
 */
public abstract class RouteGuidanceSearch extends RouteSearchRequest {

    public NTRouteSection section;

    public RouteSearchResponse result;
    /**
     * Volatile because cancel() may run on a different thread than executeRouteSearch; cancel()
     * copies it to a local so the null check and the call see the same latch.
     */
    public volatile CancellableLatch latch;

    public RouteGuidanceSearch(NTRouteSection section) {
        this.section = section;
        section.setWithGuidance(true);
    }

    @Override
    public final void cancel() {
        super.cancel();
        final CancellableLatch latch = this.latch;
        if (null != latch) {
            latch.cancel();
        }
    }

    @Override
    public final void deliverResponse(final RouteResult _result) {
                // Results that are not RouteSearchSession instances are dropped; sessions are
                // marked keepAlive before they reach onResult.
                final RouteSearchSession route = Casts.castOrNull(RouteSearchSession.class, _result);
        if (route == null) { return; }
        route.keepAlive = true;
        onResult(route);
    }

    @Override
    public final RouteSearchResponse executeRouteSearch(
            final LibraContext context, final RouteSearchController controller) {

        // The latch is made before the cancel check, so a cancel() that came before this call,
        // when no latch existed yet, still takes effect here.
        this.latch = new CancellableLatch();
        if (isCanceled()) {
            this.latch.cancel();
        }
        final NTRouteSection section = this.section;
        final RouteSearchRequest.EmptyListener listener = new RouteSearchRequest.EmptyListener() {
            @Override
            public void onFailed(final RouteSearchSession route, final RouteSearchStatus status) {
                // A cancelled request destroys the delivered session and leaves result as it was.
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
        final RouteSearchSession session = new RouteSearchSession(section, false, true);
        session.keepAlive = controller.routeRequestEnabled;
        final RouteSearchController.PendingSearch entry = new RouteSearchController.PendingSearch(session, listener);
        controller.pendingSearches.put(section, entry);
        if (!controller.searchService.enqueue(section, 3)) {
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
    public final void deliverError(final RouteSearchStatus error) {
    }

    @Override
    public final void deliveryStarted() {
    }

    public abstract void onResult(final RouteSearchSession route);

    @Override
    public final Priority getPriority() {
        // HIGH sorts first in compareTo: with this HIGH (ordinal 2) and the other NORMAL (ordinal
        // 1), right.ordinal() - left.ordinal() is 1 - 2 = -1.
        return Priority.HIGH;
    }
}
