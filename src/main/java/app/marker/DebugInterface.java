package app.marker;

/**
 * The face of the event-traffic layer that the map fragment hands out through AppServices.
 */
public interface DebugInterface {
}
