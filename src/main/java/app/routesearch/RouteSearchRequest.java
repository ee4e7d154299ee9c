package app.routesearch;

import app.positioning2.RouteSearchController;

import com.sysazo.libra.core.LibraContext;
import com.sysazo.libra.exception.LibraServiceInvalidException;

import logging.AppLog;

/**
 * A request for a route search.
 */
public abstract class RouteSearchRequest implements Comparable<RouteSearchRequest> {
    private static final String Tag = AppLog.tagFor(RouteSearchRequest.class);

    /**
     * Priority values.  Requests will be processed from higher priorities to
     * lower priorities, in FIFO order.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
    }

    /**
     * Sequence number for FIFO ordering.
     */
    private Integer mSequence;

    /**
     * The route-search manager object associated with this request.
     */
    private RouteSearchManager mQueue;

    /**
     * Whether this request was canceled.
     */
    private boolean mIsCanceled;

    /**
     * Whether a request filter covers this request.
     */
    private boolean mIsRequestFilterCovered;

    /**
     * An opaque token tagging this request.
     */
    private Object mTag;

    /**
     * Posts the started notification of this request unless it was canceled.
     */
    public final void started() {
        // A canceled request, or one with no queue, posts nothing.
        if (mIsCanceled) {
            return;
        }
        RouteSearchManager queue = mQueue;
        if (queue == null) {
            return;
        }
        // The started notification runs on the delivery executor, not on the caller's thread.
        queue.responseDelivery.handlerExecutor.execute(queue.responseDelivery.new StartedNotifier(this));
    }

    /**
     * Removes this request from its queue.
     */
    public final void finish() {
        RouteSearchManager queue = mQueue;
        if (queue != null) {
            // Removal holds the monitor of pendingRequests, and every other access to that
            // collection must hold the same monitor.
            synchronized (queue.pendingRequests) {
                queue.pendingRequests.remove(this);
            }
        }
    }

    /**
     * Executes the route search.
     *
     * @param libraContext  Libra context
     * @return the route search response
     */
    public final RouteSearchResponse performRequest(LibraContext libraContext) {
        // A LibraServiceInvalidException or NullPointerException thrown here or in the subclass
        // search is logged, and the method returns null instead of throwing.
        try {
            RouteSearchController controller = libraContext.getRouteSearchHandler();
            return executeRouteSearch(libraContext, controller);
        } catch (LibraServiceInvalidException | NullPointerException e) {
            AppLog.logError(Tag, "performRequest", e);
            return null;
        }
    }

    /**
     * Performs route search.
     *
     * @param libraContext  Libra context
     * @param controller    Route search service controller
     * @return the route search response
     */
    public abstract RouteSearchResponse executeRouteSearch(LibraContext libraContext, RouteSearchController controller);

    /**
     * Mark this request as canceled.
     */
    public void cancel() {
        mIsCanceled = true;
    }

    /**
     * Returns true if this request has been canceled.
     */
    public final boolean isCanceled() {
        return mIsCanceled;
    }

    /**
     * Returns the tag of this request.
     */
    public final Object getTag() {
        return mTag;
    }

    /**
     * Associates this request with the given queue.
     */
    public final RouteSearchRequest setRouteSearchRequestQueue(RouteSearchManager queue) {
        mQueue = queue;
        return this;
    }

    /**
     * Sets the sequence number of this request.
     */
    public final RouteSearchRequest setSequence(int sequence) {
        mSequence = sequence;
        return this;
    }

    /**
     * Sets the tag of this request.
     */
    public final RouteSearchRequest setTag(final Object tag) {
        mTag = tag;
        return this;
    }

    /**
     * Returns the {@link Priority} of this request; {@link Priority#NORMAL} by default.
     */
    public Priority getPriority() {
        // Subclasses override this; guidance searches report HIGH.
        return Priority.NORMAL;
    }

    /**
     * Returns true if route-search filter has covered this request.
     */
    public final boolean isRequestFilterCovered() {
        return mIsRequestFilterCovered;
    }

    /**
     * Sets whether a request filter covers this request.
     */
    public final void setRequestFilterCovered(boolean filterCovered) {
        mIsRequestFilterCovered = filterCovered;
    }

    /**
     * Our comparator sorts from high to low priority, and secondarily
     * by sequence number to provide FIFO ordering.
     */
    @Override
    public final int compareTo(final RouteSearchRequest other) {
        // mSequence must be set through setSequence first, because comparing two equal-priority
        // requests unboxes it. For example, HIGH against NORMAL gives 1 - 2 = -1, so HIGH sorts
        // first; equal priorities with sequences 5 and 7 give -2, so 5 goes first.
        final Priority left = this.getPriority();
        final Priority right = other.getPriority();

        // High-priority requests are "lesser" so they are sorted to the front.
        // Equal priorities are sorted by sequence number to provide FIFO ordering.
        return left == right ?
                this.mSequence - other.mSequence :
                right.ordinal() - left.ordinal();
    }

    /**
     * Delivers the result of the route search.
     * @param result Result of route-search request.
     */
    public abstract void deliverResponse(RouteResult result);

    /**
     * Delivers the error status of the route search.
     * @param error Error details
     */
    public abstract void deliverError(RouteSearchStatus error);

    /**
     * Called when the delivery of this request has started.
     */
    public abstract void deliveryStarted();


    /**
     * A no-op listener, so subclasses override only the callbacks they use.
     */
    public static class EmptyListener implements RouteSearchController.SearchListener {

        @Override
        public void onStatusChanged(RouteSearchStatus status) {
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onCompleted(RouteSearchSession route) {
        }

        @Override
        public void onFailed(RouteSearchSession route, RouteSearchStatus error) {
        }
    }
}
