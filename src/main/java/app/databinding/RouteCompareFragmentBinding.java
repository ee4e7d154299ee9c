/*
 * Declares the typed handle to the route comparison screen's inflated views: its bars, buttons,
 * map widget container, bottom sheet with its MotionLayout, and the bindings of its included
 * layouts. The constructor only stores the views it receives, and the parent is given the binding
 * component, root and local field count. A concrete subclass supplies those views and implements
 * setViewModel. inflate passes the layout id to DataBindingUtil, which creates the concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel;

public abstract class RouteCompareFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final View bottomBar;

    public final View footer;

    public final View topBar;

    public final ImageView closeButton;

    public final ImageView backButton;

    public final LinearLayout mapWidgetContainer;

    public final WidgetContentsVicsSquareBinding vicsSquare;

    public final RouteCompareDifferenceOriginalRouteBinding differenceOriginalRoute;

    public final ToolbarBinding toolbar;

    public final WidgetRouteCompareRouteSummaryContentBinding routeSummaryContent;

    public final MotionLayout motionLayout;

    public final NestedScrollView bottomSheet;

    /**
     * Holds the current screen model. The subclass's setViewModel writes it, and its
     * executeBindings and click handling read it.
     */
    public RouteCompareViewModel viewModel;

    /**
     * View arguments may arrive as null and are stored unchanged. _localFieldCount is the number
     * of observed-object ids that the subclass's onFieldChange handles.
     */
    public RouteCompareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomBar, View footer, ImageView closeButton, ImageView backButton, RouteCompareDifferenceOriginalRouteBinding differenceOriginalRoute, LinearLayout mapWidgetContainer, WidgetRouteCompareRouteSummaryContentBinding routeSummaryContent, NestedScrollView bottomSheet, MotionLayout motionLayout, WidgetContentsVicsSquareBinding vicsSquare, View topBar, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.differenceOriginalRoute = differenceOriginalRoute;
        this.mapWidgetContainer = mapWidgetContainer;
        this.routeSummaryContent = routeSummaryContent;
        this.bottomSheet = bottomSheet;
        this.motionLayout = motionLayout;
        this.vicsSquare = vicsSquare;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RouteCompareViewModel ViewModel);

    /**
     * Inflates route_compare_fragment and gives its binding. The layout's tag picks the binding class.
     */
    public static RouteCompareFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.route_compare_fragment, root, attachToRoot);
    }

}
