/*
 * Runs a callback while holding the write lock of a reentrant read-write lock and returns the
 * callback's result.
 */
package app.sync;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Executes work under the write lock. */
public final class WriteLockRunner {

    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    public interface Action<T> {
        T invoke();
    }

    public final <T> T runExclusive(Action<T> task) {
        readWriteLock.writeLock().lock();
        try {
            return task.invoke();
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }
}
