/*
 * Holds the views of a car-move guide row and the CarMove item bound to it. A generated subclass
 * implements setCarMove and fills the views. The last argument to the base constructor reserves
 * one observable slot, which the subclass uses to watch the main color. The four view fields are
 * final and are set once here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideCarMoveBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout guideLayout;
    public final TextView titleView;
    public final TextView distanceView;
    public final TextView timeView;

    // variables
    public RouteSummaryGuideItemViewModel.CarMove carMove;

    public ItemGuideCarMoveBinding(Object bindingComponent, View root, ConstraintLayout guideLayout, TextView titleView, TextView distanceView, TextView timeView) {
		super(bindingComponent, root, 1);
        this.guideLayout = guideLayout;
        this.titleView = titleView;
        this.distanceView = distanceView;
        this.timeView = timeView;

    }

    // variable setters
    public abstract void setCarMove(@Nullable RouteSummaryGuideItemViewModel.CarMove carMove);

}
