/*
 * Callback that ResumeLocationTask.registerCallback posts; it forwards the event as
 * driver.onSessionEnd().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class ResumeLocationUndo implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onSessionEnd();
    }
}
