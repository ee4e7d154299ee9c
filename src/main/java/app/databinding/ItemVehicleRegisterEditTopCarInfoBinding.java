/*
 * Declares a binding whose root holds one header binding, two text-input bindings and eight
 * stroke-layout bindings, plus the view model they display. A concrete subclass creates the
 * children and routes view model values into them, and callers pass the view model in through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public abstract class ItemVehicleRegisterEditTopCarInfoBinding extends ViewDataBinding {
    /**
     * Each child binding is set once in the constructor and is public, so the subclass can push
     * values into it.
     */
    public final ItemVehicleRegisterStrokeLayoutBinding field1;
    public final ItemVehicleRegisterStrokeLayoutBinding field2;
    public final ItemVehicleRegisterStrokeLayoutBinding field3;
    public final ItemVehicleRegisterStrokeLayoutBinding field4;
    public final ItemVehicleRegisterStrokeLayoutBinding field5;
    public final ItemVehicleRegisterStrokeLayoutBinding field6;
    public final ItemVehicleRegisterStrokeLayoutBinding field7;
    public final ItemVehicleRegisterStrokeLayoutBinding field8;
    public final ItemVehicleRegisterInfoHeaderBinding header;
    public final ItemVehicleRegisterTextInputLayoutBinding switch1;
    public final ItemVehicleRegisterTextInputLayoutBinding switch2;
    public VehicleRegisterEditTopViewModel mViewModel;

    /**
     * The parameter order differs from the field order: header, field1 to field6, both switches,
     * then field7 and field8.
     */
    public ItemVehicleRegisterEditTopCarInfoBinding(Object _bindingComponent, View _root
        , ItemVehicleRegisterInfoHeaderBinding header
        , ItemVehicleRegisterStrokeLayoutBinding field1
        , ItemVehicleRegisterStrokeLayoutBinding field2
        , ItemVehicleRegisterStrokeLayoutBinding field3
        , ItemVehicleRegisterStrokeLayoutBinding field4
        , ItemVehicleRegisterStrokeLayoutBinding field5
        , ItemVehicleRegisterStrokeLayoutBinding field6
        , ItemVehicleRegisterTextInputLayoutBinding switch1
        , ItemVehicleRegisterTextInputLayoutBinding switch2
        , ItemVehicleRegisterStrokeLayoutBinding field7
        , ItemVehicleRegisterStrokeLayoutBinding field8
    ) {
        // 20 is the number of observable slots, matching the local ids 0 to 19 that the subclass's
        // onFieldChange handles.
        super(_bindingComponent, _root, 20);
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.header = header;
        this.switch1 = switch1;
        this.switch2 = switch2;
    }
    public abstract void setViewModel(VehicleRegisterEditTopViewModel ViewModel);
}
