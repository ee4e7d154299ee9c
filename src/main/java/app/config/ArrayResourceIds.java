/*
 * Holds five constant int identifiers for array resources, one public static final field per
 * array, with no behavior of its own.
 */
package app.config;

public final class ArrayResourceIds {
    public static final int hosts_allowlist_sample = 2130903043;
    public static final int map_auto_indexed_spot_list_marker_array = 2130903045;
    public static final int map_feature_route_via_array = 2130903046;
    public static final int map_traffic_direction = 2130903047;
    public static final int week_name = 2130903062;
}
