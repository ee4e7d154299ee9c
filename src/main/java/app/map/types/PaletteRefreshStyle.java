package app.map.types;

/**
 * How the map redraws on a palette change; ALL_CLEAR drops everything drawn first.
 */
public enum PaletteRefreshStyle {
    ALL_CLEAR;
}
