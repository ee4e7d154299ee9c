package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.guidance.weather.NoopAction;
import logging.AppLog;

/**
 * State callback that posts to the context a NoopAction carrying the message code and text.
 */
public final class MessageAction implements LibraStateManager.StateCallback {
    public final int code;
    public final String text;

    public MessageAction(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public void onStateChanged(GuidanceState state) {
        int arg = this.code;
        String str = this.text;
        AppLog log = AppLog.instance;
        state.context.postCallback(new NoopAction(arg, str));
    }
}
