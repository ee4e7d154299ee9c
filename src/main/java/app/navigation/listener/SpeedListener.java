/*
 * Callbacks for a new speed value, given as a double, and for a start signal with no arguments.
 */
package app.navigation.listener;

public interface SpeedListener {
    void onSpeedChanged(double speed);

    void onSpeedStart();
}
