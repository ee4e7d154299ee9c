/*
 * Receives each MotionSample that SampleDispatcher.run delivers, one call per registration.
 */
package app.sensor;

public interface SampleListener {
  void onSample(MotionSample sample);
}
