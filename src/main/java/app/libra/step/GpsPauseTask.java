package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.map.draw.TrafficLayer;

public final class GpsPauseTask implements LibraTask {

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.w(new GpsResumeCallback());
    }

    /**
     * Returns false without a callback when there is no layer or it is not both available and
     * running.
     */
    @Override
    public final boolean execute(LibraContext request) {
        if (request.e() == null) {
            return false;
        }
        final TrafficLayer layer = request.e();
        if (!(layer.isAvailable() && layer.running)) {
            return false;
        }
        request.e().applyPendingSetting();
        request.w(new GpsPauseCallback());
        return true;
    }
}
