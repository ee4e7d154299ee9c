/*
 * Click listener that passes its fixed index, as the id argument, and the clicked view to the
 * callback.
 */
package app.longpress;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int index;

    public interface ItemClickCallback {
        void onItemClick(int id, View view);
    }

    public ItemClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.index, view);
    }
}
