package app.callbacks2;

/**
 * This is the outcome given to the location and notification permission check callbacks.
 */
public enum PermissionResult {
    ACCEPTED,
    DENIED
}
