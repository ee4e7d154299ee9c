/*
 * Road categories that a positioning controller tests with matchesRoadType.
 */
package app.positioning2;

public enum RoadType {
    UNKNOWN,
    LOCAL,
    HIGHWAY
}
