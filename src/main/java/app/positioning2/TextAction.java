package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.LabelAction;
import logging.AppLog;

import java.util.Objects;

/**
 * State callback that posts to the context a LabelAction carrying the text given at
 * construction.
 */
public final class TextAction implements LibraStateManager.StateCallback {
    public final String text;

    public TextAction(String text) {
        this.text = text;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        String label = this.text;
        Objects.toString(state.state);
        AppLog log = AppLog.instance;
        state.context.postCallback(new LabelAction(label));
    }
}
