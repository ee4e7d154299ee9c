package com.sysazo.components.positioning2.location;

/**
 * マップマッチ状態の変化をリスナーへ通知する
 */
public final class RouteMatchEventNotifier implements Runnable {

    public final RouteMatchRunnable owner;
    public final NTRouteMatchResult.OnRouteState before;
    public final NTRouteMatchResult.OnRouteState after;

    public RouteMatchEventNotifier(RouteMatchRunnable owner, NTRouteMatchResult.OnRouteState before, NTRouteMatchResult.OnRouteState after) {
        this.owner = owner;
        this.before = before;
        this.after = after;
    }

    @Override
    public void run() {
        // The listener is read at run time, and nothing is called when it is null or the new state
        // is not off the route.
        RouteMatchController.RouteMatchListener listener = owner.listener;
        if (listener != null && after == NTRouteMatchResult.OnRouteState.OFFROUTE) {
            listener.onRouteLost();
        }
    }
}
