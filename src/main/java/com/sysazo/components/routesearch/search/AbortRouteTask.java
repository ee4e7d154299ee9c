/*
 * Runnable that aborts an online route search for one section. It reports ONLINE_ABORT for that
 * section to the controller and then wakes the controller's thread, so the error is already passed
 * on when the thread resumes.
 */
package com.sysazo.components.routesearch.search;

public final class AbortRouteTask implements Runnable {

    public final RouteSearchController mSearch;
    public final NTRouteSection mSection;

    public AbortRouteTask(RouteSearchController search, NTRouteSection section) {
        mSearch = search;
        mSection = section;
    }

    @Override
    public final void run() {
        mSearch.notifyError(mSection, RouteSearchErrorType.ONLINE_ABORT);
        mSearch.wakeThread();
    }

}
