/*
 * Declares the abstract binding for the spot search screen. It holds the result list, the included
 * word-filter toolbar binding named emptyState and the view model, and leaves setViewModel to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.lanrazo.search.LanraZoSearchViewModel;

public abstract class FragmentMySpotSearchBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public LanraZoSearchViewModel mViewModel;
    public final ToolbarWordFilterBinding emptyState;

    public FragmentMySpotSearchBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView
            , ToolbarWordFilterBinding emptyState
    ) {
        // 2 is the number of observable slots the subclass uses: the adapter's item size and the
        // included binding.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(LanraZoSearchViewModel ViewModel);

    public LanraZoSearchViewModel getViewModel() {
        return mViewModel;
    }
}
