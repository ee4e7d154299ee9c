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

    public final RouteActionBinding actionBinding;

    public final View backgroundView;

    public final RouteBottomBinding bottomBinding;

    public final RouteContentBinding contentBinding;

    public final RouteControlBinding controlBinding;

    public final CoordinatorLayout coordinatorLayout;

    public final RouteFooterBinding footerBinding;

    public final RouteSectionBinding headerBinding;

    public final RouteListBinding listBinding;

    public final RouteMapBinding mapBinding;

    public final RouteOptionBinding optionBinding;

    public final RouteSectionBinding sheetHeaderBinding;

    public final LinearLayout tabLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count comes from the subclass, which knows how many observables its layout
     * watches. headerBinding and sheetHeaderBinding share one type, so swapping their arguments
     * would still compile.
     */
    public RouteResultBinding2(Object _bindingComponent, View _root, int _localFieldCount, RouteActionBinding actionBinding, View backgroundView, RouteBottomBinding bottomBinding, RouteContentBinding contentBinding, RouteControlBinding controlBinding, CoordinatorLayout coordinatorLayout, RouteFooterBinding footerBinding, RouteSectionBinding headerBinding, RouteListBinding listBinding, RouteMapBinding mapBinding, RouteOptionBinding optionBinding, RouteSectionBinding sheetHeaderBinding, LinearLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBinding = actionBinding;
        this.backgroundView = backgroundView;
        this.bottomBinding = bottomBinding;
        this.contentBinding = contentBinding;
        this.controlBinding = controlBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.mapBinding = mapBinding;
        this.optionBinding = optionBinding;
        this.sheetHeaderBinding = sheetHeaderBinding;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(RouteResultViewModel viewModel);

}
