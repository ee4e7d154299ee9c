/*
 * Receives navigation start and end, reroute changes, elapsed time in seconds and guidance on or
 * off toggles.
 */
package app.navigation.control;

public interface NavigationStateListener {
    void onNavigationStart();

    void onRerouteChanged(boolean rerouting);

    void onElapsedTime(long seconds);

    void onNavigationEnd();

    void onGuidanceToggled(boolean isStarted);
}
