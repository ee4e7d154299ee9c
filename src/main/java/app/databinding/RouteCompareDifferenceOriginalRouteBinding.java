/*
 * Abstract data-binding class for a route-comparison layout that keeps its view model in a public
 * field; concrete subclasses implement the setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDifferenceOriginalRouteViewModel;

public abstract class RouteCompareDifferenceOriginalRouteBinding extends ViewDataBinding {
    public RouteCompareDifferenceOriginalRouteViewModel viewModel;

    public RouteCompareDifferenceOriginalRouteBinding(Object obj, View view) {
        super(obj, view, 10);
    }

    /**
     * Implementations decide how the given view model reaches the field and the views.
     */
    public abstract void setViewModel(RouteCompareDifferenceOriginalRouteViewModel routeCompareDifferenceOriginalRouteViewModel);
}
