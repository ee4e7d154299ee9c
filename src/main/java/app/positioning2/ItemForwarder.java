/*
 * State callback that passes the road type given at construction to the current state's
 * onRouteRequest.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class ItemForwarder implements LibraStateManager.StateCallback {
    public final RoadType target;

    public ItemForwarder(RoadType target) {
        this.target = target;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        state.onRouteRequest(this.target);
    }
}
