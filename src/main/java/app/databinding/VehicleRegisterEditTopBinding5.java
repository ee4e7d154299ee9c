package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

/**
 * Holds a header, three list item bindings and a footer as included child bindings, driven by one
 * view model.
 */
public abstract class VehicleRegisterEditTopBinding5 extends ViewDataBinding {

    public VehicleRegisterEditTopBinding5(final Object bindingComponent, final View root, final StringBinding header, final VehicleRegisterEditListItemBinding first, final VehicleRegisterEditListItemBinding second, final VehicleRegisterEditListItemBinding third, final VehicleRegisterEditTextBinding footer) {
        // Reserves five observable slots, so the ids a subclass passes to updateRegistration must
        // be 0 to 4.
        super(bindingComponent, root, 5);
        this.header = header;
        this.first = first;
        this.second = second;
        this.third = third;
        this.footer = footer;
    }

    public VehicleRegisterEditTopViewModel viewModel;

    public final StringBinding header;
    public final VehicleRegisterEditListItemBinding first;
    public final VehicleRegisterEditListItemBinding second;
    public final VehicleRegisterEditListItemBinding third;
    public final VehicleRegisterEditTextBinding footer;

    public abstract void setViewModel(VehicleRegisterEditTopViewModel viewModel);
}
