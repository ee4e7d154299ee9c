/*
 * Abstract binding for the route comparison summary content. It holds the included summary toolbar
 * binding, the recycler view and the RouteCompareViewModel that a concrete subclass binds into
 * them, and the static inflate builds it from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel;

public abstract class WidgetRouteCompareRouteSummaryContentBinding extends ViewDataBinding {
    public final RouteCompareRouteSummaryBinding toolbar;
    public final RecyclerView recyclerView;
    public RouteCompareViewModel viewModel;

    public abstract void setViewModel(RouteCompareViewModel viewModel);

    public WidgetRouteCompareRouteSummaryContentBinding(Object bindingComponent, View view, RecyclerView recyclerView, RouteCompareRouteSummaryBinding toolbar) {
        // Two local observable slots: the implementation uses slot 0 for the view model's
        // duringRouteSearch LiveData and slot 1 for the toolbar binding.
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates widget_route_compare_route_summary_content and gives its binding. The layout's tag picks the binding class.
     */
    public static WidgetRouteCompareRouteSummaryContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new views are not added to root, but root can still supply
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.widget_route_compare_route_summary_content, root, attachToRoot);
    }
}
