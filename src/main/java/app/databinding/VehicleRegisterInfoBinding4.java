package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

/**
 * Binds a header and four status-icon includes to the view model. Nine observed local field slots
 * are reserved, so local field ids must stay within 0 to 8.
 */
public abstract class VehicleRegisterInfoBinding4 extends ViewDataBinding {

    public final StringBinding header;
    public final StatusIconBinding firstItem;
    public final StatusIconBinding secondItem;
    public final StatusIconBinding thirdItem;
    public final StatusIconBinding fourthItem;

    public VehicleRegisterInfoViewModel viewModel;

    public VehicleRegisterInfoBinding4(Object obj, View view, StringBinding headerViewBinding, StatusIconBinding firstItemBinding, StatusIconBinding secondItemBinding, StatusIconBinding thirdItemBinding, StatusIconBinding fourthItemBinding) {
        super(obj, view, 9);
        this.header = headerViewBinding;
        this.firstItem = firstItemBinding;
        this.secondItem = secondItemBinding;
        this.thirdItem = thirdItemBinding;
        this.fourthItem = fourthItemBinding;
    }

    public abstract void setViewModel(VehicleRegisterInfoViewModel viewModel);
}
