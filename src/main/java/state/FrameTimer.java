package state;

import app.map.layer2.MapCamera;

/**
 * Times the renderer's frames (update marks the start of a frame, clock.tick its end) and keeps
 * the tile loading progress of the last frame.
 */
public final class FrameTimer {
    public final Clock clock = new Clock();

    /** System.nanoTime() at the start of the current frame. */
    public long frameStartNanos = 0L;

    /** Share (0 to 1) of the visible tiles drawn from their own texture in the last frame. */
    public float progress = 0.0f;
    public float secondaryProgress = 0.0f;

    public void update(MapCamera camera) {
        frameStartNanos = System.nanoTime();
    }

    /** Counts the drawn frames and keeps the time of the last one. */
    public static final class Clock {
        public long frameCount = 0L;
        public long lastTickNanos = 0L;

        public void tick() {
            frameCount++;
            lastTickNanos = System.nanoTime();
        }
    }
}
