/*
 * Declares the abstract binding for the compare toolbar layout: it holds the root table
 * ConstraintLayout and the ParkAndRideCompareViewModel field, and leaves setViewModel to the
 * subclass. It passes 0 to ViewDataBinding as the count of observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.routecomparetable.ParkAndRideCompareViewModel;

public abstract class ToolbarParkAndRideCompareBinding extends ViewDataBinding {

    public final ConstraintLayout tableLayout;
    public ParkAndRideCompareViewModel viewModel;

    public ToolbarParkAndRideCompareBinding(Object bindingComponent, View root, ConstraintLayout tableLayout) {
        super(bindingComponent, root, 0);
        this.tableLayout = tableLayout;
    }

    public abstract void setViewModel(ParkAndRideCompareViewModel viewModel);
}
