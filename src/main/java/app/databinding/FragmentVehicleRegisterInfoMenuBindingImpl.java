/*
 * Binds the vehicle info menu dialog's views to its view model. It fills the edit button's text
 * from the observed car name, tints the title with the shared main color, and sends clicks on the
 * three buttons to view model methods. onFieldChange and setViewModel set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits are set. Both observables are registered again on each pass, so a new view model or
 * color object is the one watched from then on.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog.VehicleRegisterInfoMenuDialogViewModel;

public final class FragmentVehicleRegisterInfoMenuBindingImpl extends FragmentVehicleRegisterInfoMenuBinding implements OnClickListener.Listener {

    public final OnClickListener changeCarClickListener;
    public final OnClickListener closeClickListener;
    public final TextView titleText;
    public final OnClickListener editClickListener;
    public final TextView editButton;
    public final TextView changeCarButton;
    public final TextView closeButton;
    /**
     * Bits: 0x1 car name, 0x2 main color, 0x4 view model, 0x8 full rebind. 0x10 and 0x20 are only
     * ever set in executeBindings' local copy. The -1 start value is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentVehicleRegisterInfoMenuBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        // Collects the six tagged views of the layout into an array by index: 0 is the scroll
        // root, 1 the inner layout, and 2 to 5 the title and the three buttons.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.editButton = (TextView) bindings[3];
        this.editButton.setTag(null);
        this.changeCarButton = (TextView) bindings[4];
        this.changeCarButton.setTag(null);
        this.closeButton = (TextView) bindings[5];
        this.closeButton.setTag(null);
        // Stores this binding on the root view under the data binding id, which is how
        // DataBindingUtil.getBinding finds it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1, 2 and 3 come back as sourceId in _internalCallbackOnClick, where they select
        // edit, change car and close.
        this.editClickListener = new OnClickListener(this, 1);
        this.changeCarClickListener = new OnClickListener(this, 2);
        this.closeClickListener = new OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings attaches listeners and sets the
        // text even before a view model is given.
        invalidateAll();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the car
     * name, 1 for the main color. Unknown slots return false and cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVehicleRegisterInfoMenuDialogViewModelCarName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVehicleRegisterInfoMenuDialogViewModelCarName(ObservableField<String> vehicleRegisterInfoMenuDialogViewModelCarName, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the car name dirty; any other property id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainColor(ObservableInt mainColor, int fieldId) {
        // Same rule as the car name, but it sets bit 0x2, which reruns only the title color step.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VehicleRegisterInfoMenuDialogViewModel viewModel) {
        // The field is written before the bit is set, so the next pass reads the new model. Bit
        // 0x4 reruns the car name steps, which also move slot 0 to the new model's field.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each source id maps to one view model method; with no view model set, the click is
        // dropped.
        switch(sourceId) {
            case 1: {
                VehicleRegisterInfoMenuDialogViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEdit();
                }
                break;
            }
            case 2: {
                VehicleRegisterInfoMenuDialogViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickChangeMyCar();
                }
                break;
            }
            case 3: {
                VehicleRegisterInfoMenuDialogViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClose();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleRegisterInfoMenuDialogViewModel viewModel = this.mViewModel;
        int mainColorValue = 0;
        String carName = null;
        boolean carNameEmpty = false;
        String editWithCarNameText = null;
        String editButtonText = null;

        // 0xa is bit 0x2 (color changed) or bit 0x8 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null at any step (colors, common section or color) leaves mainColorValue at 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (colors != null) {
                common = colors.getCommon();
            }
            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Registering slot 1 on each pass follows whichever ObservableInt is current; a null
            // leaves slot 1 watching nothing.
            updateRegistration(1, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        // 0xd is bit 0x1 (car name), 0x4 (view model) or 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelCarName = null;
            if (viewModel != null) {
                // read viewModel.carName
                viewModelCarName = viewModel.getCarName();
            }
            updateRegistration(0, viewModelCarName);
            if (viewModelCarName != null) {
                carName = viewModelCarName.get();
            }
            // Null and "" both count as empty, which includes the case where no view model is set.
            carNameEmpty = TextUtils.isEmpty(carName);
            // Records in the local copy only which text branch applies: 0x20 for an empty name,
            // 0x10 for a non-empty one.
            if ((dirtyFlags & 0xdL) != 0) {
                if (carNameEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // For a car name "A", bit 0x10 was set above, so the resource string is formatted with "A"
        // as its argument. For an empty name this step is skipped and the plain edit string is
        // used instead.
        if ((dirtyFlags & 0x10L) != 0) {
            editWithCarNameText = this.editButton.getResources().getString(R.string.vehicle_register_info_menu_edit_with_car_name, carName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            editButtonText = carNameEmpty ? this.editButton.getResources().getString(R.string.vehicle_register_info_menu_edit) : editWithCarNameText;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.titleText.setTextColor(mainColorValue);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editButton.setOnClickListener(this.editClickListener);
            this.changeCarButton.setOnClickListener(this.changeCarClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editButton, editButtonText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of masks 0xa, 0xd and 0x8, so every view step runs on the next pass.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    /**
     * Inflates fragment_vehicle_register_info_menu and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentVehicleRegisterInfoMenuBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_vehicle_register_info_menu, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id is reported as not set. A value of another
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterInfoMenuDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
