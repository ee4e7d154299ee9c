package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

/**
 * Holds the views of the edit-top layout. Most fields are bindings of included layouts; subclasses
 * bind the view model through setViewModel.
 */
public abstract class VehicleRegisterEditTopBinding8 extends ViewDataBinding {

    @NonNull
    public final StringBinding toolbarView;
    @NonNull
    public final VehicleRegisterEditTextBinding nameField;
    @NonNull
    public final VehicleRegisterEditTextBinding addressField;
    @NonNull
    public final VehicleRegisterEditTextBinding phoneField;
    @NonNull
    public final VehicleRegisterEditTextBinding zipField;
    @NonNull
    public final VehicleRegisterEditListItemBinding iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VehicleRegisterEditListItemBinding closeButton;
        /**
         * Written by setViewModel and may be null.
         */
        public VehicleRegisterEditTopViewModel mViewModel;
    @NonNull
    public final VehicleRegisterEditTextBinding saveButton;

    public VehicleRegisterEditTopBinding8(Object _bindingComponent, View _root
        , StringBinding toolbarView
        , VehicleRegisterEditTextBinding nameField
        , VehicleRegisterEditTextBinding addressField
        , VehicleRegisterEditTextBinding phoneField
        , VehicleRegisterEditTextBinding zipField
        , VehicleRegisterEditListItemBinding iconView
        , TextView titleText
        , VehicleRegisterEditListItemBinding closeButton
        , VehicleRegisterEditTextBinding saveButton
) {
        // The last argument reserves 11 local observable slots that field registrations use.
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
