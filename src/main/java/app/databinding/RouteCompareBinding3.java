package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareViewModel;

public abstract class RouteCompareBinding3 extends ViewDataBinding {

    /**
     * Assigned in a static block rather than in its declaration, so this is not a compile-time
     * constant; uses read the field at run time, and the value is 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final View bottomBar;

    public final View footer;

    public final View topBar;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout optionsContainer;

    public final DateItemBinding2 mapPanel;

    public final RouteCompareDifferenceBinding routeSummary;

    public final ToolbarBinding bottomSheet;

    public final RouteCompareBinding toolbar;

    public final MotionLayout motionLayout;

    public final NestedScrollView scrollView;

    public RouteCompareViewModel mViewModel;

    /**
     * The parameter order differs from the field declaration order. Callers must pass views in
     * this parameter order, since several parameters share the View or ImageView type and a swap
     * would still compile.
     */
    public RouteCompareBinding3(Object _bindingComponent, View _root, int _localFieldCount, View bottomBar, View footer, ImageView leftIcon, ImageView rightIcon, RouteCompareDifferenceBinding routeSummary, LinearLayout optionsContainer, ToolbarBinding bottomSheet, NestedScrollView scrollView, MotionLayout motionLayout, RouteCompareBinding toolbar, View topBar, DateItemBinding2 mapPanel) {
        // _localFieldCount sets how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.routeSummary = routeSummary;
        this.optionsContainer = optionsContainer;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.motionLayout = motionLayout;
        this.mapPanel = mapPanel;
        this.footer = footer;
        this.bottomSheet = bottomSheet;
    }

    public abstract void setViewModel(RouteCompareViewModel ViewModel);

}
