package app.marker;

/**
 * The face of the map-direction layer that the map fragment hands out through AppServices.
 */
public interface MapLayerContainer {
}
