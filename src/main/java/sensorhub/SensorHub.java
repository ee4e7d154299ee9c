package sensorhub;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.SparseArray;

/**
 * The one hub of the device's motion sensors that the positioning tasks share. register(type)
 * starts listening to the sensor of that android.hardware.Sensor type (1 the accelerometer);
 * poll(type) tells how many readings came since the last poll of that type and leaves the latest
 * one in lastX, lastY, lastZ and lastTimestamp.
 */
public final class SensorHub implements SensorEventListener {

    private static SensorHub instance;

    private final SensorManager sensorManager;
    /** The latest reading of each registered type and the readings counted since its last poll. */
    private final SparseArray<Reading> readings = new SparseArray<>();

    public float lastX;
    public float lastY;
    public float lastZ;
    public long lastTimestamp;

    private static final class Reading {
        float x;
        float y;
        float z;
        long timestamp;
        int count;
    }

    private SensorHub(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized SensorHub getInstance(Context context) {
        if (instance == null) {
            instance = new SensorHub(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** False when the device has no sensor of the type or it cannot be listened to. */
    public synchronized boolean register(int type) {
        final Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(type) : null;
        if (sensor == null || !sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)) {
            return false;
        }
        if (readings.get(type) == null) {
            readings.put(type, new Reading());
        }
        return true;
    }

    /** False when the type was not registered. */
    public synchronized boolean unregister(int type) {
        if (readings.get(type) == null) {
            return false;
        }
        readings.remove(type);
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(type));
        return true;
    }

    /** The readings of the type since its last poll (0 when none or not registered). */
    public synchronized int poll(int type) {
        final Reading reading = readings.get(type);
        if (reading == null || reading.count == 0) {
            return 0;
        }
        lastX = reading.x;
        lastY = reading.y;
        lastZ = reading.z;
        lastTimestamp = reading.timestamp;
        final int count = reading.count;
        reading.count = 0;
        return count;
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        final Reading reading = readings.get(event.sensor.getType());
        if (reading == null || event.values.length < 3) {
            return;
        }
        reading.x = event.values[0];
        reading.y = event.values[1];
        reading.z = event.values[2];
        reading.timestamp = event.timestamp;
        reading.count++;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
