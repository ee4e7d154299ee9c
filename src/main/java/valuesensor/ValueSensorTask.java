package valuesensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the device's barometer (hPa) and hands each reading to the listeners at most once every
 * rate milliseconds. open() and close() listen to the sensor; startUpdates() and stopUpdates()
 * start and stop handing readings on.
 */
public final class ValueSensorTask implements SensorEventListener {

    public final Context context;
    /** Milliseconds between two readings handed on. */
    public int rate;
    public CopyOnWriteArrayList<ValueSensorListener> listeners = new CopyOnWriteArrayList<>();

    private final SensorManager sensorManager;
    private boolean opened;
    private boolean updating;
    private long lastDelivery;

    public ValueSensorTask(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * A null listener drops the whole list. A rate of 0 or less removes the listener; otherwise
     * the listener is added and its rate replaces this.rate. Returns whether the list changed.
     */
    public final synchronized boolean updateListener(ValueSensorListener listener, int rate) {
        CopyOnWriteArrayList<ValueSensorListener> list = listeners;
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

    /** False when the device has no barometer. */
    public final synchronized boolean open() {
        if (opened) {
            return true;
        }
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        opened = sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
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
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (!updating || now - lastDelivery < rate || event.values.length == 0) {
                return;
            }
            lastDelivery = now;
        }
        CopyOnWriteArrayList<ValueSensorListener> list = listeners;
        if (list != null) {
            for (ValueSensorListener listener : list) {
                listener.onValueChanged(event.values[0]);
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
