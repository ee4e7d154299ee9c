/*
 * Declares the data binding base for the vehicle info menu dialog. It holds the view model that
 * the generated subclass reads, and the subclass must supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVehicleRegisterInfoMenuBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog.VehicleRegisterInfoMenuDialogViewModel mViewModel;

	public FragmentVehicleRegisterInfoMenuBinding(Object _bindingComponent, View _root
	) {
		// The third argument is the number of observable slots ViewDataBinding tracks; the
		// subclass uses slots 0 and 1.
		super(_bindingComponent, _root, 2);
	}
	public abstract void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog.VehicleRegisterInfoMenuDialogViewModel ViewModel);
}
