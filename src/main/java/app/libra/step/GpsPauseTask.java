/*
 * Task that applies the GPS log manager's pending setting while logging runs, then posts a
 * GpsPauseCallback. It returns false without a result code when there is no manager, or when the
 * manager is not both available and running. registerCallback posts a GpsResumeCallback.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import logger.GpsLogManager;

public final class GpsPauseTask implements LibraTask {

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new GpsResumeCallback());
    }

    @Override
    public final boolean execute(LibraContext request) {
        if (request.getGpsLogHandler() == null) {
            return false;
        }
        final GpsLogManager layer = request.getGpsLogHandler();
        if (!(layer.isAvailable() && layer.running)) {
            return false;
        }
        request.getGpsLogHandler().applyPendingSetting();
        request.postCallback(new GpsPauseCallback());
        return true;
    }
}
