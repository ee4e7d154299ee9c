/*
 * Declares the views of a route summary layout as final fields, together with a mutable viewModel
 * slot. A subclass supplies setViewModel and the binding logic that writes into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDetourRouteSummaryViewModel;

public abstract class RouteCompareRouteSummaryBinding extends ViewDataBinding {

    /**
     * Public and not final. The constructor never assigns it, so it stays null until something
     * sets it.
     */
    public RouteCompareDetourRouteSummaryViewModel viewModel;

    public final TextView timeText;

    public final TextView distanceText;

    public final TextView tollText;

    public final LinearLayout detourContainer;

    public final TextView detourTimeText;

    public final TextView detourDistanceText;

    public final TextView detourTollText;

    public final TextView differenceText;

    public final LinearLayout routeDistanceAndCost;

    public final TextView totalText;

    public final ConstraintLayout rootLayout;

    public abstract void setViewModel(RouteCompareDetourRouteSummaryViewModel viewModel);

    /**
     * Passes _localFieldCount to ViewDataBinding as the number of observables a subclass may
     * register. Each view reference is stored as given, with no null checks.
     */
    public RouteCompareRouteSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView timeText, TextView distanceText, TextView tollText,
        LinearLayout detourContainer, TextView detourTimeText, TextView detourDistanceText,
        TextView detourTollText, TextView differenceText, LinearLayout routeDistanceAndCost, TextView totalText,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.tollText = tollText;
        this.detourContainer = detourContainer;
        this.detourTimeText = detourTimeText;
        this.detourDistanceText = detourDistanceText;
        this.detourTollText = detourTollText;
        this.differenceText = differenceText;
        this.routeDistanceAndCost = routeDistanceAndCost;
        this.totalText = totalText;
        this.rootLayout = rootLayout;
    }
}
