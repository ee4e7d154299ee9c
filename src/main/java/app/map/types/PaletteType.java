/*
 * Palette types whose mode number matches the ordinal, from 0 for NORMAL to 5.
 */
package app.map.types;

public enum PaletteType {
    NORMAL(0),
    INTERSECTION_ORDINARY(1),
    INTERSECTION_EXPRESS(2),
    INDOOR_MAP(3),
    TRAFFIC_INFO(4),
    ROUTE_CUSTOMIZE(5);

    public int mode;

    PaletteType(int mode) {
        this.mode = mode;
    }
}
