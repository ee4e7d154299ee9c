package app.marker;

/**
 * The face of the defined-regulation layer that the map fragment hands out through AppServices.
 */
public interface CameraInterface {
}
