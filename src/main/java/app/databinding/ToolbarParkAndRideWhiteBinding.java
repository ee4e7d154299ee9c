/*
 * Declares the abstract binding for the white park-and-ride toolbar. It holds the container
 * ConstraintLayout and two @Bindable values, a visible flag and a ParkAndRideViewModel, whose
 * setters the subclass implements. The subclass uses visible to choose the back icon and the
 * container's elevation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public abstract class ToolbarParkAndRideWhiteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @Bindable
    public boolean visible;
    @Bindable
    public ParkAndRideViewModel viewModel;

    public ToolbarParkAndRideWhiteBinding(Object bindingComponent,
                               View root,
                               ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setViewModel(ParkAndRideViewModel viewModel);
}
