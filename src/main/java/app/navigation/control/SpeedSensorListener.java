/*
 * Receives speed sensor start and stop events and each speed change as a double.
 */
package app.navigation.control;

public interface SpeedSensorListener {
    void onSensorStart();
    void onSensorStop();
    void onSpeedChanged(double speed);
}
