/*
 * Task, allowed only in GuideRoad or GuidePause, that ends navigation through the navigation
 * handler's finishNavigation and always reports success. registerCallback posts a
 * GuideResetCallback.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;

public final class GuideResetTask implements LibraTask {

    @Override
    public final boolean isAllowedIn(GuideMode currentMode) {
        return currentMode == GuideMode.GuideRoad || currentMode == GuideMode.GuidePause;
    }

    @Override
    public final void registerCallback(LibraContext request) {
        request.postCallback(new GuideResetCallback());
    }

    @Override
    public final boolean execute(LibraContext request) {
        request.getNavigationHandler().finishNavigation();
        return true; // this task can not fail.
    }
}
