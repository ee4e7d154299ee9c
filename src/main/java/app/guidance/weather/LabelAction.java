/*
 * Carries one text fixed at construction and, on each notification, hands it to the driver's text
 * handler; a null driver throws.
 */
package app.guidance.weather;

import com.sysazo.libra.core.LibraContext;

import app.positioning2.NotificationDriver;

public final class LabelAction implements LibraContext.NotificationCallback {
    public final String text;

    public LabelAction(String text) {
        this.text = text;
    }

    @Override
    public final void onNotification(NotificationDriver driver) {
        driver.onTextNotified(text);
    }
}
