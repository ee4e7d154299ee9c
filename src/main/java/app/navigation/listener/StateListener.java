package app.navigation.listener;

/**
 * Receives the state of a drive session's navigation (stop, pause) through the navigation
 * controller's listeners; the forwarder reads the session from the listener it holds.
 */
public interface StateListener {
}
