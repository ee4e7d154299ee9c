/*
 * Abstract data binding for the load-more row of spot search results, exposing its progress bar
 * and retry button plus two variables, a loading flag and an adapter callback. The concrete
 * subclass stores the variables, schedules a rebind when either is set, and drives the views from
 * them; inflate creates that subclass from the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public abstract class ListItemSpotSearchMoreLoadingBinding extends ViewDataBinding {
    public static final int defaultVariant = 0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;


    @Nullable
    public SpotSearchResultAdapter.SpotSearchResultAdapterCallback adapterCallback;

    public abstract void setLoading(boolean loading);
    public boolean loading;


    public ListItemSpotSearchMoreLoadingBinding(@Nullable Object bindingComponent, @NonNull View view, ProgressBar progressBar, Button retryButton) {
        // One local field slot is reserved; the subclass uses slot 0 to observe the main color.
        super(bindingComponent, view, 1);
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    public abstract void setAdapterCallback(@Nullable SpotSearchResultAdapter.SpotSearchResultAdapterCallback adapterCallback);

    /**
     * Inflates list_item_spot_search_more_loading and gives its binding. The layout's tag picks the binding class.
     */
    public static ListItemSpotSearchMoreLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.list_item_spot_search_more_loading, root, attachToRoot);
    }
}
