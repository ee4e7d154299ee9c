/*
 * Holds three named int constants, not consecutive, with no behaviour.
 */
package app.resource;

public final class MiscIntegers {
    public static final int hosts_allowlist_sample = 2130903043;

    public static final int map_traffic_direction = 2130903047;

    public static final int week_name = 2130903062;
}
