/*
 * Built by PlayerStatusForwarder.notifyStatus. Besides posting the indexed route action, it turns
 * the context's resources flag off each time it runs.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.IndexedRouteAction;
import logging.AppLog;

import java.util.Objects;

/**
 * State callback that posts to the context an IndexedRouteAction for the road type and status.
 */
public final class StatusAction implements LibraStateManager.StateCallback {
    public final RoadType roadType;
    public final int status;

    public StatusAction(RoadType roadType, int status) {
        this.roadType = roadType;
        this.status = status;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        RoadType type = this.roadType;
        int arg = this.status;
        Objects.toString(state.state);
        Objects.toString(type);
        AppLog log = AppLog.instance;
        state.context.postCallback(new IndexedRouteAction(type, arg));
        // The flag is set false only after the action has been posted.
        state.context.setResourcesFlag(false);
    }
}
