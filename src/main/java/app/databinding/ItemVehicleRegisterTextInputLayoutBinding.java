/*
 * Declares the three views of a vehicle-register text input row and the view model that the
 * implementing binding reads from.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextViewModel;

public abstract class ItemVehicleRegisterTextInputLayoutBinding extends ViewDataBinding {

    public ItemVehicleRegisterTextInputLayoutBinding(Object _bindingComponent, View _root
        , TextInputEditText editText
        , TextInputLayout inputLayout
        , TextView errorText
    ) {
        // 7 reserves the observable slots that the implementation's onFieldChange handles as cases
        // 0 to 6.
        super(_bindingComponent, _root, 7);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }
    /**
     * Null until setViewModel is called; the implementation treats null as a set of empty
     * defaults.
     */
    public VehicleRegisterEditTextViewModel mViewModel;

    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final TextView errorText;

    public abstract void setViewModel(VehicleRegisterEditTextViewModel ViewModel) ;

}
