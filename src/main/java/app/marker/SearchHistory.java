package app.marker;

/**
 * The face of the map-service layer that the map fragment hands out through AppServices.
 */
public interface SearchHistory {
}
