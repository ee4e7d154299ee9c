/*
 * Abstract data-binding base for the turn-lane widget that holds the lane view model and reserves
 * four observable registration slots.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.LaneInfoViewModel;

public abstract class WidgetTurnLaneInfoBinding extends ViewDataBinding {
    public LaneInfoViewModel mViewModel;

    public WidgetTurnLaneInfoBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 4);
    }

    public abstract void setViewModel(LaneInfoViewModel viewModel);
}
