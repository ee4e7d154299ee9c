/*
 * Declares the binding contract for a detail-info row built from a header, three gray-title rows
 * and one text-input row, each held as its own child binding. The concrete subclass supplies the
 * views and implements setViewModel, which passes one edit-top view model out to the child rows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public abstract class ItemVehicleRegisterEditTopDetailInfoBinding extends ViewDataBinding {

    public ItemVehicleRegisterEditTopDetailInfoBinding(final Object bindingComponent, final View root, final ItemVehicleRegisterInfoHeaderBinding header, final ItemVehicleRegisterEditTopGrayTitleLayoutBinding first, final ItemVehicleRegisterEditTopGrayTitleLayoutBinding second, final ItemVehicleRegisterEditTopGrayTitleLayoutBinding third, final ItemVehicleRegisterTextInputLayoutBinding footer) {
        // The 5 is the number of local observable slots reserved on the base binding. The
        // subclass's onFieldChange handles ids 0 through 4.
        super(bindingComponent, root, 5);
        this.header = header;
        this.first = first;
        this.second = second;
        this.third = third;
        this.footer = footer;
    }

    public VehicleRegisterEditTopViewModel viewModel;

    public final ItemVehicleRegisterInfoHeaderBinding header;
    public final ItemVehicleRegisterEditTopGrayTitleLayoutBinding first;
    public final ItemVehicleRegisterEditTopGrayTitleLayoutBinding second;
    public final ItemVehicleRegisterEditTopGrayTitleLayoutBinding third;
    public final ItemVehicleRegisterTextInputLayoutBinding footer;

    public abstract void setViewModel(VehicleRegisterEditTopViewModel viewModel);
}
