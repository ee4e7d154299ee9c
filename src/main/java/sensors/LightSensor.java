/*
 * Reads the device's default ambient-light sensor and keeps its latest reading in lightLevel.
 * start registers the listener under a fair lock, so concurrent callers register at most once. The
 * listener writes lightLevel without the lock, and the field stays 0 until the first event
 * arrives.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.concurrent.locks.ReentrantLock;

public final class LightSensor {
    public Sensor lightSensor;
    public final ReentrantLock lock = new ReentrantLock(true);
    public float lightLevel;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            int type = sensor.getType();
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                // For a light sensor the first value is the ambient illuminance in lux.
                LightSensor.this.lightLevel = event.values[0];
            }
        }
    };
    public final SensorManager sensorManager;

    public LightSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    // Registers the light sensor once; false when the device has none.
    public final boolean start() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A sensor is already registered, so a second start reports success without
            // registering again.
            if (this.lightSensor != null) {
                return true;
            }
            Sensor defaultSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            // A null result is stored too, so each later call looks the sensor up again and
            // returns false again.
            this.lightSensor = defaultSensor;
            if (defaultSensor != null) {
                // SENSOR_DELAY_UI asks for a rate suited to updating the user interface.
                this.sensorManager.registerListener(this.sensorListener, defaultSensor, SensorManager.SENSOR_DELAY_UI);
                return true;
            }
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }
}
