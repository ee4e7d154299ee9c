package motion;

/**
 * Smooths the headings of MotionTask: each new azimuth moves the kept heading a part of the way
 * toward it (across north the short way round), and the spread of the last moves is the heading's
 * accuracy.
 */
public final class MotionTracker {
    private static final float SMOOTHING = 0.2F;

    private boolean hasHeading;
    private float heading;
    private float spread;

    /** Takes an azimuth in degrees and returns the smoothed heading in degrees, 0 to 360. */
    public synchronized float update(float azimuth) {
        if (!hasHeading) {
            heading = normalize(azimuth);
            spread = 0.0F;
            hasHeading = true;
            return heading;
        }
        float delta = normalize(azimuth - heading + 180.0F) - 180.0F;
        heading = normalize(heading + SMOOTHING * delta);
        spread = spread + SMOOTHING * (Math.abs(delta) - spread);
        return heading;
    }

    /** Degrees either side of the smoothed heading; -1 before any azimuth. */
    public synchronized float accuracy() {
        return hasHeading ? spread : -1.0F;
    }

    /** Forgets the kept heading, so the next azimuth is taken as it is. */
    public synchronized void reset() {
        hasHeading = false;
        heading = 0.0F;
        spread = 0.0F;
    }

    private static float normalize(float degrees) {
        float d = degrees % 360.0F;
        return d < 0.0F ? d + 360.0F : d;
    }
}
