package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

/**
 * Supplied by GpsLogTask only when execute succeeds.
 */
public final class GpsLogCallback implements LibraContext.a_2 {

    @Override
    public final void a(NotificationDriver driver) {
        driver.onPaused();
    }
}
