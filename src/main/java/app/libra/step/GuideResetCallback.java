package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

/**
 * Supplied from GuideResetTask.registerCallback; reports onRefresh.
 */
public final class GuideResetCallback implements LibraContext.a_2 {
    @Override
    public final void a(NotificationDriver driver) {
        driver.onRefresh();
    }
}
