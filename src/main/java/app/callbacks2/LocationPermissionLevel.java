/*
 * Three-way location permission outcome, delivered to MainView.confirmLocationPermission
 * callbacks.
 */
package app.callbacks2;

public enum LocationPermissionLevel {
    ACCURATE_LOCATION,
    APPROXIMATE_LOCATION,
    ALL_DENIED
}
