package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

/**
 * Supplied by SeekDistanceTask only after the new position was accepted.
 */
public final class SeekCallback implements LibraContext.a_2 {
    @Override
    public final void a(NotificationDriver driver) {
        driver.onStarted();
    }
}
