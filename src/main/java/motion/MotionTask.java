package motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cell.HeadingReading;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the device's magnetic heading from its rotation-vector sensor and hands each heading,
 * smoothed by tracker, to the listeners at most once every rate milliseconds. open() and close()
 * listen to the sensor; startUpdates() and stopUpdates() start and stop handing headings on.
 */
public final class MotionTask implements SensorEventListener {

    public final Context context;
    public MotionTracker tracker;
    /** Milliseconds between two headings handed on. */
    public int rate;
    public CopyOnWriteArrayList<DemoHighwayNaviBinding> listeners = new CopyOnWriteArrayList<>();

    private final SensorManager sensorManager;
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    private boolean opened;
    private boolean updating;
    private long lastDelivery;

    public MotionTask(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * A null listener drops the whole list. A rate of 0 or less removes the listener; otherwise
     * the listener is added and its rate replaces this.rate. Returns whether the list changed.
     */
    public final synchronized boolean updateListener(DemoHighwayNaviBinding listener, int rate) {
        CopyOnWriteArrayList<DemoHighwayNaviBinding> list = listeners;
        if (list == null) {
            return false;
        }
        if (listener == null) {
            listeners = null;
            return true;
        }
        if (rate <= 0) {
            return list.remove(listener);
        }
        this.rate = rate;
        return list.addIfAbsent(listener);
    }

    /** False when the device has no rotation-vector sensor. */
    public final synchronized boolean open() {
        if (opened) {
            return true;
        }
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        opened = sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        return opened;
    }

    public final synchronized void close() {
        if (opened) {
            sensorManager.unregisterListener(this);
            opened = false;
        }
    }

    public final synchronized void startUpdates() {
        updating = true;
        lastDelivery = 0L;
    }

    public final synchronized void stopUpdates() {
        updating = false;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        HeadingReading cellInfo;
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (!updating || now - lastDelivery < rate) {
                return;
            }
            lastDelivery = now;
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, orientation);
            float azimuth = (float) Math.toDegrees(orientation[0]);
            if (azimuth < 0.0F) {
                azimuth += 360.0F;
            }
            MotionTracker t = tracker;
            float heading = t == null ? azimuth : t.update(azimuth);
            float accuracy = t == null ? -1.0F : t.accuracy();
            cellInfo = new HeadingReading(heading, accuracy, now);
        }
        CopyOnWriteArrayList<DemoHighwayNaviBinding> list = listeners;
        if (list != null) {
            for (DemoHighwayNaviBinding listener : list) {
                listener.onHeadingChanged(cellInfo);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
