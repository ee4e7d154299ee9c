package app.marker;

/**
 * The face of the route-paint layer that the map fragment hands out through AppServices.
 */
public interface EventInterface {
}
