package app.sensor;

/**
 * Receives what SensorEventHelper works out from the linear-acceleration sensor: the distance
 * travelled so far, and the acceleration of a sample in which the device keeps still.
 */
public interface SensorCallback {
  void onDistanceChanged(double dist);

  void onSensorIdle(double value);
}
