/*
 * Declares the views and the single variable of a train-leg row in a route guide: a layout, three
 * text views and a divider, plus the TrainMove item that fills them. Subclasses supply
 * setTrainMove, which stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideTrainMoveBinding extends ViewDataBinding {
    public final TextView arrivalText;
    public final ConstraintLayout guideLayout;
    public final TextView departureText;
    public final View divider;
    public final TextView durationText;
    /**
     * Bound item; when null, the subclass hides all three texts on the next bind.
     */
    public RouteSummaryGuideItemViewModel.TrainMove trainMove;

    public ItemGuideTrainMoveBinding(Object bindingComponent, View root, ConstraintLayout guideLayout,
                                         TextView departureText, TextView arrivalText, View divider,
                                         TextView durationText) {
        // The 1 reserves one observed-field slot, which the subclass uses to watch the main color.
        super(bindingComponent, root, 1);
        this.guideLayout = guideLayout;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.divider = divider;
        this.durationText = durationText;
    }


    public abstract void setTrainMove(RouteSummaryGuideItemViewModel.TrainMove trainMove);
}
