/*
 * Keeps the latest accelerometer and magnetic-field vectors, which one shared listener copies into
 * fixed three-element arrays. It also holds preallocated buffers sized for a 3x3 rotation matrix,
 * its remapped form and three orientation angles. unregisterSensors detaches that listener from
 * whichever of the two sensor fields is set, under a fair lock, and clears each field, so repeat
 * calls do nothing. DisplayRotation pairs each display orientation with two integer codes and an
 * angle correction.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

public final class OrientationTracker {
    public Sensor accelerometerSensor;
    public final float[] accelerometerValues;
    public float lastAzimuth;
    public final ReentrantLock lock;
    public Sensor magneticSensor;
    public final float[] magneticValues;
    public final float[] orientationAngles;
    public final float[] remappedMatrix;
    public final float[] rotationMatrix;
    public final float[] rotationValues;
    public final SensorEventListener sensorListener;
    public SensorManager sensorManager;
    public WindowManager windowManager;

    public OrientationTracker(Context context) {
        ReentrantLock reentrantLock = new ReentrantLock(true);
        this.lock = reentrantLock;
        this.sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // This monitor is the anonymous listener itself, not the tracker, so it orders
                // callbacks among themselves but is separate from the tracker's ReentrantLock.
                synchronized (this) {
                    // Other types are ignored.
                    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                        float[] values = event.values;
                        // Copies exactly three floats, the destination length, so any extra event
                        // values are ignored; the values are copied because the framework may
                        // reuse the event's array.
                        System.arraycopy(values, 0, OrientationTracker.this.accelerometerValues, 0, OrientationTracker.this.accelerometerValues.length);
                    } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                        float[] values = event.values;
                        System.arraycopy(values, 0, OrientationTracker.this.magneticValues, 0, OrientationTracker.this.magneticValues.length);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        // The arrays are filled in after the listener object is created, but the listener cannot
        // fire before it is registered, and that happens only after construction.
        float[] accelerometer = new float[3];
        this.accelerometerValues = accelerometer;
        float[] magnetic = new float[3];
        this.magneticValues = magnetic;
        float[] rotation = new float[3];
        this.rotationValues = rotation;
        // Nine floats hold a row-major 3x3 matrix.
        float[] matrix = new float[9];
        this.rotationMatrix = matrix;
        float[] remapped = new float[9];
        this.remappedMatrix = remapped;
        float[] angles = new float[3];
        this.orientationAngles = angles;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public final void unregisterSensors() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Sensor sensor = this.accelerometerSensor;
            if (sensor != null) {
                // Unregisters per sensor, then clears the field so a second call skips that
                // sensor.
                this.sensorManager.unregisterListener(this.sensorListener, sensor);
                this.accelerometerSensor = null;
            }
            Sensor magnetic = this.magneticSensor;
            if (magnetic != null) {
                this.sensorManager.unregisterListener(this.sensorListener, magnetic);
                this.magneticSensor = null;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Each constant overrides adjustAngle to correct a raw angle for that orientation. For
     * example, LANDSCAPE turns 120 into 30, LANDSCAPE_REVERSE turns 300 into 30, and DISPLAY_DOWN
     * turns 45 into -45. Results are not wrapped into a range, so LANDSCAPE turns 10 into -80, and
     * UNKNOWN always returns 0.
     */
    public enum DisplayRotation {
        DISPLAY_UP(1, 2) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return rawAngle;
            }
        },
        DISPLAY_DOWN(129, 2) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return rawAngle * -1;
            }
        },
        PORTRAIT(1, 3) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return rawAngle;
            }
        },
        PORTRAIT_REVERSE(129, 131) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return rawAngle * -1;
            }
        },
        LANDSCAPE(3, 129) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return rawAngle - 90;
            }
        },
        LANDSCAPE_REVERSE(131, 1) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return rawAngle - 270;
            }
        },
        UNKNOWN(1, 2) {
            @Override
            public final int adjustAngle(int rawAngle) {
                return 0;
            }
        };

        /**
         * Both codes are stored exactly as passed; the constructor takes sensorRotation first, so
         * LANDSCAPE has sensorRotation 3 and displayRotation 129.
         */
        public int displayRotation;
        public int sensorRotation;

        DisplayRotation(final int sensorRotation, final int displayRotation) {
            this.sensorRotation = sensorRotation;
            this.displayRotation = displayRotation;
        }

        public abstract int adjustAngle(int i);
    }
}
