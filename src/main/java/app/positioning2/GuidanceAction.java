/*
 * Callback that, when the guidance state changes, wraps the audio item given at construction in a
 * RouteDataAction and posts it through the changed state's context. The item is final, so every
 * call posts the same item.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.RouteDataAction;
import logging.AppLog;
import media.playback.AudioItem;

import java.util.Objects;

/**
 * Posts the held item to the current guidance state's context.
 */
public final class GuidanceAction implements LibraStateManager.StateCallback {

    public final AudioItem guidance;

    public GuidanceAction(AudioItem position) {
        this.guidance = position;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        AudioItem item = guidance;
        Objects.toString(state.state);
        Objects.toString(item);
        AppLog logger = AppLog.instance;
        state.context.postCallback(new RouteDataAction(item));
    }
}
