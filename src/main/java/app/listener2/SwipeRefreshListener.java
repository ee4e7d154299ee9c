package app.listener2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds only its callback; RefreshCallback declares no methods.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.h_2 {
    public final RefreshCallback callback;

    public interface RefreshCallback {
    }

    public SwipeRefreshListener(RefreshCallback callback) {
        this.callback = callback;
    }
}
