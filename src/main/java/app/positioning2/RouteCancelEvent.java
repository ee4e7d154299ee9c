/*
 * State callback that, when run against the current guidance state, wraps its audio item in a
 * RouteCancelAction and hands it to postCallback on that state's context.
 */
package app.positioning2;

import java.util.Objects;

import media.playback.AudioItem;
import app.guidance.weather.GuidanceState;
import app.guidance.weather.RouteCancelAction;
import logging.AppLog;

public final class RouteCancelEvent implements LibraStateManager.StateCallback {
    public final AudioItem payload;

    public RouteCancelEvent(AudioItem payload) {
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        AudioItem item = payload;
        Objects.toString(state.state);
        Objects.toString(item);
        AppLog log = AppLog.instance;
        state.context.postCallback(new RouteCancelAction(item));
    }
}
