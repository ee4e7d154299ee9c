package callback;

import android.view.View;

/**
 * A long-click listener of a data-binding class: it passes each long click on to the binding, with
 * the source id that tells it which of its views was pressed, and returns whether it was consumed.
 */
public final class LongClickListener implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public LongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener.onLongClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        boolean onLongClick(int sourceId, View callbackArg_0);
    }
}
