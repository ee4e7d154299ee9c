package app.marker;

/**
 * The face of the map configuration that the map fragment hands out through AppServices.
 */
public interface AppConfig {
}
