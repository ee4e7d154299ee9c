package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

/**
 * Abstract binding exposing a MotionLayout drawer, list, scroll view and tabs, plus included
 * bindings for header, footer, bottomBar, sheet and emptyState.
 */
public abstract class RouteResultBinding8 extends ViewDataBinding {

    public RouteResultViewModel viewModel;

    public final FrameLayout container;

    public final MotionLayout drawer;

    public final View divider;

    public final RouteResultBinding5 emptyState;

    public final AbstractRouteResultParkAndRideBinding footer;

    public final ClickableBinding2 header;
    public final RecyclerView list;
    public final RouteSummaryItemBinding5 sheet;
    /**
     * footer and bottomBar share a type; only their constructor position tells them apart.
     */
    public final AbstractRouteResultParkAndRideBinding bottomBar;
    public final NestedScrollView scroll;
    public final TabLayout tabs;

    /**
     * Parameter order differs from field order; subclasses must pass views in this order.
     */
    public RouteResultBinding8(Object bindingComponent, View root, MotionLayout drawer, ClickableBinding2 header, View divider, FrameLayout container, AbstractRouteResultParkAndRideBinding footer, RecyclerView list, NestedScrollView scroll, AbstractRouteResultParkAndRideBinding bottomBar, RouteSummaryItemBinding5 sheet, TabLayout tabs, RouteResultBinding5 emptyState) {
        // Reserves ten local-field slots for observables a subclass registers.
        super(bindingComponent, root, 10);
        this.drawer = drawer;
        this.header = header;
        this.divider = divider;
        this.container = container;
        this.footer = footer;
        this.list = list;
        this.scroll = scroll;
        this.bottomBar = bottomBar;
        this.sheet = sheet;
        this.tabs = tabs;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(RouteResultViewModel routeResultViewModel);
}
