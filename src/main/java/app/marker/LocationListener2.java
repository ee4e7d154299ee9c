package app.marker;

/**
 * The face of the spot-callout layer that the map fragment hands out through AppServices.
 */
public interface LocationListener2 {
}
