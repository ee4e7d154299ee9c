/*
 * Task, allowed only in GuideRoad, that pauses an active route simulation or clears a pending
 * navigation that has none, then stops guidance on the navigation state. registerCallback posts a
 * GuideCallback with 1000 when the session is paused and 1003 otherwise.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;

public final class UpdateGuideTask implements LibraTask {

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return currentMode == GuideMode.GuideRoad;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        final int resultCode = (request.getNavigationHandler().paused)
                ? 1000 : 1003;
        request.postCallback(new GuideCallback(resultCode));
    }

    @Override
    public final boolean execute(LibraContext request) {
        if (request.isPendingNavigation()) {
            // A pending navigation without an active simulation is cleared rather than paused.
            if (request.getRouteSimulationHandler().isActive()) {
                request.getRouteSimulationHandler().pause();
            } else {
                request.clearPendingNavigation();
            }
        }
        // Runs whether or not request.isPendingNavigation() is true.
        request.getNavigationHandler().navigation.state.stopGuidance();
        return true; // NOTICE: this task always succeeds.
    }
}
