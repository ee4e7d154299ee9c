package app.sensor;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the linear-acceleration sensor for a SensorCallback. The acceleration is integrated
 * into a speed and the speed into a distance, which is reported after every sample; the owner keeps
 * the reported distance in {@link #distance}. A sample whose acceleration stays below
 * {@link #IDLE_ACCELERATION} counts as still: the speed is reset and onSensorIdle reports it.
 * The sample at which the acceleration reaches the impact detection level {@link #threshold} (in G)
 * is reported to onSpeedChanged as an impact; the samples that stay above it belong to that impact.
 */
public final class SensorEventHelper implements SensorEventListener {
  /** Below this acceleration (m/s²) the device is taken to keep still. */
  public static final double IDLE_ACCELERATION = 0.1;

  public final SensorManager sensorManager;
  public boolean registered;
  public double distance;
  public double threshold;
  public SensorCallback listener;

  private double speed;
  private long lastTimestamp;
  private boolean impact;

  public SensorEventHelper(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    SensorCallback callback = listener;
    if (callback == null || event.values == null || event.values.length < 3) {
      return;
    }
    double acceleration = Math.sqrt(event.values[0] * event.values[0]
        + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
    boolean over = acceleration >= threshold * SensorManager.GRAVITY_EARTH;
    if (over && !impact) {
      callback.onSpeedChanged(acceleration);
    }
    impact = over;
    long previous = lastTimestamp;
    lastTimestamp = event.timestamp;
    if (acceleration < IDLE_ACCELERATION) {
      speed = 0;
      callback.onSensorIdle(acceleration);
      return;
    }
    // The first sample only sets the time base; the event timestamps are in nanoseconds.
    if (previous == 0 || event.timestamp <= previous) {
      return;
    }
    double seconds = (event.timestamp - previous) / 1_000_000_000.0;
    speed += acceleration * seconds;
    callback.onDistanceChanged(distance + speed * seconds);
  }

  @Override
  public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
  }
}
