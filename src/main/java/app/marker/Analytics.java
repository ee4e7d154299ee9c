package app.marker;

/**
 * The face of the route overlay that the map fragment hands out through AppServices.
 */
public interface Analytics {
    /** Removes every route drawn on the map. */
    void clearRoutes();
}
