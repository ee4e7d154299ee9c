package app.databinding;

import android.view.View;

import app.adapters.ViewExtensionsKt;

/**
 * Click binding adapters whose listener is attached only while the view is enabled: a disabled
 * view gets no click listener, so taps on it do nothing.
 */
public final class ClickBinding {

    private ClickBinding() {
    }

    /**
     * Sets the click listener while enabled is true and removes it otherwise.
     */
    public static void setOnClick(View view, View.OnClickListener listener, boolean enabled) {
        view.setOnClickListener(enabled ? listener : null);
    }

    /**
     * Like setOnClick, but an enabled view ignores taps that follow the last accepted one within
     * the throttling interval of ViewExtensionsKt.setThrottledClickListener.
     */
    public static void setThrottledClickListener(View view, View.OnClickListener listener, boolean enabled) {
        if (enabled && listener != null) {
            ViewExtensionsKt.setThrottledClickListener(view, listener);
        } else {
            view.setOnClickListener(null);
        }
    }
}
