/*
 * Builds a route-match result for one positioning result under a write lock, using the
 * controller's current route. It returns null when routeMatch holds no route or yields no result.
 * Otherwise it returns the result tagged with the original route pointer and may post an untagged
 * copy to the handler.
 */
package com.sysazo.components.positioning2.location;

import app.sync.WriteLockRunner;

/**
 * マップマッチング情報を作成する。
 */
public final class CreateRouteMatchAction implements WriteLockRunner.Action {

    public final RouteMatchController manager;
    public final NTPositioningResult positioningResult;

    public CreateRouteMatchAction(RouteMatchController manager, NTPositioningResult positioningResult) {
        this.manager = manager;
        this.positioningResult = positioningResult;
    }

    @Override
    public Object invoke() {
        NTRouteMatchResult result = null;
        // マップマッチ処理
        if (manager.routeMatch.hasRoute()) {
            result = manager.routeMatch.createRouteMatchResult(positioningResult);
            // routeMatchResultを取得できなかった場合はnullを返す
            if (result == null) {
                return null;
            }
            // The clone is taken before setRouteId. The copy sent with message 43 therefore keeps
            // the route ID that routeMatch produced, while the returned result carries the
            // original route pointer.
            NTRouteMatchResult recreateMatchedResult = result.clone();
            // routeMatchResultに元の経路IDをセット
            result.setRouteId(manager.route.getOriginalRoutePointer());
            // Follow-road routes never post this message.
            if (manager.config != null && !manager.route.isFollowRoad()) {
                manager.config.handler.sendMessage(manager.config.handler.obtainMessage(43, recreateMatchedResult));
            }
        }
        return result;
    }
}
