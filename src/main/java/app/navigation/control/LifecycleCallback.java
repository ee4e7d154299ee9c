/*
 * Receives resume and pause notifications, one method for each.
 */
package app.navigation.control;

public interface LifecycleCallback {
    void onResume();

    void onPause();
}
