package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.StopGuidanceAction;
import logging.AppLog;

import java.util.Objects;

/**
 * Every state change, whatever its value, posts a StopGuidanceAction to the state's context.
 */
public final class StatusReporter implements LibraStateManager.StateCallback {

    @Override
    public final void onStateChanged(GuidanceState state) {
        Objects.toString(state.state);
        AppLog logger = AppLog.instance;

        StopGuidanceAction action = new StopGuidanceAction();
        state.context.postCallback(action);
    }
}
