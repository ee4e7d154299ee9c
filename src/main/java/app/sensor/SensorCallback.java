package app.sensor;

/**
 * Receives what SensorEventHelper works out from the linear-acceleration sensor: the distance
 * travelled so far, the acceleration of a sample in which the device keeps still, and that of an
 * impact.
 */
public interface SensorCallback {
  void onDistanceChanged(double dist);

  void onSensorIdle(double value);

  void onSpeedChanged(double speed);
}
