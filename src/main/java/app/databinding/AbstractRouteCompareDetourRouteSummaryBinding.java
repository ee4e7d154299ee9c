package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of the portrait route_compare_route_summary binding. The views, the view model and its
 * setter stand in RouteCompareRouteSummaryBinding, the base that the landscape binding also
 * extends, so an include slot typed to it takes either variant. The portrait layout has no
 * route distance-and-cost row, so that view is null here.
 */
public abstract class AbstractRouteCompareDetourRouteSummaryBinding extends RouteCompareRouteSummaryBinding {

    public AbstractRouteCompareDetourRouteSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            TextView timeText, TextView distanceText, TextView tollText, LinearLayout detourContainer,
            TextView detourTimeText, TextView detourDistanceText, TextView detourTollText, TextView differenceText,
            TextView totalText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount, timeText, distanceText, tollText, detourContainer,
                detourTimeText, detourDistanceText, detourTollText, differenceText, null, totalText, rootLayout);
    }
}
