/*
 * Smooth scroller whose vertical scrolls stop with the target view aligned to the end edge of the
 * RecyclerView.
 */
package app.items;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Layout manager whose getVerticalSnapPreference() override always returns 1.
 */
public final class SingleColumnLayoutManager extends LinearSmoothScroller {
    public SingleColumnLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        // 1 equals LinearSmoothScroller.SNAP_TO_END, so the child's bottom lines up with the
        // parent's bottom.
        return 1;
    }
}
