/*
 * Holds the typed view references and the view-model slot for a data-bound layout, and leaves the
 * view-model setter to a subclass. The constructor only stores the views it is handed and tells
 * the base class how many observable slots to reserve.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

public abstract class FragmentVehicleRegisterInfoBinding extends ViewDataBinding {

    public final ItemVehicleRegisterInfoTopCarInfoBinding includedBinding;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    /**
     * Not final: the subclass setter writes it, and rebinds read it.
     */
    public VehicleRegisterInfoViewModel viewModel;

    public FragmentVehicleRegisterInfoBinding(Object _bindingComponent, View _root,
            ItemVehicleRegisterInfoTopCarInfoBinding includedBinding, ToolbarBinding toolbarBinding, LinearLayout container,
            ImageView icon, TextView label) {
        // The 11 is the number of local observable slots; the subclass registers ids 0 to 10
        // through updateRegistration.
        super(_bindingComponent, _root, 11);
        this.includedBinding = includedBinding;
        this.toolbarBinding = toolbarBinding;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setViewModel(VehicleRegisterInfoViewModel ViewModel);

}
