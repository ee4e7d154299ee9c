/*
 * Declares the abstract binding for the transparent park-and-ride toolbar: a container
 * ConstraintLayout, the ParkAndRideViewModel field, and an abstract setViewModel for the subclass.
 * It passes 0 as the count of observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public abstract class ToolbarParkAndRideTransparentBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public ParkAndRideViewModel viewModel;

    public ToolbarParkAndRideTransparentBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.container = constraintLayout;
    }

    public abstract void setViewModel(ParkAndRideViewModel viewModel);
}
