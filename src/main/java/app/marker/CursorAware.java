package app.marker;

/**
 * The face of the scroll-cursor overlay that the map fragment hands out through AppServices.
 */
public interface CursorAware {
}
