/*
 * Declares the binding for the other-top fragment layout. It holds a recycler view, a frame
 * container, the included toolbar's own binding as headerBinding, and a bindable OtherTopViewModel
 * that implementations store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.other.OtherTopViewModel;

public abstract class OtherTopFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarBinding headerBinding;
    @Bindable
    public OtherTopViewModel viewModel;

    public OtherTopFragmentBinding(Object bindingComponent,
                           View root,
                           RecyclerView recyclerView,
                           FrameLayout container,
                           ToolbarBinding headerBinding) {
        // Three observable slots are reserved: in the implementation, 0 is the header binding, 1
        // the portrait flag and 2 the member flag.
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.container = container;
        this.headerBinding = headerBinding;
    }

    public abstract void setViewModel(OtherTopViewModel viewModel);
}
