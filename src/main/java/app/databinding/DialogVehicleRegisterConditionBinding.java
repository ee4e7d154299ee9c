/*
 * Abstract data binding for the vehicle register condition dialog. It holds the included bindings
 * for two condition items and a toolbar, plus the current view model, and leaves setViewModel to a
 * concrete subclass that does the rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.VehicleRegisterConditionViewModel;

public abstract class DialogVehicleRegisterConditionBinding extends ViewDataBinding {

    public final ItemVehicleRegisterConditionBinding firstInclude;
    public final ItemVehicleRegisterConditionBinding secondInclude;
    public final ToolbarBinding thirdInclude;
    public VehicleRegisterConditionViewModel viewModel;

    public DialogVehicleRegisterConditionBinding(Object bindingComponent, View view, ItemVehicleRegisterConditionBinding firstInclude,
                                           ItemVehicleRegisterConditionBinding secondInclude, ToolbarBinding thirdInclude) {
        // The 6 is the count of local observable slots that the subclass tracks, matching the ids
        // 0 to 5 its onFieldChange handles.
        super(bindingComponent, view, 6);
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
    }

    public abstract void setViewModel(VehicleRegisterConditionViewModel VehicleRegisterConditionViewModel);
}
