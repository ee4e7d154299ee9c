package com.sysazo.components.navi.navigation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The navigation's background worker: one thread, so tasks run one at a time in the order given.
 */
public final class NavigationExecutor {

    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public final void execute(final Runnable task) {
        executorService.execute(task);
    }
}
