/*
 * Runnable that hands a state callback the manager's current guidance state, read when the task
 * runs and not when it is built.
 */
package app.positioning2;

import app.guidance.weather.GuidanceState;

public final class DispatchTask implements Runnable {
    public final LibraStateManager source;
    public final LibraStateManager.StateCallback callback;

    public DispatchTask(LibraStateManager source, LibraStateManager.StateCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        LibraStateManager manager = this.source;
        LibraStateManager.StateCallback cb = this.callback;
        GuidanceState current = manager.getCurrentState();
        // With no current state the callback is dropped, not retried.
        if (current != null) {
            cb.onStateChanged(current);
        }
    }
}
