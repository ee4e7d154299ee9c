/*
 * Passes a positioning result and its route-match result together to the route-match listener of
 * the owning RouteMatchRunnable. The listener is looked up when the task runs, and the call is
 * skipped when it is null. Both results are passed on as given.
 */
package com.sysazo.components.positioning2.location;

/**
 * マップマッチ結果をリスナーへ通知する
 */
public final class RouteMatchListenerNotifier implements Runnable {

    public final RouteMatchRunnable owner;
    public final NTPositioningResult result;
    public final NTRouteMatchResult routeMatchResult;

    public RouteMatchListenerNotifier(RouteMatchRunnable owner, NTPositioningResult result, NTRouteMatchResult routeMatchResult) {
        this.owner = owner;
        this.result = result;
        this.routeMatchResult = routeMatchResult;
    }

    @Override
    public void run() {
        RouteMatchController.RouteMatchListener listener = owner.listener;
        if (listener != null) {
            listener.onRouteMatched(result, routeMatchResult);
        }
    }
}
