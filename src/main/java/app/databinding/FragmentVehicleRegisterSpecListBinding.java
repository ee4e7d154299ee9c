/*
 * Declares the data binding base for the vehicle spec list screen. It holds the spec RecyclerView,
 * the container layout, the included search box binding used as a footer, and the view model that
 * the generated subclass stores in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel;

public abstract class FragmentVehicleRegisterSpecListBinding extends ViewDataBinding {
  public final RecyclerView specList;

  public final LinearLayout container;

  public final ItemVehicleRegisterSearchBoxBinding footerBinding;

  public VehicleRegisterSpecListViewModel mViewModel;

  public FragmentVehicleRegisterSpecListBinding(Object _bindingComponent, View _root,
      RecyclerView specList, LinearLayout container,
      ItemVehicleRegisterSearchBoxBinding footerBinding) {
    // Four observable slots, 0 to 3, are tracked for the subclass.
    super(_bindingComponent, _root, 4);
    this.specList = specList;
    this.container = container;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(VehicleRegisterSpecListViewModel viewModel);

    /**
     * Returns mViewModel as last stored, which is null until a view model is set.
     */
    public VehicleRegisterSpecListViewModel getViewModel() {
        return mViewModel;
    }
}
