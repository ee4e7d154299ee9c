/*
 * Task that turns on the positioning controller's navigation config for a stored setup. execute
 * refuses with 1004 when the config is already enabled. It then asks config.config.canHandle
 * whether the setup can be applied and refuses with 1015 when it cannot. Otherwise it sets enabled
 * and posts a DetourCallback. registerCallback posts a callback that reads resultCode but passes
 * nothing to the driver.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import java.util.Objects;

import app.guidance.weather.GuideMode;
import app.positioning2.LocationAwareController;
import app.positioning2.NavigationConfig;
import app.positioning2.NotificationDriver;
import app.positioning2.StorageSetup;

public final class DetourTask implements LibraTask {

    /**
     * Stays at its default of 0 unless execute fails, which sets 1004 or 1015.
     */
    public int resultCode;
    public final StorageSetup request;

    public DetourTask(StorageSetup request) {
        this.request = request;
    }

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new LibraContext.NotificationCallback() {
            @Override
            public final void onNotification(NotificationDriver driver) {
                int resultCode = DetourTask.this.resultCode;
                Objects.requireNonNull(driver);
            }
        });
    }

    /**
     * Returns 1004 when config is already enabled and 1015 when config.canHandle rejects the
     * setup.
     */
    @Override
    public final boolean execute(LibraContext request) {
        if (request.getPositioningHandler().config.enabled) {
            resultCode = 1004;
            return false;
        }
        final LocationAwareController controller = request.getPositioningHandler();
        final StorageSetup setup = this.request;
        final NavigationConfig config = controller.config;
        boolean applied;
        if (!config.enabled) {
            // Only a setup that canHandle accepts flips enabled to true; a rejected setup leaves
            // the config off and leads to 1015.
            if (config.config.canHandle(setup)) {
                config.enabled = true;
                applied = true;
            } else {
                applied = false;
            }
        } else {
            applied = true;
        }
        if (!applied) {
            resultCode = 1015;
            return false;
        }
        // Posted only after the config has been switched on, so the callback marks a completed
        // detour.
        request.postCallback(new DetourCallback());
        return true;
    }
}
