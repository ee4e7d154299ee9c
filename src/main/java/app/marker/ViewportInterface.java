package app.marker;

/**
 * The face of the weather overlay that the map fragment hands out through AppServices.
 */
public interface ViewportInterface {
}
