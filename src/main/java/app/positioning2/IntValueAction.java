/*
 * State callback that passes the integer captured at construction to onGuideStart() of the given
 * state.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class IntValueAction implements LibraStateManager.StateCallback {

    public final int value;

    public IntValueAction(int value) {
        this.value = value;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        state.onGuideStart(value);
    }
}
