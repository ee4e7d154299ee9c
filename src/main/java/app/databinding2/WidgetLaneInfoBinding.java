/*
 * Abstract binding for the lane-info widget that holds two nullable Boolean flags and a
 * LaneInfoViewModel; the subclass implements the setters, and each one stores its value and
 * schedules a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guidance3.LaneInfoViewModel;

public abstract class WidgetLaneInfoBinding extends ViewDataBinding {

    public WidgetLaneInfoBinding(Object component, View root) {
        // Four local slots, one for each observable the subclass registers.
        super(component, root, 4);
    }

    /**
     * RowGuideListOrdinaryItemBindingLandImpl calls this and setResetState only on a full invalidation.
     */
    public abstract void setClickState();

    public abstract void setResetState();

    public abstract void setClickHandler(@Nullable LaneInfoViewModel clickHandler);


    public @Nullable
    Boolean enabledFlag;
    public @Nullable
    Boolean visibleFlag;
    public @Nullable
    LaneInfoViewModel clickableView;
}
