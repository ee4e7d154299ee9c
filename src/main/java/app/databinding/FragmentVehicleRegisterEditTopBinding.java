/*
 * Declares the vehicle edit-top binding: the car info item binding, the toolbar binding, the
 * action button and the view model variable. It reserves four observable slots, which the
 * implementation's onFieldChange numbers 0 to 3.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public abstract class FragmentVehicleRegisterEditTopBinding extends ViewDataBinding {

	public final ItemVehicleRegisterEditTopCarInfoBinding includedBinding;
	public final ToolbarBinding toolbarBinding;
	public final Button actionButton;

	public VehicleRegisterEditTopViewModel viewModel;

	public FragmentVehicleRegisterEditTopBinding(Object _bindingComponent, View _root, ItemVehicleRegisterEditTopCarInfoBinding includedBinding, ToolbarBinding toolbarBinding, Button actionButton) {
		super(_bindingComponent, _root, 4);
		this.includedBinding = includedBinding;
		this.toolbarBinding = toolbarBinding;
		this.actionButton = actionButton;
	}

	public abstract void setViewModel(VehicleRegisterEditTopViewModel viewModel);
}
