/*
 * Declares the views of a goal row in the route guide and the Goal item bound to it; a generated
 * subclass implements setGoal. The constructor's parameters arrive in a different order from the
 * fields: the TextView becomes nameText, the ImageView iconView, the ConstraintLayout container
 * and the AppCompatTextView guideText. One observable slot is reserved for the subclass to watch
 * the main color.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideGoalBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatTextView guideText;

    public final TextView nameText;

    public final ImageView iconView;

    /**
     * Holds the last item passed to setGoal, which may be null.
     */
    public RouteSummaryGuideItemViewModel.Goal goal;

    public ItemGuideGoalBinding(
            Object component,
            View view,
            TextView textView,
            ImageView imageView,
            ConstraintLayout constraintLayout,
            AppCompatTextView appCompatTextView) {
        super(component, view, 1);
        nameText = textView;
        iconView = imageView;
        container = constraintLayout;
        guideText = appCompatTextView;
    }

    public abstract void setGoal(
            RouteSummaryGuideItemViewModel.Goal value);

}
