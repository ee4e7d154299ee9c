/*
 * Callback carrying a code fixed when it is built, as UpdateGuideTask does, which it passes to
 * driver.onCountChanged.
 */
package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class GuideCallback implements LibraContext.NotificationCallback {

    public final int resultCode;

    public GuideCallback(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onCountChanged(resultCode);
    }
}
