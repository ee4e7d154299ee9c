package sensorcore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A job that reads the sensor hub: once scheduled, run() comes on the main thread after rate
 * milliseconds, and a subclass reschedules it from run() while it still has listeners.
 */
public abstract class SensorTask implements Runnable {

    public final Context context;
    /** Milliseconds between two runs. */
    public int rate;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SensorTask(Context context) {
        this.context = context;
    }

    /** Queues the next run after rate milliseconds, in place of any run already queued. */
    public final void schedule() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, rate);
    }

    /** Drops the queued run. */
    public final void cancel() {
        handler.removeCallbacks(this);
    }

    public void start() {
        schedule();
    }

    public void stop() {
        cancel();
    }
}
