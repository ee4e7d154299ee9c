package app.map.types;

/**
 * How far ahead a typhoon forecast track is drawn.
 */
public enum ForecastRange {
    THREE_DAYS,
    FIVE_DAYS;
}
