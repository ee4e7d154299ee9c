/*
 * Declares the binding for the route detail view: a route list, an included summary binding, an
 * included footer toolbar binding, and a mutable view model that subclasses apply through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public abstract class WidgetRouteDetailViewBinding extends ViewDataBinding {

    public WidgetRouteDetailViewBinding(final Object bindingComponent, final View root, final RecyclerView routeList, final ItemRouteDetailSummaryBinding adapterHolder, final ToolbarRouteResultWhiteBinding footer) {
        // The 6 passed to the base constructor is the number of observable slots the
        // implementation may register.
        super(bindingComponent, root, 6);
        this.routeList = routeList;
        this.adapterHolder = adapterHolder;
        this.footer = footer;
    }

    public RouteResultViewModel viewModel;

    public final RecyclerView routeList;
    public final ItemRouteDetailSummaryBinding adapterHolder;
    public final ToolbarRouteResultWhiteBinding footer;

    public abstract void setViewModel(RouteResultViewModel viewModel);
}
