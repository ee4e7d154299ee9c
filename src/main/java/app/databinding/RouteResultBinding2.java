package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

/**
 * Base binding for the route result screen. Each section of the screen comes in as its own
 * included binding, and subclasses implement setViewModel.
 */
public abstract class RouteResultBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public RouteResultViewModel viewModel;

    public final RouteResultBinding actionBinding;

    public final View backgroundView;

    public final RouteResultBinding6 bottomBinding;

    public final DetourRouteAdBinding contentBinding;

    public final RouteResultBinding8 routeResultBottomSheet;

    public final CoordinatorLayout coordinatorLayout;

    public final SelectedRouteItemBinding footerBinding;

    public final RouteResultBinding3 headerBinding;

    public final RouteResultBinding11 paramLl;

    public final ClickableValueBinding mapBinding;

    public final DateItemBinding2 optionBinding;

    public final RouteResultBinding3 sheetHeaderBinding;

    public final LinearLayout zoomController;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count comes from the subclass, which knows how many observables its layout
     * watches. headerBinding and sheetHeaderBinding share one type, so swapping their arguments
     * would still compile.
     */
    public RouteResultBinding2(Object _bindingComponent, View _root, int _localFieldCount, RouteResultBinding actionBinding, View backgroundView, RouteResultBinding6 bottomBinding, DetourRouteAdBinding contentBinding, RouteResultBinding8 routeResultBottomSheet, CoordinatorLayout coordinatorLayout, SelectedRouteItemBinding footerBinding, RouteResultBinding3 headerBinding, RouteResultBinding11 paramLl, ClickableValueBinding mapBinding, DateItemBinding2 optionBinding, RouteResultBinding3 sheetHeaderBinding, LinearLayout zoomController) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBinding = actionBinding;
        this.backgroundView = backgroundView;
        this.bottomBinding = bottomBinding;
        this.contentBinding = contentBinding;
        this.routeResultBottomSheet = routeResultBottomSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.paramLl = paramLl;
        this.mapBinding = mapBinding;
        this.optionBinding = optionBinding;
        this.sheetHeaderBinding = sheetHeaderBinding;
        this.zoomController = zoomController;
    }

    public abstract void setViewModel(RouteResultViewModel viewModel);

    /**
     * Inflates fragment_route_result and gives its binding. The layout's tag picks the binding class.
     */
    public static RouteResultBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_result, root, attachToRoot);
    }
}
