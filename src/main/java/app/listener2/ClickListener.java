/*
 * Click listener bound to a fixed index: each click calls the callback with that index and the
 * clicked view, so one callback can serve many items.
 */
package app.listener2;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int index;

    public interface ClickCallback {
        void onItemClick(int index, View view);
    }

    public ClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.index, view);
    }
}
