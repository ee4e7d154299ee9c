package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.compare.RouteCompareDetourRouteSummaryViewModel;

/**
 * Base of the detour route summary binding: the views the subclass binds, and the view model that
 * its setter stores.
 */
public abstract class AbstractRouteCompareDetourRouteSummaryBinding extends ViewDataBinding {
    public final TextView timeText;
    public final TextView distanceText;
    public final TextView tollText;
    public final LinearLayout detourContainer;
    public final TextView detourTimeText;
    public final TextView detourDistanceText;
    public final TextView detourTollText;
    public final TextView differenceText;
    public final TextView totalText;
    public final ConstraintLayout rootLayout;
    public RouteCompareDetourRouteSummaryViewModel viewModel;

    public AbstractRouteCompareDetourRouteSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            TextView timeText, TextView distanceText, TextView tollText, LinearLayout detourContainer,
            TextView detourTimeText, TextView detourDistanceText, TextView detourTollText, TextView differenceText,
            TextView totalText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.tollText = tollText;
        this.detourContainer = detourContainer;
        this.detourTimeText = detourTimeText;
        this.detourDistanceText = detourDistanceText;
        this.detourTollText = detourTollText;
        this.differenceText = differenceText;
        this.totalText = totalText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(RouteCompareDetourRouteSummaryViewModel viewModel);
}
