/*
 * Callback that StopGuidanceTask.registerCallback posts; like GpsLogCallback, it forwards the
 * event as driver.onPause().
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class StopGuidanceUndo implements LibraContext.NotificationCallback {
    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onPause();
    }
}
