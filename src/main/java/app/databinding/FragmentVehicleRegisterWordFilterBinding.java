/*
 * Holds the word-filter binding's RecyclerView, stored as mboundView1, and its view model, leaving
 * setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.VehicleRegisterWordFilterViewModel;

public abstract class FragmentVehicleRegisterWordFilterBinding extends ViewDataBinding {
    public VehicleRegisterWordFilterViewModel viewModel;
    public final RecyclerView mboundView1;
    
    public FragmentVehicleRegisterWordFilterBinding(Object bindingComponent, View root, RecyclerView list) {
        // One observable slot, which the subclass uses for the view model's hint field.
        super(bindingComponent, root, 1);
        this.mboundView1 = list;
    }

    public abstract void setViewModel(VehicleRegisterWordFilterViewModel viewModel);
}
