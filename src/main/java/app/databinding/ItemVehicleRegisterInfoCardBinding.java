/*
 * Abstract binding for an info card with three icons, two texts and a
 * VehicleRegisterInfoViewModel; the implementing class supplies the views and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

public abstract class ItemVehicleRegisterInfoCardBinding extends ViewDataBinding {

    /**
     * Holds whatever setViewModel was last given.
     */
    public VehicleRegisterInfoViewModel mViewModel;


    public ItemVehicleRegisterInfoCardBinding(Object bindingComponent, View root
        , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText) {
        // Reserves six observable slots for the subclass's field-change ids.
        super(bindingComponent, root, 6);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(VehicleRegisterInfoViewModel viewModel);

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstText;
    public final TextView secondText;
}
