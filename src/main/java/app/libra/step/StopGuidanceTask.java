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
        request.w(new StopGuidanceUndo());
    }

    /**
     * Returns false and changes nothing unless navigation.m is set. This clears m and passes null
     * to L, the reverse of StartSimulationTask.
     */
    @Override
    public final boolean execute(LibraContext request) {
        if (request.g().navigation.m) {
            request.g().navigation.m = false;
            request.g().navigation.L(null);
            if (request.g().initialized) {
                request.g().resumeNavigation();
            }
            request.w(new StopGuidanceCallback());
            return true;
        }
        return false;
    }
}
