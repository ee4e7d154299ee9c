package app.marker;

/**
 * The face of the camera overlay that the map fragment hands out through AppServices.
 */
public interface OverlayInterface {
}
