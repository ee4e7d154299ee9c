/*
 * Declares the abstract binding for fragment_route_result. It has public final fields for the
 * included layout bindings and plain views, a mutable RouteResultViewModel, and an abstract
 * setViewModel that FragmentRouteResultBindingImpl implements. The constructor only stores the
 * references it is given, so a field is null whenever the caller passes null. The Impl passes null
 * for backgroundView and sheetHeaderBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public abstract class FragmentRouteResultBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * The Impl's executeBindings and onClick read this, and each of those uses checks it for null
     * first.
     */
    public RouteResultViewModel viewModel;

    public final LayoutEventTrafficBannerBinding actionBinding;

    public final View backgroundView;

    public final WidgetRouteDetailViewBinding bottomBinding;

    /**
     * Holds a LayoutDetourRouteAdBinding, which the Impl gives the view model's
     * DetourRouteAdViewModel.
     */
    public final LayoutDetourRouteAdBinding contentBinding;

    public final WidgetRouteResultBottomSheetBinding routeResultBottomSheet;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Holds the LayoutConstructionBinding. The Impl shows it only when one of the selected
     * summary's two construction texts is non-empty.
     */
    public final LayoutConstructionBinding footerBinding;

    public final ToolbarRouteResultTransparentBinding headerBinding;

    /**
     * Holds a WidgetRouteResultBottomSheetClosedBinding. The Impl passes landscapeExpanded's
     * negation to setVisibleIf for its root.
     */
    public final WidgetRouteResultBottomSheetClosedBinding paramLl;

    /**
     * Holds the LayoutUnavailableEtcBinding. The Impl makes it VISIBLE only for a non-null,
     * positive unavailable-ETC total fare.
     */
    public final LayoutUnavailableEtcBinding mapBinding;

    /**
     * Holds the WidgetContentsVicsSquareBinding, which the Impl drives with the prediction flag,
     * the VICS time and the VICS-enabled state.
     */
    public final WidgetContentsVicsSquareBinding optionBinding;

    public final ToolbarRouteResultTransparentBinding sheetHeaderBinding;

    public final LinearLayout zoomController;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * _localFieldCount sets how many observable slots a subclass may register; the Impl passes 22.
     */
    public FragmentRouteResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEventTrafficBannerBinding actionBinding, View backgroundView, WidgetRouteDetailViewBinding bottomBinding, LayoutDetourRouteAdBinding contentBinding, WidgetRouteResultBottomSheetBinding routeResultBottomSheet, CoordinatorLayout coordinatorLayout, LayoutConstructionBinding footerBinding, ToolbarRouteResultTransparentBinding headerBinding, WidgetRouteResultBottomSheetClosedBinding paramLl, LayoutUnavailableEtcBinding mapBinding, WidgetContentsVicsSquareBinding optionBinding, ToolbarRouteResultTransparentBinding sheetHeaderBinding, LinearLayout zoomController) {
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
    public static FragmentRouteResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_route_result, root, attachToRoot);
    }
}
