/*
 * Task that re-enables a disabled positioning controller and posts a ResumeLocationCallback. When
 * the controller is already enabled, it changes nothing and returns false. registerCallback posts
 * a ResumeLocationUndo.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.LocationAwareController;

public final class ResumeLocationTask implements LibraTask {

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return true;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new ResumeLocationUndo());
    }

    @Override
    public final boolean execute(LibraContext request) {
        boolean willResume = false;
        final LocationAwareController controller = request.getPositioningHandler();
        // Only a disabled controller is reset and restarted; an enabled controller keeps its state
        // and the task reports false.
        if (!controller.enabled) {
            controller.reset();
            // A one-shot starterSetting, when present, replaces the default and is cleared. It is
            // applied now and remains the default for later resumes.
            if (controller.starterSetting != null) {
                controller.defaultStarterSetting = controller.starterSetting;
                controller.starterSetting = null;
            }
            controller.enabled = true;
            controller.applyStarterSetting(controller.defaultStarterSetting);
            willResume = true;
        }
        if (willResume) {
            request.postCallback(new ResumeLocationCallback());
            return true;
        } else {
            return false;
        }
    }
}
