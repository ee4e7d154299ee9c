package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

/**
 * Base for the vehicle register info screen. The header, rows and buttons are included bindings
 * that the subclass passes in.
 */
public abstract class VehicleRegisterInfoBinding2 extends ViewDataBinding {

    public final StringBinding headerView;
    public final ItemStateBinding firstRow;
    public final ItemStateBinding secondRow;
    public final ItemStateBinding thirdRow;
    public final ItemStateBinding fourthRow;
    public final ItemStateBinding fifthRow;
    public final ItemStateBinding sixthRow;
    public final StatusIconBinding firstButton;
    public final StatusIconBinding secondButton;
    public final ItemStateBinding seventhRow;
    public final ItemStateBinding eighthRow;
    public VehicleRegisterInfoViewModel viewModel;

    public VehicleRegisterInfoBinding2(Object bindingComponent, View root, StringBinding headerView, ItemStateBinding firstRow, ItemStateBinding secondRow, ItemStateBinding thirdRow, ItemStateBinding fourthRow, ItemStateBinding fifthRow, ItemStateBinding sixthRow, StatusIconBinding firstButton, StatusIconBinding secondButton, ItemStateBinding seventhRow, ItemStateBinding eighthRow) {
        // Reserves 22 observable slots for the subclass to register view-model observables in. The
        // subclass's updateRegistration indices must stay below this.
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
