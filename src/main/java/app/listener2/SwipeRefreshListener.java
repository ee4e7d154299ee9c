/*
 * Adapts SwipeRefreshLayout's refresh event to a RefreshCallback and keeps no state of its own; a
 * null callback makes each refresh throw NullPointerException.
 */
package app.listener2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Passes a swipe-to-refresh on to its callback.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshCallback callback;

    public interface RefreshCallback {
        void onRefresh();
    }

    public SwipeRefreshListener(RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        callback.onRefresh();
    }
}
