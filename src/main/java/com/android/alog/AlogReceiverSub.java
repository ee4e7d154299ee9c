/*
 * Runs one stored Runnable on a single-thread pool and guards it with a watchdog that interrupts
 * the worker thread after 7 seconds. runRunnable builds the inner pool and hands it the task. Just
 * before the task starts, beforeExecute records the worker thread and schedules the watchdog. When
 * the task ends, afterExecute cancels the watchdog and clears both the thread and the task, so the
 * object serves a single run. finish shuts the pool down.
 */
package com.android.alog;


import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class AlogReceiverSub {

    private static final String TAG = "AlogReceiverSub";
    /**
     * Shared with the inner pool class, which reads it for log names and clears it once the task
     * ends.
     */
    private Runnable mRunnable;
    private ExecutorService mTimedExecutorService;

    public AlogReceiverSub(final Runnable lClass) {
        mRunnable = lClass;
    }

    /**
     * shutdownNow also interrupts a task still running in the pool; the stored task is dropped as
     * well.
     */
    public void finish() {
        if (mTimedExecutorService != null) {
            mTimedExecutorService.shutdownNow();
            mTimedExecutorService = null;
        }
        if (mRunnable != null) {
            mRunnable = null;
        }
    }

    /**
     * A true result means the task was accepted, not that it finished; execute returns at once and
     * the task runs on the pool's thread.
     */
    public boolean runRunnable() {
        DebugLog.debugLog(TAG, "start - runRunnable()");
        boolean res = false;

        try {
            mTimedExecutorService = new TimedExecutorService();
            // A null task makes execute throw NullPointerException, caught below; because
            // afterExecute clears mRunnable, a second call after a completed run returns false
            // this way.
            mTimedExecutorService.execute(mRunnable);
            res = true;
        } catch (RejectedExecutionException e) {
            DebugLog.debugLog(TAG, "RejectedExecutionException");
        } catch (NullPointerException e) {
            DebugLog.debugLog(TAG, "NullPointerException");
        } catch (Exception e) {
            DebugLog.debugLog(TAG, "Exception");
        }

        DebugLog.debugLog(TAG, (
                "end - runRunnable() ret = " + res));
        return res;
    }

    /**
     * Inner, non-static class, so its hooks read and clear the outer mRunnable directly.
     */
    public class TimedExecutorService
            extends ThreadPoolExecutor {
        private Thread mThread;
        private ScheduledExecutorService mInterruptionThread;

        private TimedExecutorService() {
            // Exactly one worker thread and a queue of one slot, so at most one task runs while
            // one more waits.
            super(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new ArrayBlockingQueue<Runnable>(1));
        }

        @Override
        public void afterExecute(final Runnable r, final Throwable t) {
            DebugLog.debugLog(TAG, "start - afterExecute()");
            super.afterExecute(r, t);
            if (r != null && mRunnable != null) {
                DebugLog.debugLog(TAG, mRunnable.getClass().getSimpleName()
                        + " finish");
            }
            // Ending within 7 seconds cancels the pending watchdog, so a finished task's thread is
            // not interrupted later.
            if (mInterruptionThread != null) {
                mInterruptionThread.shutdownNow();
                mInterruptionThread = null;
            }
            if (t != null) {
                DebugLog.errorLog(TAG, "afterExecute()", t);
            }
            // Clearing mRunnable here is what makes later runRunnable calls fail with a null task.
            mThread = null;
            mRunnable = null;
            DebugLog.debugLog(TAG, "end - afterExecute()");
        }

        @Override
        public void beforeExecute(final Thread t, final Runnable r) {
            DebugLog.debugLog(TAG, "start - beforeExecute()");

            // Kept so the watchdog and the failure paths below can interrupt this worker.
            mThread = t;
            try {
                // Interrupts the worker thread if the task runs longer than 7 seconds
                mInterruptionThread = Executors
                        .newSingleThreadScheduledExecutor();
                // Fires 7000 ms after the task starts; interrupt only sets the thread's flag, so a
                // task that never checks it or blocks keeps running.
                mInterruptionThread.schedule(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (mRunnable != null) {
                                    DebugLog.debugLog(TAG, mRunnable.getClass()
                                            .getSimpleName() + " time out!!!!!!!!!!!!!");
                                }
                                mThread.interrupt();
                            }
                        },
                        TimeUnit.SECONDS.toMillis(7),
                        TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // If the watchdog cannot be set up, the worker is interrupted at once, so the task
                // starts with its interrupt flag already set.
                DebugLog.debugLog(TAG, "RejectedExecutionException");
                mThread.interrupt();
            } catch (NullPointerException e) {
                DebugLog.debugLog(TAG, "NullPointerException");
                mThread.interrupt();
            } catch (Exception e) {
                DebugLog.debugLog(TAG, "Exception");
                mThread.interrupt();
            }
            DebugLog.debugLog(TAG, "end - beforeExecute()");
        }
    }
}
