package app.map.types;

/**
 * Where a piece of traffic information comes from: VICS or probe (floating car) data.
 */
public enum TrafficSource {
    VICS,
    PROBE;
}
