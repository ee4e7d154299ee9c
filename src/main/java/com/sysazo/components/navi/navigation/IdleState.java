/*
 * Starts navigation from the idle phase, the only action this class overrides. The route is
 * applied through the shared applyRoute with map mode off, and guidance is started. The controller
 * then moves to NAVIGATE, and the current navigation phase runs its onStop handler to announce the
 * start.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultStore;

/**
 * 停止モードでの処理
 */
public final class IdleState extends NavigationState {

    public IdleState(NavigationController controller) {
        super(controller, Phase.IDLE);
    }

    @Override
    public final boolean startNavigation(RouteResultStore routeResult, NTRoutePosition position) {

        NavigationPhase naviState = controller.navigationPhase;
        if (naviState == null) {
            return false;
        }

        boolean queryEnable = naviState.isActive();

        if (!applyRoute(routeResult, position, queryEnable, false)) {
            return false;
        }

        controller.startGuidance();

        controller.setPhase(Phase.NAVIGATE);

        // 誘導開始を通知
        naviState.onStop();

        return true;
    }
}
