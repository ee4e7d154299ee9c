/*
 * Keeps a sliding time window of readings from one sensor type. Each event becomes a SensorSample
 * stamped with wall-clock milliseconds and is appended, and the oldest samples are then dropped
 * until the window spans no more than windowMillis. The listener locks the SensorHistory instance,
 * the same monitor as the synchronized drainSamples, so a drain never interleaves with an append
 * or trim. start and stop use a separate fair lock and do nothing when the device lacks the
 * sensor.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

public final class SensorHistory {
    public final ReentrantLock lock = new ReentrantLock(true);
    public final Sensor sensor;
    public final SensorEventListener sensorListener;
    public final SensorManager sensorManager;
    public final ArrayDeque<SensorSample> samples = new ArrayDeque<>();
    /**
     * The maximum span, in milliseconds, between the oldest and newest kept sample.
     */
    public int windowMillis = 2000;

    public SensorHistory(Context context, int sensorType) {
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                synchronized (SensorHistory.this) {
                    // Events from any other sensor type are dropped before they reach the window.
                    if (event.sensor.getType() != SensorHistory.this.sensor.getType()) {
                        return;
                    }
                    SensorHistory.this.samples.addLast(new SensorSample(event));
                    // Drop samples older than the time window.
                    while (true) {
                        SensorHistory sensorHistory = SensorHistory.this;
                        // The deque is never empty here because a sample was just added, and a
                        // single sample spans 0. For example, with timestamps 0, 1500 and 2600 and
                        // a 2000 window, the span of 2600 removes 0, and the span of 1100 then
                        // stops the loop.
                        if (sensorHistory.windowMillis >= sensorHistory.samples.getLast().timestamp - SensorHistory.this.samples.getFirst().timestamp) {
                            break;
                        }
                        SensorHistory.this.samples.removeFirst();
                    }
                    SensorSample sample = SensorHistory.this.samples.getLast();
                }
            }
        };
        this.sensorListener = listener;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = this.sensorManager.getDefaultSensor(sensorType);
    }

    /**
     * Returns the samples oldest first and empties the window, giving an empty array when nothing
     * has arrived since the last drain.
     */
    public final synchronized SensorSample[] drainSamples() {
        SensorSample[] out;
        out = new SensorSample[this.samples.size()];
        this.samples.toArray(out);
        this.samples.clear();
        return out;
    }

    public final void start() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Sensor sensor = this.sensor;
            if (sensor != null) {
                this.sensorManager.registerListener(this.sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void stop() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Sensor sensor = this.sensor;
            if (sensor != null) {
                this.sensorManager.unregisterListener(this.sensorListener, sensor);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public static final class SensorSample implements Cloneable {
        public float[] values;
        /**
         * Uses wall-clock milliseconds at construction rather than the event's own timestamp, so
         * the window compares values in milliseconds.
         */
        public long timestamp = System.currentTimeMillis();

        public SensorSample(SensorEvent event) {
            // Accelerometer readings are stored negated.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] reversed = new float[event.values.length];
                for (int i = 0; i < reversed.length; i++) {
                    // For example, readings of (0.1, 9.8, 0.2) are stored as (-0.1, -9.8, -0.2).
                    reversed[i] = event.values[i] * -1.0f;
                }
                this.values = reversed;
                return;
            }
            // Cloned so that later reuse of the event's array does not change a stored sample.
            this.values = event.values.clone();
        }

        @Override
        public final SensorSample clone() {
            SensorSample sample = null;
            try {
                sample = (SensorSample) super.clone();
                sample.timestamp = this.timestamp;
                // super.clone copies fields shallowly, so the values array is cloned to keep the
                // copy from sharing it with the original.
                sample.values = this.values.clone();
                return sample;
            } catch (CloneNotSupportedException ex) {
                ex.printStackTrace();
                return sample;
            }
        }
    }
}
