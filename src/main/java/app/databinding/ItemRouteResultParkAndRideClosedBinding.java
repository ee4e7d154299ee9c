/*
 * Declares the abstract binding for the collapsed park-and-ride route row. It exposes the root
 * ConstraintLayout and holds the view model and expanded flag that the concrete subclass's setters
 * store for its binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;

public abstract class ItemRouteResultParkAndRideClosedBinding extends ViewDataBinding {

    public final ConstraintLayout layout;
    public RouteResultParkAndRideViewModel viewModel;
    /**
     * Read by the subclass's binding pass to decide whether the row is visible.
     */
    public boolean expanded;

    public ItemRouteResultParkAndRideClosedBinding(Object component, View root, ConstraintLayout layout) {
        super(component, root, 1);
        this.layout = layout;
    }

    public abstract void setViewModel(RouteResultParkAndRideViewModel viewModel);

    public abstract void setExpanded(boolean expanded);

}
