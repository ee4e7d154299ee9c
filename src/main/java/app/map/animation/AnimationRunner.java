package app.map.animation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The running map animations that the frame loop advances; being copy-on-write, the list may be
 * added to from other threads while a frame walks it.
 */
public class AnimationRunner {
    public final CopyOnWriteArrayList<MapAnimation> animations = new CopyOnWriteArrayList<>();

    public void add(MapAnimation animation) {
        animations.add(animation);
    }

    /**
     * Cancels and drops every animation of the given type.
     */
    public void cancel(int type) {
        for (MapAnimation animation : animations) {
            if (animation.type == type) {
                animation.cancel();
                animations.remove(animation);
            }
        }
    }
}
