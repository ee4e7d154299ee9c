/*
 * Controller state for the PAUSE phase. Route replacement only runs applyRoute, with no session
 * status change as in NavigateState, and isPaused sets the phase to NAVIGATE.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.routesearch.route.RouteResultStore;

public final class PauseState extends NavigationState {

    public PauseState(final NavigationController controller) {
        super(controller, Phase.PAUSE);
    }

    @Override
    public final boolean isPaused() {
        controller.setPhase(Phase.NAVIGATE);
        return true;
    }

    @Override
    public final boolean isNavigating() {
        return stopNavigation();
    }

    @Override
    public final boolean canReplaceRoute(final RouteResultStore store) {
        return applyRoute(store, null, false, true);
    }

}
