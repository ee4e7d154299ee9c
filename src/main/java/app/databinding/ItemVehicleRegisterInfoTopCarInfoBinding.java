/*
 * Declares the vehicle info section binding: it holds the included header, eight stroke-layout
 * rows and two edit buttons, plus the view model whose setter the generated subclass supplies.
 * Which layout slot each field comes from is decided by the subclass constructor, not by the field
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

public abstract class ItemVehicleRegisterInfoTopCarInfoBinding extends ViewDataBinding {

    /**
     * Filled once by the constructor from the mapped included bindings; the subclass forwards
     * invalidation, lifecycle and binding passes to each one.
     */
    public final ItemVehicleRegisterInfoHeaderBinding headerView;
    public final ItemVehicleRegisterStrokeLayoutBinding firstRow;
    public final ItemVehicleRegisterStrokeLayoutBinding secondRow;
    public final ItemVehicleRegisterStrokeLayoutBinding thirdRow;
    public final ItemVehicleRegisterStrokeLayoutBinding fourthRow;
    public final ItemVehicleRegisterStrokeLayoutBinding fifthRow;
    public final ItemVehicleRegisterStrokeLayoutBinding sixthRow;
    public final ItemVehicleRegisterEditTopInfoBinding firstButton;
    public final ItemVehicleRegisterEditTopInfoBinding secondButton;
    public final ItemVehicleRegisterStrokeLayoutBinding seventhRow;
    public final ItemVehicleRegisterStrokeLayoutBinding eighthRow;
    /**
     * Set through setViewModel in the subclass, which also marks it dirty.
     */
    public VehicleRegisterInfoViewModel viewModel;

    public ItemVehicleRegisterInfoTopCarInfoBinding(Object bindingComponent, View root, ItemVehicleRegisterInfoHeaderBinding headerView, ItemVehicleRegisterStrokeLayoutBinding firstRow, ItemVehicleRegisterStrokeLayoutBinding secondRow, ItemVehicleRegisterStrokeLayoutBinding thirdRow, ItemVehicleRegisterStrokeLayoutBinding fourthRow, ItemVehicleRegisterStrokeLayoutBinding fifthRow, ItemVehicleRegisterStrokeLayoutBinding sixthRow, ItemVehicleRegisterEditTopInfoBinding firstButton, ItemVehicleRegisterEditTopInfoBinding secondButton, ItemVehicleRegisterStrokeLayoutBinding seventhRow, ItemVehicleRegisterStrokeLayoutBinding eighthRow) {
        // 22 reserves local observable slots 0 to 21, matching the ids the subclass handles in
        // onFieldChange.
        super(bindingComponent, root, 22);
        this.headerView = headerView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
    }

    public abstract void setViewModel(VehicleRegisterInfoViewModel viewModel);
}
