package cell;

/**
 * One reading of the device's magnetic heading: the direction the device points to, how far off
 * it may be, and when it was taken. The positioning log writes it as a cell record.
 */
public final class HeadingReading implements Cloneable {
    /** Degrees clockwise from north, 0 to 360. */
    public float direction;
    /** Degrees either side of direction; -1 when unknown. */
    public float directionAccuracy = -1.0F;
    /** Milliseconds since the epoch. */
    public long timestamp;

    public HeadingReading(float direction, float directionAccuracy, long timestamp) {
        this.direction = direction;
        this.directionAccuracy = directionAccuracy;
        this.timestamp = timestamp;
    }

    /** The record's values as the log writes them: direction, accuracy. */
    public String describe() {
        return direction + "," + directionAccuracy;
    }

    @Override
    public HeadingReading clone() {
        return new HeadingReading(direction, directionAccuracy, timestamp);
    }
}
