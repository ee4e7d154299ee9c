/*
 * Replaces the controller's route under a write lock. It releases the old route, clears any
 * via-spot check, retains the new route and loads it into routeMatch, then posts message 41 for
 * routes that do not follow the road.
 */
package com.sysazo.components.positioning2.location;

import app.sync.WriteLockRunner;

/**
 * 対象の経路をセットする
 */
public final class SetRouteAction implements WriteLockRunner.Action {

    public final RouteMatchController manager;
    public final NTPositioningRoute route;

    public SetRouteAction(RouteMatchController manager, NTPositioningRoute route) {
        this.manager = manager;
        this.route = route;
    }

    @Override
    public Object invoke() {
        // 元の経路を終了
        if (manager.route != null) {
            manager.route.release();
        }
        if (manager.viaSpotStartTime != Long.MAX_VALUE) {
            manager.routeMatch.resetCheckPassViaSpot();
            manager.viaSpotStartTime = Long.MAX_VALUE;
        }
        // 新しい経路を設定
        manager.route = route;
        // retain balances the release done when this route is later replaced or cleared, and route
        // must be non-null here.
        manager.route.retain();
        // 開始ポイント設定
        if (manager.route.isDefaultRoutePositionIndex()) {
            manager.routeMatch.setRoute(manager.route.getRoutePointer(), manager.route.getRouteMFormatVersion());
        } else {
            manager.routeMatch.setRoute(manager.route.getRoutePointer(), manager.route.getRouteMFormatVersion(), manager.route.getSubRouteIndex(), manager.route.getLinkArrayIndex(), manager.route.getCoordBIndex());
        }
        // 設定した経路をハンドラへ通知
        if (manager.config != null && !route.isFollowRoad()) {
            manager.config.handler.sendMessage(manager.config.handler.obtainMessage(41, route));
        }

        return null;
    }
}
