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
 * bindings for header, footer, bottomBar, routeSummaryHeader and emptyState.
 */
public abstract class RouteResultBinding8 extends ViewDataBinding {

    public RouteResultViewModel viewModel;

    public final FrameLayout container;

    public final MotionLayout motionLayoutRouteResult;

    public final View divider;

    public final RouteResultBinding5 emptyState;

    public final AbstractRouteResultParkAndRideBinding footer;

    public final ClickableBinding2 header;
    public final RecyclerView routeSummaryList;
    public final RouteSummaryItemBinding5 routeSummaryHeader;
    /**
     * footer and bottomBar share a type; only their constructor position tells them apart.
     */
    public final AbstractRouteResultParkAndRideBinding bottomBar;
    public final NestedScrollView scrollView;
    public final TabLayout tabPriority;

    /**
     * Parameter order differs from field order; subclasses must pass views in this order.
     */
    public RouteResultBinding8(Object bindingComponent, View root, MotionLayout motionLayoutRouteResult, ClickableBinding2 header, View divider, FrameLayout container, AbstractRouteResultParkAndRideBinding footer, RecyclerView routeSummaryList, NestedScrollView scrollView, AbstractRouteResultParkAndRideBinding bottomBar, RouteSummaryItemBinding5 routeSummaryHeader, TabLayout tabPriority, RouteResultBinding5 emptyState) {
        // Reserves ten local-field slots for observables a subclass registers.
        super(bindingComponent, root, 10);
        this.motionLayoutRouteResult = motionLayoutRouteResult;
        this.header = header;
        this.divider = divider;
        this.container = container;
        this.footer = footer;
        this.routeSummaryList = routeSummaryList;
        this.scrollView = scrollView;
        this.bottomBar = bottomBar;
        this.routeSummaryHeader = routeSummaryHeader;
        this.tabPriority = tabPriority;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(RouteResultViewModel routeResultViewModel);
}
