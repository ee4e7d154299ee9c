package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;

public final class StopGuidanceTask implements LibraTask {

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true; // anywhere
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new StopGuidanceUndo());
    }

    /**
     * Returns false and changes nothing unless navigation.simulating is set. This clears it and passes null
     * to setFollowRoad, the reverse of StartSimulationTask.
     */
    @Override
    public final boolean execute(LibraContext request) {
        if (request.getNavigationHandler().navigation.simulating) {
            request.getNavigationHandler().navigation.simulating = false;
            request.getNavigationHandler().navigation.setFollowRoad(null);
            if (request.getNavigationHandler().initialized) {
                request.getNavigationHandler().navigation.resumeNavigation();
            }
            request.postCallback(new StopGuidanceCallback());
            return true;
        }
        return false;
    }
}
