/*
 * Declares the route result bottom sheet binding, with view references and included bindings that
 * the implementation fills from one RouteResultViewModel. Every view and included binding field is
 * final and set once by the constructor, and only viewModel changes, through setViewModel.
 */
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
public abstract class WidgetRouteResultBottomSheetBinding extends ViewDataBinding {

    /**
     * Written by setViewModel together with a dirty bit; assigning it directly would schedule no
     * rebind.
     */
    public RouteResultViewModel viewModel;

    public final FrameLayout container;

    public final MotionLayout motionLayoutRouteResult;

    public final View divider;

    /**
     * The implementation passes null here, so code reading emptyState has to check for null.
     */
    public final ToolbarRouteResultWhiteBinding emptyState;

    /**
     * footer and bottomBar are two separate bindings of the same park-and-ride summary layout.
     */
    public final ItemRouteResultParkAndRideSummaryBinding footer;

    public final WidgetBottomSheetHandleBinding header;
    public final RecyclerView routeSummaryList;
    public final ItemRouteSummaryBinding routeSummaryHeader;
    public final ItemRouteResultParkAndRideSummaryBinding bottomBar;
    public final NestedScrollView scrollView;
    public final TabLayout tabPriority;

    public WidgetRouteResultBottomSheetBinding(Object bindingComponent, View root, MotionLayout motionLayoutRouteResult, WidgetBottomSheetHandleBinding header, View divider, FrameLayout container, ItemRouteResultParkAndRideSummaryBinding footer, RecyclerView routeSummaryList, NestedScrollView scrollView, ItemRouteResultParkAndRideSummaryBinding bottomBar, ItemRouteSummaryBinding routeSummaryHeader, TabLayout tabPriority, ToolbarRouteResultWhiteBinding emptyState) {
        // 10 is the number of observable slots, matching the local ids 0 to 9 used by the
        // implementation.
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
