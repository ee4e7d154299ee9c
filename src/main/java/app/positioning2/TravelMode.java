/*
 * Travel modes whose ordinals WeatherGuidance maps to weather guidance types, so reordering them
 * changes that mapping.
 */
package app.positioning2;

public enum TravelMode {
    CAR,
    WALK,
    BICYCLE,
    BIKE;
}
