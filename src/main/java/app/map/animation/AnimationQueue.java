package app.map.animation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The queued camera animations (moves, zooms, rotations, tilts), each tagged by type; a new
 * animation of a kind cancels the queued ones of that type first.
 */
public class AnimationQueue {
    /** The number the owner gave the queue. */
    public final int id;
    public final CopyOnWriteArrayList<Animation2> animations = new CopyOnWriteArrayList<>();

    public AnimationQueue(int id) {
        this.id = id;
    }

    public void add(Animation2 animation) {
        animations.add(animation);
    }

    /**
     * Cancels and drops every queued animation of the given type.
     */
    public void cancel(int type) {
        for (Animation2 animation : animations) {
            if (animation.type == type) {
                animation.cancel();
                animations.remove(animation);
            }
        }
    }
}
