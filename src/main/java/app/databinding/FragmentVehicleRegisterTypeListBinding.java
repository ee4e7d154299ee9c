/*
 * Declares what the vehicle-type list binding exposes: the RecyclerView of vehicle types, the
 * included search-box binding and the view model, with setViewModel left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListViewModel;

/**
 * 車種登録画面のDatabinding基底クラス
 *
 */
public abstract class FragmentVehicleRegisterTypeListBinding extends ViewDataBinding {
    public final ItemVehicleRegisterSearchBoxBinding includedBinding;
    public final RecyclerView vehicleTypeList;
    public VehicleRegisterTypeListViewModel viewModel;

    public FragmentVehicleRegisterTypeListBinding(Object bindingComponent, View view, RecyclerView recyclerView, ItemVehicleRegisterSearchBoxBinding stringClickBinding) {
        // The 4 passed to ViewDataBinding is the count of observable slots the subclass may
        // register, which are ids 0 to 3 in its onFieldChange.
        super(bindingComponent, view, 4);
        this.vehicleTypeList = recyclerView;
        // The included ItemVehicleRegisterSearchBoxBinding and the list are fixed here. The view model arrives
        // later through setViewModel.
        this.includedBinding = stringClickBinding;
    }

    public abstract void setViewModel(VehicleRegisterTypeListViewModel vehicleRegisterTypeListViewModel);
}
