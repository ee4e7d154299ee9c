package app.marker;

/**
 * The face of the route-marker layer that the map fragment hands out through AppServices.
 */
public interface LayerInterface {
}
