/*
 * Base for a binding that holds one bottom sheet's views: a container, an included header binding,
 * a summary list inside a scroll view, and empty and progress views. It also stores a
 * RouteResultViewModel field, and subclasses must supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public abstract class WidgetRouteResultBottomSheetClosedBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ItemRouteResultParkAndRideClosedBinding headerBinding;
    public final View emptyView;
    public final RecyclerView routeSummaryList;
    public final NestedScrollView scrollView;
    public final View progressView;

    public RouteResultViewModel viewModel;

    public WidgetRouteResultBottomSheetClosedBinding(Object bindingComponent, View root, FrameLayout container, ItemRouteResultParkAndRideClosedBinding headerBinding, RecyclerView routeSummaryList, NestedScrollView scrollView, View emptyView, View progressView) {
        // The 4 is the number of observable registration slots a subclass may use with
        // updateRegistration, so its slot ids must stay below 4.
        super(bindingComponent, root, 4);
        this.container = container;
        this.headerBinding = headerBinding;
        this.routeSummaryList = routeSummaryList;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.progressView = progressView;
    }

    /**
     * A subclass implements this to store the view model and schedule the views' update.
     */
    public abstract void setViewModel(RouteResultViewModel routeResultViewModel);
}
