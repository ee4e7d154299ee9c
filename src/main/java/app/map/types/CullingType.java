package app.map.types;

/**
 * How overlapping labels are culled; NONE draws every label.
 */
public enum CullingType {
    NONE;
}
