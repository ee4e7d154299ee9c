package positioning;

/**
 * The callback of a road change asked of the positioning manager; it is told once, with the
 * first positioning result that carries the change's result.
 */
public interface ChangeRoadCallback {
}
