package app.positioning2;

import app.guidance.weather.FlagAction;
import app.guidance.weather.GuidanceState;
import logging.AppLog;

import java.util.Objects;

/**
 * State callback that posts to the guidance context a FlagAction carrying the flag given at
 * construction.
 */
public final class FlagCommand implements LibraStateManager.StateCallback {
    public final boolean enabled;

    public FlagCommand(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        boolean value = this.enabled;
        Objects.toString(state.state);
        AppLog log = AppLog.instance;
        state.context.postCallback(new FlagAction(value));
    }
}
