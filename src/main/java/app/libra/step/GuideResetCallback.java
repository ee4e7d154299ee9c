/*
 * Callback that GuideResetTask.registerCallback posts; it forwards the event as
 * driver.onRefresh().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class GuideResetCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onRefresh();
    }
}
