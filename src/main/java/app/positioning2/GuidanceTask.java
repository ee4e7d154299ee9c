/*
 * Runnable that applies a library task to the manager's current guidance state. If the task is
 * allowed in that state it executes against the context. When it is not allowed, or execution
 * returns false, the task is registered as a callback on the context instead. Nothing happens
 * without a current state.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;
import app.libra.step.LibraTask;
import logging.AppLog;

import com.sysazo.libra.exception.LibraServiceInvalidException;

import java.util.Objects;

public final class GuidanceTask implements Runnable {
    public final LibraStateManager source;
    public final LibraTask handler;

    public GuidanceTask(LibraStateManager source, LibraTask handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    public void run() {
        LibraStateManager manager = this.source;
        LibraTask task = this.handler;
        // A LibraServiceInvalidException from the lookup, the check, the execution or the
        // registration ends the run silently.
        try {
            GuidanceState ctx = manager.getCurrentState();
            if (ctx != null) {
                Objects.toString(ctx.state);
                AppLog log = AppLog.instance;
                if (!task.isAllowedIn(ctx.state)) {
                    task.registerCallback(ctx.context);
                } else if (!task.execute(ctx.context)) {
                    task.registerCallback(ctx.context);
                }
            }
        } catch (LibraServiceInvalidException e) {
            // dropped when the service is invalid
        }
    }
}
