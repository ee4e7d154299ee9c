/*
 * A state callback with no data that tells the given guidance state the route stopped.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class StopEventHandler implements LibraStateManager.StateCallback {
    @Override
    public final void onStateChanged(GuidanceState guidanceState) {
        guidanceState.onStopRoute();
    }
}
