package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

/**
 * Supplied from StopGuidanceTask.registerCallback, apart from the success callback.
 */
public final class StopGuidanceUndo implements LibraContext.a_2 {
    @Override
    public final void a(NotificationDriver driver) {
        driver.onPause();
    }
}
