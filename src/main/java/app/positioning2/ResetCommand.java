package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.ResumeAction;
import logging.AppLog;

import java.util.Objects;

/**
 * State callback that posts to the guidance context a ResumeAction.
 */
public final class ResetCommand implements LibraStateManager.StateCallback {
    @Override
    public void onStateChanged(GuidanceState state) {
        Objects.toString(state.state);
        AppLog log = AppLog.instance;
        state.context.postCallback(new ResumeAction());
    }
}
