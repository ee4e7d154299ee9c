package label;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen areas already taken by labels in the current frame, so that a new label is placed only
 * where it overlaps none of them, each kept with the label (tag) that took it. The capacity is only
 * the initial size of the store.
 */
public final class LabelCache {

    /** An area taken in this frame and the label that took it (null when none was named). */
    public static final class Entry {
        public final RectF rect;
        public final Object marker;

        public Entry(RectF rect, Object marker) {
            this.rect = rect;
            this.marker = marker;
        }
    }

    /** The areas taken so far, in order. */
    public final List<Entry> entries;

    public LabelCache(int capacity) {
        entries = new ArrayList<>(Math.max(capacity, 1));
    }

    /** True when rect overlaps no area taken so far. */
    public synchronized boolean isAvailable(RectF rect) {
        for (Entry taken : entries) {
            if (RectF.intersects(taken.rect, rect)) {
                return false;
            }
        }
        return true;
    }

    /** Takes rect for tag, whatever it overlaps. */
    public synchronized void place(RectF rect, Object tag) {
        entries.add(new Entry(new RectF(rect), tag));
    }

    /**
     * Takes rect for tag when it overlaps no area taken so far and returns true; otherwise takes
     * nothing and returns false.
     */
    public synchronized boolean tryPlace(RectF rect, Object tag) {
        if (!isAvailable(rect)) {
            return false;
        }
        place(rect, tag);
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
        place(new RectF(left, top, right, bottom), null);
    }

    /** Frees every area, for the next frame. */
    public synchronized void reset() {
        entries.clear();
    }

    /** As {@link #reset}. */
    public void clear() {
        reset();
    }
}
