/*
 * Abstract binding for the goal row: holds the title text view and the current TotalGoal, and
 * leaves setGoal to the subclass to store the value and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideTotalGoalBinding extends ViewDataBinding {
    public final TextView titleView;
    public RouteSummaryGuideItemViewModel.TotalGoal goal;

    public ItemGuideTotalGoalBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

    public abstract void setGoal(RouteSummaryGuideItemViewModel.TotalGoal widget);
}
