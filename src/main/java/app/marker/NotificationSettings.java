package app.marker;

/**
 * The face of the swept-route overlay that the map fragment hands out through AppServices.
 */
public interface NotificationSettings {
}
