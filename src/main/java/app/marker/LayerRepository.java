package app.marker;

/**
 * The face of the route layer that the map fragment hands out through AppServices.
 */
public interface LayerRepository {
}
