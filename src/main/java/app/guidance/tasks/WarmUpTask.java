package app.guidance.tasks;

import app.task.Task;
import state.SharedState;

/**
 * Shared stateless instance. The JVM initializes a class once, so runs after the first do nothing.
 */
public final class WarmUpTask implements Task {
    public static final WarmUpTask INSTANCE = new WarmUpTask();

    @Override
    public final void run() {
        // Reading the field triggers the class initialization.
        int value = SharedState.value;
    }
}
