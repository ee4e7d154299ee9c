package app.marker;

/**
 * The face of the marker layer that the map fragment hands out through AppServices.
 */
public interface GeoSource {
}
