/*
 * Periodic sensor task that polls SensorHub sensor 1 and hands each sample, with all three axes
 * negated, to its registered VectorListeners. updateListener adds or removes listeners, or, given
 * null, drops the list and unregisters the sensor. startListening and stopListening register and
 * unregister the sensor and schedule or cancel the task depending on the listener count. run
 * reschedules itself while listeners remain.
 */
package sensor;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import sensorhub.SensorHub;
import sensorcore.SensorTask;

public final class VectorSource extends SensorTask {
    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public VectorSource(Context ctx) {
        super(ctx);
    }

    public final boolean updateListener(VectorListener listener, int rate) {
        boolean didUpdate = false;
        SensorHub manager = SensorHub.getInstance(context);
        CopyOnWriteArrayList list = listeners;
        if (list != null) {
            // A null listener tears down: the list is set to null, so while it stays null later
            // calls return false and run stops rescheduling.
            if (listener == null) {
                listeners = null;
                didUpdate = manager.unregister(1);
            } else if (rate <= 0) {
                didUpdate = list.remove(listener);
            } else {
                this.rate = rate;
                didUpdate = list.add(listener);
            }
        }
        return didUpdate;
    }

    public final synchronized boolean startListening() {
        boolean started = SensorHub.getInstance(context).register(1);
        CopyOnWriteArrayList list = listeners;
        // Scheduling happens only with exactly one listener, as right after the first add; with
        // zero, or two or more, the sensor is registered without scheduling.
        if (started && list != null && list.size() == 1) {
            schedule();
        }
        return started;
    }

    public final synchronized boolean stopListening() {
        boolean stopped = SensorHub.getInstance(context).unregister(1);
        CopyOnWriteArrayList list = listeners;
        // The task is cancelled only once the sensor unregistered and no listeners remain.
        if (stopped && (list == null || list.size() == 0)) {
            cancel();
        }
        return stopped;
    }

    @Override
    public final void run() {
        CopyOnWriteArrayList list = listeners;
        if (list != null) {
            SensorHub manager = SensorHub.getInstance(context);

            // sensor values are reported with inverted sign
            TimedVector vector = null;
            if (manager.poll(1) > 0) {
                vector = new TimedVector(
                        manager.lastX * -1.0f,
                        manager.lastY * -1.0f,
                        manager.lastZ * -1.0f,
                        manager.lastTimestamp);
            }

            if (vector != null) {
                Iterator<VectorListener> iterator = list.iterator();
                while (iterator.hasNext()) {
                    VectorListener item = iterator.next();
                    item.onVector(vector);
                }
            }
        }
        // Checked on the local snapshot, so run reschedules while that list is non-empty, even if
        // updateListener nulled the field during this run.
        if (list != null && list.size() != 0) {
            schedule();
        }
    }
}
