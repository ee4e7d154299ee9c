package app.callbacks2;

/**
 * This is the value delivered to MainView.observePermissionDecision callbacks.
 */
public enum PermissionDecision {
    ACCEPTED,
    DENIED
}
