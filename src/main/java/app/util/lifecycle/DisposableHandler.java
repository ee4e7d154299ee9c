/*
 * Coroutine DisposableHandle that, when disposed, removes its task's pending callbacks from the
 * host's handler.
 */
package app.util.lifecycle;

import kotlinx.coroutines.DisposableHandle;

public final class DisposableHandler implements DisposableHandle {
    public final HandlerHost host;
    public final Runnable task;

    public DisposableHandler(HandlerHost host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(task);
    }
}
