/*
 * Describes a section built from one included header binding and four included row bindings of the
 * same row type, held in public final fields set once in the constructor. A concrete subclass
 * supplies setViewModel, which stores the view model so the rows can be filled from it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

public abstract class ItemVehicleRegisterInfoTopDetailInfoBinding extends ViewDataBinding {

    public final ItemVehicleRegisterInfoHeaderBinding header;
    public final ItemVehicleRegisterEditTopInfoBinding firstItem;
    public final ItemVehicleRegisterEditTopInfoBinding secondItem;
    public final ItemVehicleRegisterEditTopInfoBinding thirdItem;
    public final ItemVehicleRegisterEditTopInfoBinding fourthItem;

    public VehicleRegisterInfoViewModel viewModel;

    public ItemVehicleRegisterInfoTopDetailInfoBinding(Object obj, View view, ItemVehicleRegisterInfoHeaderBinding headerViewBinding, ItemVehicleRegisterEditTopInfoBinding firstItemBinding, ItemVehicleRegisterEditTopInfoBinding secondItemBinding, ItemVehicleRegisterEditTopInfoBinding thirdItemBinding, ItemVehicleRegisterEditTopInfoBinding fourthItemBinding) {
        // The third argument tells the base binding how many observable slots to track; the
        // subclass handles nine local slot ids in its field-change handler.
        super(obj, view, 9);
        this.header = headerViewBinding;
        this.firstItem = firstItemBinding;
        this.secondItem = secondItemBinding;
        this.thirdItem = thirdItemBinding;
        this.fourthItem = fourthItemBinding;
    }

    public abstract void setViewModel(VehicleRegisterInfoViewModel viewModel);
}
