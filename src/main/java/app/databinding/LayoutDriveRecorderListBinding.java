/*
 * Declares the binding contract for the drive-recorder list screen: a RecyclerView reference plus
 * a list view model and a divider decoration, both set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.DividerItemDecoration;
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListViewModel;

public abstract class LayoutDriveRecorderListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public DividerItemDecoration item;

    public EvvoToListViewModel viewModel;

    public final RecyclerView recyclerView;


    public LayoutDriveRecorderListBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // Reserves two observable slots, which the implementation uses for the search status (0)
        // and the error type (1).
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(EvvoToListViewModel viewModel);

    public abstract void setItem(DividerItemDecoration directInputItemItem);

}
