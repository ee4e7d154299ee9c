package app.marker;

/**
 * The face of the home and office markers layer that the map fragment hands out through AppServices.
 */
public interface AppConfig {
}
