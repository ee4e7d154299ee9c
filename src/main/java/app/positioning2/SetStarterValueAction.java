/*
 * State callback that passes its stored integer to onStartGuidance() of the GuidanceState it
 * receives.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class SetStarterValueAction implements LibraStateManager.StateCallback {

    public final int value;

    public SetStarterValueAction(int value) {
        this.value = value;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        state.onStartGuidance(value);
    }
}
