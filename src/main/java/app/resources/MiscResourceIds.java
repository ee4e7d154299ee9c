/*
 * Holds two int resource ids. One is a constant in its declaration; the other is set in the static
 * block, so callers read it at run time.
 */
package app.resources;

public final class MiscResourceIds {
    public static final int hosts_allowlist_sample = 2130903043;
    public static final int map_traffic_direction;

    static {
        map_traffic_direction = 2130903047;
    }
}
