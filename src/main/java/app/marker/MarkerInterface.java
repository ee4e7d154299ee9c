package app.marker;

/**
 * The face of the map-spot layer that the map fragment hands out through AppServices.
 */
public interface MarkerInterface {
}
