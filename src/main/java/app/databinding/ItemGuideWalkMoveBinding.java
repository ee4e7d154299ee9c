/*
 * Declares the views of a walking-leg row in a route guide (a layout and four texts) plus the
 * WalkMove item they show; subclasses implement setWalkMove to store the item and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideWalkMoveBinding extends ViewDataBinding {
    public final ConstraintLayout guideLayout;
    public final TextView titleText;
    public RouteSummaryGuideItemViewModel.WalkMove walkMove;
    public final TextView detailText;
    public final TextView distanceText;
    public final TextView timeText;

    /**
     * Arguments come in the order title, layout, detail, distance, time, which differs from the
     * field order above.
     */
    public ItemGuideWalkMoveBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4) {
        // No observed-field slots: the item is read through plain getters.
        super(obj, view, 0);
        this.titleText = textView;
        this.guideLayout = constraintLayout;
        this.detailText = textView2;
        this.distanceText = textView3;
        this.timeText = textView4;
    }

    public abstract void setWalkMove(RouteSummaryGuideItemViewModel.WalkMove walkMove2);
}
