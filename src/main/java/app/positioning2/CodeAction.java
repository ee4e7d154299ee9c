package app.positioning2;

import app.guidance.weather.ArgCheckAction;
import app.guidance.weather.GuidanceState;
import logging.AppLog;

import java.util.Objects;

/**
 * State callback that posts to the context an ArgCheckAction with the text and a fixed code.
 */
public final class CodeAction implements LibraStateManager.StateCallback {
    public final String text;
    public final int code;

    public CodeAction(String text) {
        this.text = text;
        // Every instance uses code 1010.
        this.code = 1010;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        String info = this.text;
        int code = this.code;
        Objects.toString(state.state);
        AppLog log = AppLog.instance;
        state.context.postCallback(new ArgCheckAction(info, code));
    }
}
