/*
 * Declares the binding type for the vehicle registration top screen. The view model is kept in a
 * public field and read back through getViewModel, while subclasses implement setting it. The
 * constructor reserves two observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.top.VehicleRegisterTopViewModel;

public abstract class FragmentVehicleRegisterTopBinding extends ViewDataBinding {
    public VehicleRegisterTopViewModel viewModel;

    public abstract void setViewModel(VehicleRegisterTopViewModel viewModel);

    public FragmentVehicleRegisterTopBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 2);
    }

    public VehicleRegisterTopViewModel getViewModel() {
        return viewModel;
    }
}
