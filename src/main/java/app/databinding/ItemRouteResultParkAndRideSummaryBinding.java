/*
 * Declares the abstract binding for a park-and-ride summary row. It exposes the root
 * ConstraintLayout and a summary TextView, and holds the view model and expanded flag that
 * concrete subclasses store through their setters and read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;

public abstract class ItemRouteResultParkAndRideSummaryBinding extends ViewDataBinding {
    public RouteResultParkAndRideViewModel mViewModel;
    public boolean mExpanded;
    public final ConstraintLayout layoutRoot;
    public final TextView summaryView;

    /**
     * The summary view comes before the root layout in the argument list, which is the reverse of
     * the field declaration order.
     */
    public ItemRouteResultParkAndRideSummaryBinding(Object _bindingComponent, View _root, TextView summaryView, ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, 1);
        this.summaryView = summaryView;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setExpanded(boolean expand);

    public abstract void setViewModel(RouteResultParkAndRideViewModel viewModel);
}
