package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.ParamCheckAction;
import logging.AppLog;

import java.util.Objects;

/**
 * State callback that posts to the context a ParamCheckAction built from the location provider
 * and flag given at construction.
 */
public final class StateCommand implements LibraStateManager.StateCallback {
    public final LocationProvider provider;
    public final boolean enabled;

    public StateCommand(LocationProvider provider, boolean enabled) {
        this.provider = provider;
        this.enabled = enabled;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        LocationProvider source = this.provider;
        boolean flag = this.enabled;
        Objects.toString(state.state);
        Objects.toString(source);
        AppLog log = AppLog.instance;
        state.context.postCallback(new ParamCheckAction(source, flag));
    }
}
