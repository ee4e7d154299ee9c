/*
 * Declares the charge-division screen's binding with a single view model variable and no
 * observable slots, so the implementation never receives field changes; the concrete class
 * supplies setViewModel and the click handling.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision.VehicleRegisterChargeDivisionViewModel;

public abstract class FragmentVehicleRegisterChargeDivisionBinding extends ViewDataBinding {

    /* Fields */
    public VehicleRegisterChargeDivisionViewModel viewModel;

    /* Constructor */
    public FragmentVehicleRegisterChargeDivisionBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setViewModel(
            VehicleRegisterChargeDivisionViewModel viewModel);

}
