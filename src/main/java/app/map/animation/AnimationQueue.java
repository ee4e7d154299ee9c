package app.map.animation;

/**
 * The queued camera animations (moves, zooms, rotations, tilts), each tagged by type; a new
 * animation of a kind cancels the queued ones of that type first (AnimationRunner's cancel).
 */
public class AnimationQueue extends AnimationRunner {
    /** The number the owner gave the queue. */
    public final int id;

    public AnimationQueue(int id) {
        this.id = id;
    }
}
