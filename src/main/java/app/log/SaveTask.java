/*
 * Runs on a thread or handler to forward a string payload to LibraService, addressed to the owner
 * reached through the listener's RoadChangeRequest and PlayerStatusForwarder.
 */
package app.log;

import app.positioning2.CodeAction;
import app.positioning2.LibraService;
import app.positioning2.PlayerStatusForwarder;
import app.positioning2.RoadChangeRequest;
import app.positioning2.TextAction;

public final class SaveTask implements Runnable {
    public final boolean primary;
    public final LogFileManager.LogSink listener;
    public final String payload;

    public SaveTask(boolean primary, LogFileManager.LogSink listener, String payload) {
        this.primary = primary;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void run() {
        // The flag chooses the action type: true wraps the payload in a TextAction, false in a
        // CodeAction. Both go to the same owner.
        if (primary) {
            LogFileManager.LogSink logSink = listener;
            // listener must be a RoadChangeRequest whose listener is a PlayerStatusForwarder, or the
            // casts throw ClassCastException.
            LibraService.dispatch(((PlayerStatusForwarder) ((RoadChangeRequest) logSink).listener).owner, new TextAction(payload));
        } else {
            LogFileManager.LogSink logSink = listener;

            LibraService.dispatch(((PlayerStatusForwarder) ((RoadChangeRequest) logSink).listener).owner, new CodeAction(payload));

        }
    }
}
