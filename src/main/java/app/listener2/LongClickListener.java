/*
 * Long-click listener bound to a fixed index; it passes that index and the view to the callback
 * and returns the callback's result, which tells Android whether the long click was consumed.
 */
package app.listener2;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickCallback callback;
    public final int index;

    public interface LongClickCallback {
        boolean onItemLongClick(int index, View view);
    }

    public LongClickListener(LongClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.callback.onItemLongClick(this.index, view);
    }
}
