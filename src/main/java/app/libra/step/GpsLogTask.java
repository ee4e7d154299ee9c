/*
 * Task that starts GPS logging through the context's GpsLogManager. execute checks in order for a
 * missing manager (1016), an unavailable one (1015) and one already running (1004). It then moves
 * any pending setting into currentSetting, marks the manager running, and activates and connects
 * the recorder behind its service before posting a GpsLogCallback. registerCallback passes
 * resultCode to driver.onLevelChanged.
 */
package app.libra.step;

import com.sysazo.components.jaltator.NTGPSLogService;
import com.sysazo.libra.core.LibraContext;

import settings.GpsLogStarterSetting;
import logcore.GpsLogRecorder;
import app.guidance.weather.GuideMode;
import app.positioning2.NotificationDriver;
import logger.GpsLogManager;

public final class GpsLogTask implements LibraTask {

    /**
     * Stays 0 unless a check in execute fails; the registered callback reads this field when it
     * runs, not when it is built.
     */
    public int resultCode;

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                driver.onLevelChanged(resultCode);
            }
        });
    }

    @Override
    public final boolean execute(LibraContext request) {
        if (request.getGpsLogHandler() == null) {
            resultCode = 1016;
            return false;
        }
        if (!request.getGpsLogHandler().isAvailable()) {
            resultCode = 1015;
            return false;
        }
        final GpsLogManager current = request.getGpsLogHandler();
        // Both conditions are needed: a manager that is available and running counts as already
        // started.
        if (current.isAvailable() && current.running) {
            resultCode = 1004;
            return false;
        }

        // apply configurations.
        final GpsLogManager layer = request.getGpsLogHandler();
        if (layer.isAvailable()) {
            // A pending setting is promoted once and then cleared, so a later start does not apply
            // it again.
            GpsLogStarterSetting pending = layer.pendingSetting;
            if (pending != null) {
                layer.currentSetting = pending;
                layer.pendingSetting = null;
            }
            if (!layer.running) {
                layer.running = true;
                NTGPSLogService logService = layer.service;
                GpsLogRecorder recorder = logService.mController;
                // Activation and connection happen only for an inactive recorder; an active one is
                // left as it is, whether or not it is connected.
                if (!recorder.active) {
                    recorder.activate(true, false);
                    if (!logService.mController.isConnected()) {
                        logService.mController.connect();
                    }
                }
            }
        }

        request.postCallback(new GpsLogCallback());
        return true;
    }
}
