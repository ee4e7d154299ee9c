package app.map.animation;

import app.map.control.MapController;
import app.map.interpolator.RatioFunction;
import app.map.interpolator.SimpleRatio;

/**
 * One value animation of the map, driven by the frame loop: each advance(time) moves it to the
 * ratio that its interpolator gives for the time since its first frame, tells the subclass to
 * apply that ratio and the camera listener of the step. The first frame tells the start, the
 * frame that reaches the duration tells the end, after which the animation is finished.
 */
public abstract class MapAnimation {
    /** Sort tag of the animation; queues cancel the animations of one type together. */
    public int type = 0;

    /** Free tag of the creator. */
    public Object tag;

    /** Length in milliseconds; 0 jumps to the end value on the first frame. */
    public long duration = 0L;

    /** Eases the progress; linear by default. */
    public RatioFunction interpolator = new SimpleRatio();

    /** Told of the start, each step and the end; may be null. */
    public MapController.CameraListener cameraListener;

    /** True once the animation has reached its end, been stopped or been cancelled. */
    public boolean finished = false;

    /** Time of the first frame, or -1 before it. */
    public long startTime = -1L;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Advances to timeMs; does nothing once finished.
     */
    public void advance(long timeMs) {
        if (finished) {
            return;
        }
        if (startTime < 0) {
            startTime = timeMs;
            if (cameraListener != null) {
                cameraListener.onCameraStart();
            }
        }
        long elapsed = timeMs - startTime;
        boolean done = duration <= 0 || elapsed >= duration;
        double ratio = done ? 1.0 : interpolator.ratio((float) elapsed, (float) duration);
        apply(ratio);
        if (cameraListener != null) {
            cameraListener.onCameraMove();
        }
        if (done) {
            finished = true;
            if (cameraListener != null) {
                cameraListener.onCameraEnd();
            }
        }
    }

    /**
     * Ends the animation at once at its end value and tells the end.
     */
    public void stop() {
        if (finished) {
            return;
        }
        apply(1.0);
        finished = true;
        if (cameraListener != null) {
            cameraListener.onCameraEnd();
        }
    }

    /**
     * Ends the animation where it stands, telling no one.
     */
    public void cancel() {
        finished = true;
    }

    /** Applies the eased progress, 0 at the start and 1 at the end. */
    protected abstract void apply(double ratio);
}
