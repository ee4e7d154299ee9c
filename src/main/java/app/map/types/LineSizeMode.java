package app.map.types;

/**
 * Width of traffic lines: the default table, or lines fitted to the road width.
 */
public enum LineSizeMode {
    DEFAULT,
    FIT;
}
