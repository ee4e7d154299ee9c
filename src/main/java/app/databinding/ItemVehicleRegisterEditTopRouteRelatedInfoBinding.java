/*
 * Abstract binding for the route-related vehicle info item. It holds eight included child
 * bindings, one title TextView and the top view model. The implementation class fills these from
 * its bindings array. Its setViewModel stores mViewModel and schedules a rebind, which hands a sub
 * view model to each child binding. The view fields are final and fixed at construction, while the
 * view model can be replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public abstract class ItemVehicleRegisterEditTopRouteRelatedInfoBinding extends ViewDataBinding {

    @NonNull
    public final ItemVehicleRegisterInfoHeaderBinding toolbarView;
    @NonNull
    public final ItemVehicleRegisterTextInputLayoutBinding nameField;
    @NonNull
    public final ItemVehicleRegisterTextInputLayoutBinding addressField;
    @NonNull
    public final ItemVehicleRegisterTextInputLayoutBinding phoneField;
    @NonNull
    public final ItemVehicleRegisterTextInputLayoutBinding zipField;
    @NonNull
    public final ItemVehicleRegisterEditTopGrayTitleLayoutBinding iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ItemVehicleRegisterEditTopGrayTitleLayoutBinding closeButton;
        /**
         * The implementation's setViewModel writes this field. Each executeBindings pass and both
         * radio inverse listeners read it. Null is allowed: it gives every child a null view model
         * and leaves the yes button unchecked.
         */
        public VehicleRegisterEditTopViewModel mViewModel;
    @NonNull
    public final ItemVehicleRegisterTextInputLayoutBinding saveButton;

    public ItemVehicleRegisterEditTopRouteRelatedInfoBinding(Object _bindingComponent, View _root
        , ItemVehicleRegisterInfoHeaderBinding toolbarView
        , ItemVehicleRegisterTextInputLayoutBinding nameField
        , ItemVehicleRegisterTextInputLayoutBinding addressField
        , ItemVehicleRegisterTextInputLayoutBinding phoneField
        , ItemVehicleRegisterTextInputLayoutBinding zipField
        , ItemVehicleRegisterEditTopGrayTitleLayoutBinding iconView
        , TextView titleText
        , ItemVehicleRegisterEditTopGrayTitleLayoutBinding closeButton
        , ItemVehicleRegisterTextInputLayoutBinding saveButton
) {
        // The 11 passed up is the number of observable slots. It matches local field ids 0 through
        // 10 in the implementation's onFieldChange.
        super(_bindingComponent, _root, 11);
        this.toolbarView = toolbarView;
        this.nameField = nameField;
        this.addressField = addressField;
        this.phoneField = phoneField;
        this.zipField = zipField;
        this.iconView = iconView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(@Nullable VehicleRegisterEditTopViewModel viewModel);

}
