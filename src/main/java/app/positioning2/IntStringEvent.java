/*
 * State callback that passes its int and string to the guidance state's onNotification when run;
 * the constructor takes the int first, matching that call.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class IntStringEvent implements LibraStateManager.StateCallback {
    public final String text;
    public final int value;

    public IntStringEvent(int value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onNotification(value, text);
    }
}
