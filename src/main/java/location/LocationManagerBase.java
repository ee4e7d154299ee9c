/*
 * Watches location updates with two timers that run on a dedicated handler thread. requestUpdate
 * starts listening on that thread's looper, stores the render item and arms both timers.
 * removeUpdate stops listening, disarms the timers and clears the item. The update timer rearms
 * itself every 1100 ms; the restart timer fires after 60000 ms, lets the item restart and, by
 * default, stops and re-requests updates. removeUpdate casts this object to GnssLocationManager,
 * so subclasses using it must be that type.
 */
package location;

import am.GnssLocationManager;
import am.RenderItem;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.util.NtLogger;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LocationManagerBase {
    private static final String TAG = "NTLocationManager";

    private static final long UPDATE_TIMEOUT = 1100L;
    private static final long RESTART_TIMEOUT = 60000L;

    /**
     * Reentrant, so requestUpdate can call startTimeoutTimer while already holding it.
     */
    public final ReentrantLock timerLock = new ReentrantLock();

    public final ReentrantReadWriteLock requestLock = new ReentrantReadWriteLock();

    public Looper looper;
    public Handler timeoutHandler;
    public RenderItem request;
    public final class TimeoutCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message msg) {
            // 0x10 is the update-timeout message and 0x20 the restart message, as scheduled in
            // startTimeoutTimer.
            switch (msg.what) {
                case 0x10:
                    expiredUpdateTimeout();
                    return true;
                case 0x20:
                    restartUpdate();
                    return true;
            }
            return false;
        }
    }

    public boolean passiveFlag = false;

    public boolean expireOnTimeout = true;

    public boolean reRequestOnRestart = true;

    public LocationManagerBase() {
        HandlerThread thread = new HandlerThread("ntlocation_timeout_thread");
        thread.start();
        looper = thread.getLooper();
        timeoutHandler = new Handler(looper, new TimeoutCallback());
    }

    public final RenderItem getRequest() {
        requestLock.readLock().lock();
        try {
            return request;
        } finally {
            requestLock.readLock().unlock();
        }
    }

    public final boolean removeUpdate() {
        final GnssLocationManager manager = (GnssLocationManager) this;
        final boolean stopped;
        // When nothing is listening, this returns false and leaves the timers and the stored
        // request as they are.
        if (!manager.isListening()) {
            stopped = false;
        } else {
            // Listener state is torn down under the manager's listener write lock: the GNSS status
            // callback first, then the location updates.
            manager.listenerLock.writeLock().lock();
            try {
                manager.detachListeners();
                manager.clearLocationState();
                final GnssLocationManager.GnssStatusListener callback = manager.gnssStatusCallback;
                if (callback != null) {
                    manager.locationManager.unregisterGnssStatusCallback(callback);
                    manager.gnssStatusCallback = null;
                }
                manager.locationManager.removeUpdates(manager.locationListener);
                manager.locationListener = null;
            } finally {
                manager.listenerLock.writeLock().unlock();
            }
            stopped = true;
        }
        if (!stopped) {
            NtLogger.debug(TAG, "removeUpdate: error remove update.");
            return false;
        }

        stopTimeoutTimer();
        setRequest(null);
        return true;
    }

    public final boolean requestUpdate(final RenderItem request) {
        timerLock.lock();
        try {
            final Looper looper = this.looper;
            if (looper == null || !startListening(looper)) {
                NtLogger.debug(TAG, "requestUpdate: error request update.");
                // The failure is reported to the item itself; the stored request and the timers
                // are left untouched.
                request.onRequestFailed();
                return false;
            }

            setRequest(request);
            startTimeoutTimer();
            return true;
        } finally {
            timerLock.unlock();
        }
    }

    public final void setRequest(final RenderItem request) {
        requestLock.writeLock().lock();
        try {
            this.request = request;
        } finally {
            requestLock.writeLock().unlock();
        }
    }

    public final void startTimeoutTimer() {
        timerLock.lock();
        try {
            if (timeoutHandler == null) {
                NtLogger.debug(TAG, "startTimeoutTimer: not start timer.");
                return;
            }

            // Removing first keeps at most one pending message of each kind, so a repeated call
            // restarts both countdowns from zero.
            timeoutHandler.removeMessages(0x10);
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(0x10), UPDATE_TIMEOUT);

            timeoutHandler.removeMessages(0x20);
            timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(0x20), RESTART_TIMEOUT);
        } finally {
            timerLock.unlock();
        }
    }

    public final void stopTimeoutTimer() {
        timerLock.lock();
        try {
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(0x10);
                timeoutHandler.removeMessages(0x20);
            }
        } finally {
            timerLock.unlock();
        }
    }

    private void expiredUpdateTimeout() {
        RenderItem request = getRequest();
        if (request == null) {
            return;
        }

        NtLogger.debug(TAG, "expiredUpdateTimeout: is calling");

        // With expireOnTimeout off, the item is not told, but the timer is still rearmed below.
        if (expireOnTimeout) { request.onUpdateTimeout(); }

        timerLock.lock();
        try {
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(0x10);
                // Rearms itself, so the item keeps getting onUpdateTimeout every 1100 ms until the
                // timers are stopped or restarted.
                timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(0x10), UPDATE_TIMEOUT);
            }
        } finally {
            timerLock.unlock();
        }
    }

    private void restartUpdate() {
        synchronized (this) {
            RenderItem request = getRequest();
            if (request == null) {
                return;
            }
            if (!isListening()) {
                return;
            }

            NtLogger.debug(TAG, "restartUpdate: is calling");

            final boolean reRequest = reRequestOnRestart;
            // Re-requesting first removes updates, which disarms both timers and clears the stored
            // request; the local copy keeps the item for onRestart and for the re-request.
            if (reRequest) { removeUpdate(); }
            try {
                request.onRestart(passiveFlag);
            } finally {
                // Done in finally, so updates are requested again even if onRestart throws.
                // Without a re-request the restart message is not rearmed, so it fires once per
                // startTimeoutTimer.
                if (reRequest) { requestUpdate(request); }
            }
        }
    }

    /** Stops the updates and their timers; false when nothing was listening. */
    public boolean stop() {
        return removeUpdate();
    }

    public abstract boolean isListening();

    /**
     * Receives the timeout thread's looper; returning false makes requestUpdate report failure to
     * the item.
     */
    public abstract boolean startListening(Looper looper);
}
