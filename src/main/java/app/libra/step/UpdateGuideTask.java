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
        // Computed when the callback is built, not when execute runs: 1000 if paused, otherwise
        // 1003.
        final int resultCode = (request.g().paused)
                ? 1000 : 1003;
        request.w(new GuideCallback(resultCode));
    }

    @Override
    public final boolean execute(LibraContext request) {
        if (request.u()) {
            if (request.m().m()) {
                request.m().p();
            } else {
                request.y();
            }
        }
        // Runs whether or not request.u() is true.
        request.g().navigation.d.a();
        return true; // NOTICE: this task always succeeds.
    }
}
