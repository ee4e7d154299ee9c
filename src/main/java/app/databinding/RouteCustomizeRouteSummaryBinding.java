/*
 * Abstract base for a route summary binding. It holds ten view references and the
 * RouteSummaryItemViewModel, and a concrete subclass supplies the views and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummaryItemViewModel;

public abstract class RouteCustomizeRouteSummaryBinding extends ViewDataBinding {

    /**
     * Set through setViewModel. The subclass reads it on each binding pass and on each click.
     */
    public RouteSummaryItemViewModel mViewModel;


    public RouteCustomizeRouteSummaryBinding(Object bindingComponent, View root
        , TextView firstText, TextView secondText, TextView thirdText, LinearLayout container, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, ConstraintLayout rootLayout) {
        // 9 is the number of observable slots the subclass registers, localFieldId 0 to 8.
        super(bindingComponent, root, 9);
        // Fields are filled strictly by argument position. A subclass must therefore pass cost,
        // distance, entrance IC, exit IC layout, exit IC, main roads, necessary time, route type,
        // start button and root layout, in that order.
        this.costText = firstText;
        this.distanceText = secondText;
        this.entranceIcText = thirdText;
        this.exitIcLayout = container;
        this.exitIcText = fourthText;
        this.mainRoadsText = fifthText;
        this.necessaryTimeText = sixthText;
        this.routeTypeText = seventhText;
        this.startNaviButton = eighthText;
        // routeSummaryLayout holds rootLayout, the ConstraintLayout argument, not the root View passed
        // to super.
        this.routeSummaryLayout = rootLayout;
    }

    public abstract void setViewModel(RouteSummaryItemViewModel viewModel);

    public final TextView costText;
    public final TextView distanceText;
    public final TextView entranceIcText;
    public final LinearLayout exitIcLayout;
    public final TextView exitIcText;
    public final TextView mainRoadsText;
    public final TextView necessaryTimeText;
    public final TextView routeTypeText;
    public final TextView startNaviButton;
    public final ConstraintLayout routeSummaryLayout;
}
