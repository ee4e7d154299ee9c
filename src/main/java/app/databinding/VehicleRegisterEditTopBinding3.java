package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

/**
 * Base for the vehicle register edit top screen: a header, eight item rows and two switch rows. A
 * subclass binds the view model.
 */
public abstract class VehicleRegisterEditTopBinding3 extends ViewDataBinding {
    public final ItemStateBinding field1;
    public final ItemStateBinding field2;
    public final ItemStateBinding field3;
    public final ItemStateBinding field4;
    public final ItemStateBinding field5;
    public final ItemStateBinding field6;
    public final ItemStateBinding field7;
    public final ItemStateBinding field8;
    public final StringBinding header;
    public final VehicleRegisterEditTextBinding switch1;
    public final VehicleRegisterEditTextBinding switch2;
    public VehicleRegisterEditTopViewModel mViewModel;

    /**
     * The parameter order differs from the field order: switch1 and switch2 come before field7 and
     * field8. Callers must pass the views in this order.
     */
    public VehicleRegisterEditTopBinding3(Object _bindingComponent, View _root
        , StringBinding header
        , ItemStateBinding field1
        , ItemStateBinding field2
        , ItemStateBinding field3
        , ItemStateBinding field4
        , ItemStateBinding field5
        , ItemStateBinding field6
        , VehicleRegisterEditTextBinding switch1
        , VehicleRegisterEditTextBinding switch2
        , ItemStateBinding field7
        , ItemStateBinding field8
    ) {
        // Reserves 20 local slots for observing field changes.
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
