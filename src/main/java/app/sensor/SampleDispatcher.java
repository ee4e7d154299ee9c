/*
 * Turns SensorHub readings into MotionSample objects and hands each one to every registered
 * SampleListener from a scheduled task. registerListener edits the list and the rate,
 * startSampling and stopSampling register or unregister hub type 8 and schedule or cancel the
 * task, and run delivers one sample and then reschedules itself while listeners remain.
 */
package app.sensor;

import android.content.Context;

import sensorhub.SensorHub;
import sensorcore.SensorTask;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SampleDispatcher extends SensorTask {
  public CopyOnWriteArrayList<SampleListener> listeners = new CopyOnWriteArrayList<>();

  public SampleDispatcher(Context context) {
    super(context);
  }

  // A null listener shuts the dispatcher down; a non-positive delay removes the listener.
  public final boolean registerListener(SampleListener listener, int sensingDelay) {
    SensorHub sensor = SensorHub.getInstance(context);
    CopyOnWriteArrayList<SampleListener> callbacks = this.listeners;
    boolean listenerUpdated = false;
    if (callbacks == null) {
      return listenerUpdated;
    }

    if (listener == null) {
      // Once the list is nulled, later registerListener calls return false, and run stops
      // delivering samples and stops rescheduling.
      listeners = null;
      return sensor.unregister(8);
    }

    if (sensingDelay <= 0) {
      listenerUpdated = callbacks.remove(listener);
    } else {
      // The rate field is shared, so the last positive delay applies to every listener; add allows
      // duplicates, so a listener added twice receives each sample twice.
      this.rate = sensingDelay;
      listenerUpdated = callbacks.add(listener);
    }
    return listenerUpdated;
  }

  public final synchronized boolean startSampling() {
    boolean started = SensorHub.getInstance(context).register(8);
    // The schedule call happens only when exactly one listener is registered; with no listeners or
    // with several, the hub is registered but nothing is scheduled here.
    if (started && listeners != null && listeners.size() == 1) {
      schedule();
    }
    return started;
  }

  public final synchronized boolean stopSampling() {
    boolean stopped = SensorHub.getInstance(context).unregister(8);
    if (stopped && (listeners == null || listeners.size() == 0)) {
      cancel();
    }
    return stopped;
  }

  @Override
  public final void run() {
    CopyOnWriteArrayList<SampleListener> callbacks = this.listeners;
    if (callbacks != null) {
      SensorHub sensor = SensorHub.getInstance(context);
      MotionSample sample;
      // A poll result of zero or less produces no sample, so no listener is called on this run.
      sample = sensor.poll(8) <= 0 ? null : new MotionSample(sensor.lastX, sensor.lastY, sensor.lastZ, sensor.lastTimestamp);
      if (sample != null) {
        for (SampleListener listener : callbacks) {
          listener.onSample(sample);
        }
      }
    }

    SensorHub sensor = SensorHub.getInstance(context);
    // The axis values are cleared after every run, so a later snapshot sees zeros unless the hub
    // sets them again; the timestamp is not cleared.
    sensor.lastX = 0.0F;
    sensor.lastY = 0.0F;
    sensor.lastZ = 0.0F;

    if (callbacks != null && callbacks.size() != 0) {
      schedule();
    }
  }
}
