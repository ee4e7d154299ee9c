package label;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen areas already taken by labels in the current frame, so that a new label is placed only
 * where it overlaps none of them. The capacity is only the initial size of the store.
 */
public final class LabelCache {

    private final List<RectF> placed;

    public LabelCache(int capacity) {
        placed = new ArrayList<>(Math.max(capacity, 1));
    }

    /**
     * Takes rect when it overlaps no area taken so far and returns true; otherwise takes nothing and
     * returns false. tag names the label (it is not kept).
     */
    public synchronized boolean tryPlace(RectF rect, Object tag) {
        for (RectF taken : placed) {
            if (RectF.intersects(taken, rect)) {
                return false;
            }
        }
        placed.add(new RectF(rect));
        return true;
    }

    /** As {@link #tryPlace}. */
    public boolean tryAdd(RectF rect, Object tag) {
        return tryPlace(rect, tag);
    }

    /** As {@link #tryPlace}. */
    public boolean reserve(RectF rect, Object tag) {
        return tryPlace(rect, tag);
    }

    /** As {@link #tryPlace}, for the area from (left, top) to (right, bottom). */
    public boolean tryInsert(float left, float top, float right, float bottom) {
        return tryPlace(new RectF(left, top, right, bottom), null);
    }

    /** Takes the area from (left, top) to (right, bottom), whatever it overlaps. */
    public synchronized void insert(float left, float top, float right, float bottom) {
        placed.add(new RectF(left, top, right, bottom));
    }

    /** Frees every area, for the next frame. */
    public synchronized void reset() {
        placed.clear();
    }

    /** As {@link #reset}. */
    public void clear() {
        reset();
    }
}
