package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel;

/**
 * Abstract binding with a recycler view, an included summary toolbar binding and a view model.
 */
public abstract class RouteCompareBinding extends ViewDataBinding {
    public final RouteCompareSummaryBinding toolbar;
    public final RecyclerView recyclerView;
    public RouteCompareViewModel viewModel;

    public abstract void setViewModel(RouteCompareViewModel viewModel);

    public RouteCompareBinding(Object bindingComponent, View view, RecyclerView recyclerView, RouteCompareSummaryBinding toolbar) {
        // Two observable-field slots reserved for subclasses.
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
