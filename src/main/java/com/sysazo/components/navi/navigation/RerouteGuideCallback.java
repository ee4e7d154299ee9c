package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.route.RerouteSummaryInfo;

import logging.AppLog;

/**
 * Callback of one reroute announcement: the controller whose session receives the phrases, and the
 * reroute summary that is dispatched after them.
 */
public final class RerouteGuideCallback implements TtsManager.Callback {

    public static final String TAG = AppLog.tagFor(RerouteGuideCallback.class);

    public final NavigationController controller;
    public final RerouteSummaryInfo rerouteSummary;

    public RerouteGuideCallback(final NavigationController controller, final RerouteSummaryInfo rerouteSummary) {
        this.controller = controller;
        this.rerouteSummary = rerouteSummary;
    }

    /**
     * The phrases could not be cached or turned into audio items, so nothing is played.
     */
    public final void onGuidanceFailed() {
        AppLog.logWarning(TAG, "reroute guidance phrases are not available");
    }
}
