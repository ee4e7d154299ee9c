/*
 * Turns a failed network request into a typed search error for the pending route section that
 * matches the request id, then wakes the controller's search thread.
 */
package com.sysazo.components.routesearch.search;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class SearchErrorHandler extends TrackedRequestListener {

    public final RouteSearchController controller;

    public SearchErrorHandler(RouteSearchController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Lookup is by request id. If nothing pending matches, the error is dropped and
        // the search thread is not woken.
        NTRouteSection section = this.controller.removePendingSection(super.getRequestId());
        if (section != null) {
            // TimeoutError maps to ONLINE_TIMEOUT, NetworkError to ONLINE_CANNOTCONNECT, and any
            // other VolleyError to ONLINE_ERROR.
            if (volleyError instanceof TimeoutError) {
                this.controller.notifyError(section, RouteSearchErrorType.ONLINE_TIMEOUT);
            } else if (volleyError instanceof NetworkError) {
                this.controller.notifyError(section, RouteSearchErrorType.ONLINE_CANNOTCONNECT);
            } else {
                this.controller.notifyError(section, RouteSearchErrorType.ONLINE_ERROR);
            }
            // The thread is woken only after the error has been recorded for the section, so it
            // resumes with the error already in place.
            this.controller.wakeThread();
        }
    }
}
