package app.map.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its animations together, each on its own duration; the set is finished once all of them
 * are. Its camera listener is told of the set's start, steps and end.
 */
public class AnimationSet extends MapAnimation {
    public final List<MapAnimation> animations = new ArrayList<>();

    public void add(MapAnimation animation) {
        animations.add(animation);
    }

    @Override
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
        boolean done = true;
        for (MapAnimation animation : animations) {
            animation.advance(timeMs);
            if (!animation.isFinished()) {
                done = false;
            }
        }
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

    @Override
    public void stop() {
        if (finished) {
            return;
        }
        for (MapAnimation animation : animations) {
            animation.stop();
        }
        finished = true;
        if (cameraListener != null) {
            cameraListener.onCameraEnd();
        }
    }

    @Override
    public void cancel() {
        for (MapAnimation animation : animations) {
            animation.cancel();
        }
        finished = true;
    }

    @Override
    protected void apply(double ratio) {
        // The members apply their own values.
    }
}
