/*
 * Declares the nick-name edit card binding: the input layout and text field views, and the view
 * model from which the implementation reads the nick name and vehicle icons.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVehicleRegisterEditCardBinding extends ViewDataBinding {

    public final android.widget.FrameLayout inputLayout;
    public final com.google.android.material.textfield.TextInputEditText inputText;

    public com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel mViewModel;

    public ItemVehicleRegisterEditCardBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout inputLayout, com.google.android.material.textfield.TextInputEditText inputText) {
        // Three observable fields of the view model are tracked, matching local field ids 0 to 2
        // in the implementation.
        super(_bindingComponent, _root, 3);
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }
    public abstract void setViewModel(com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel ViewModel);

}
