/*
 * Callback that ResumeLocationTask posts after it re-enables positioning; it forwards the event as
 * driver.onResumed().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class ResumeLocationCallback implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onResumed();
    }
}
