package app.map.types;

/**
 * A time the rainfall layer shows, as its offset from the base time in milliseconds (0 for the
 * current time, 3,600,000 for one hour after).
 */
public final class RainfallTime {
    public final long offsetMillis;

    public RainfallTime(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }
}
