/*
 * State callback carrying two flags, which it passes in constructor order to the guidance state's
 * onGpsStatusChanged when it runs.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class TwoFlagEvent implements LibraStateManager.StateCallback {
    public final boolean first;
    public final boolean second;

    public TwoFlagEvent(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onGpsStatusChanged(first, second);
    }
}
