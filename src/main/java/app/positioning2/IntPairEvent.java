/*
 * State callback carrying two ints, passed in constructor order to the guidance state's
 * onGuidanceError when it runs.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class IntPairEvent implements LibraStateManager.StateCallback {
    public final int first;
    public final int second;

    public IntPairEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        state.onGuidanceError(first, second);
    }
}
