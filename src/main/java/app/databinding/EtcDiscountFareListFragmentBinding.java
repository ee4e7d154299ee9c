/*
 * Declares the binding for a list screen holding a recycler view, an included toolbar binding and
 * a view model. Three observable field slots are reserved, which the concrete subclass fills with
 * the toolbar, a main color and the search status.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.EtcDiscountFareListViewModel;

public abstract class EtcDiscountFareListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    public EtcDiscountFareListViewModel viewModel;

    public EtcDiscountFareListFragmentBinding(Object dataBindingContaincomponent, View rootView, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(dataBindingContaincomponent, rootView, 3);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * With a null model, the subclass clears the adapter and passes false to all three
     * status-driven visibility calls on the next pass.
     */
    public abstract void setViewModel(@Nullable EtcDiscountFareListViewModel vm);

    public EtcDiscountFareListViewModel getViewModel() {
        return viewModel;
    }
}
