/*
 * Declares the data binding base for the car maker list screen. It exposes the maker RecyclerView,
 * the included search box binding and the current view model; the generated subclass fills these
 * and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListViewModel;

public abstract class FragmentVehicleRegisterMakerListBinding extends ViewDataBinding {
    public abstract void setViewModel(VehicleRegisterMakerListViewModel viewModel);

    public final RecyclerView makerRecyclerView;
    public final ItemVehicleRegisterSearchBoxBinding searchBarBinding;
    public VehicleRegisterMakerListViewModel viewModel;

    public FragmentVehicleRegisterMakerListBinding(Object _bindingComponent, View _root, RecyclerView makerRecyclerView, ItemVehicleRegisterSearchBoxBinding searchBarBinding) {
        // Asks ViewDataBinding to track three observable slots, numbered 0 to 2 in the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 3);
        this.makerRecyclerView = makerRecyclerView;
        this.searchBarBinding = searchBarBinding;
    }
}
