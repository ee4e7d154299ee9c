/*
 * Clears the current route under a write lock: it posts message 42 when a config exists, deletes
 * the route from routeMatch, releases and drops the held route, and resets any active via-spot
 * check.
 */
package com.sysazo.components.positioning2.location;

import app.sync.WriteLockRunner;

/**
 * 経路をクリアする
 */
public final class ClearRouteAction implements WriteLockRunner.Action {

    public final RouteMatchController manager;

    public ClearRouteAction(RouteMatchController manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        if (manager.config != null) {
            manager.config.handler.sendEmptyMessage(42);
        }
        manager.routeMatch.deleteRoute();
        // Release balances the retain taken when the route was set, and nulling the field keeps a
        // second clear from releasing it again.
        if (manager.route != null) {
            manager.route.release();
            manager.route = null;
        }
        // Long.MAX_VALUE marks that no via-spot check is running, so the reset only happens after
        // a start time was recorded.
        if (manager.viaSpotStartTime != Long.MAX_VALUE) {
            manager.routeMatch.resetCheckPassViaSpot();
            manager.viaSpotStartTime = Long.MAX_VALUE;
        }
        return null;
    }
}
