/*
 * Callback that, when the guidance state changes, wraps the audio data source given at
 * construction in a RouteItemAction and posts it through the changed state's context. It carries
 * an AudioItem.DataSource rather than a whole AudioItem, and the source is final, so every call
 * posts the same object.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.RouteItemAction;
import logging.AppLog;
import media.playback.AudioItem;

import java.util.Objects;

/**
 * Posts the held data source to the current guidance state's context.
 */
public final class GuidanceSectionAction implements LibraStateManager.StateCallback {

    public final AudioItem.DataSource guidanceSection;

    public GuidanceSectionAction(AudioItem.DataSource section) {
        this.guidanceSection = section;
    }

    @Override
    public final void onStateChanged(GuidanceState state) {
        AudioItem.DataSource section = guidanceSection;
        Objects.toString(state.state);
        Objects.toString(section);
        AppLog logger = AppLog.instance;
        state.context.postCallback(new RouteItemAction(section));
    }
}
