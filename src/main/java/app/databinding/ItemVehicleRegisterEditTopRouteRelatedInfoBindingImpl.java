/*
 * Binds the route-related vehicle info item. It splits the top view model into per-field child
 * view models and keeps the danger letter radio pair in two-way sync with an ObservableBoolean.
 * All work is driven by mDirtyFlags. Setters and observable callbacks OR bits in under the lock,
 * and requestRebind schedules a pass. executeBindings then snapshots and clears the bits, updates
 * only the views whose masks match, and finally runs every child binding. Bit 0x1000 (full
 * invalidate) matches every mask. Bit 0x800 (new view model) matches all but the one-time setup of
 * listeners and header text. The radio listeners write taps back into the flag, and its change
 * callback sets bit 0x10 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapter.TextBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;
import viewtags.BindingTags;
import app.adapters.TextViewExtKt;
import app.adapters.ViewExtensionsKt;

public final class ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl extends ItemVehicleRegisterEditTopRouteRelatedInfoBinding {

    /**
     * The root layout (index 0) merges eight included layouts into binding slots 6 to 13, in the
     * order listed.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Lets mapBindings find the views with these ids in slots 14 to 18. None of them is kept as a
     * field.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Guarded by synchronized(this). Bits 0x1 to 0x400 are the eleven observed fields in local-id
     * order, 0x800 a new view model and 0x1000 a full invalidate.
     */
    public long mDirtyFlags;
    public final RadioButton dangerLetterYesButton;
    public final RadioButton dangerLetterNoButton;
    public final ConstraintLayout carSpecPromoteMemberLayout;
    public final ConstraintLayout carSpecPromotePlusMemberLayout;
    /**
     * These push radio state into the view model. They are installed once, in executeBindings
     * under bit 0x1000.
     */
    public InverseBindingListener yesCheckListener;
    public InverseBindingListener noCheckListener;

    static {
        // The 19 slots hold the root, five bound views in slots 1 to 5, the included bindings and
        // the id-only views.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(0, new String[]{"item_vehicle_register_info_header", "item_vehicle_register_edit_top_gray_title_layout", "item_vehicle_register_edit_top_gray_title_layout", "item_vehicle_register_text_input_layout", "item_vehicle_register_text_input_layout", "item_vehicle_register_text_input_layout", "item_vehicle_register_text_input_layout", "item_vehicle_register_text_input_layout"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.item_vehicle_register_info_header, R.layout.item_vehicle_register_edit_top_gray_title_layout, R.layout.item_vehicle_register_edit_top_gray_title_layout, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_text_input_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.grid_flow, 14);
        viewsWithIds.put(R.id.vehicle_danger_letter, 15);
        viewsWithIds.put(R.id.vehicle_danger_letter_title, 16);
        viewsWithIds.put(R.id.vehicle_danger_letter_value, 17);
        viewsWithIds.put(R.id.vehicle_register_edit_top_bottom_space, 18);
    }

    public ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl(DataBindingComponent parentBinding, View root) {
        // mapBindings walks the inflated tree once and returns a 19-entry array indexed by the
        // slots above. The private constructor unpacks it.
        this(parentBinding, root, ViewDataBinding.mapBindings(parentBinding, root, 19, includes, viewsWithIds));
    }

    private ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl(DataBindingComponent parentBinding, View root, Object[] bindingObjects) {
        // Slot order differs from the argument order. nameField comes from slot 12, addressField
        // from 9, phoneField from 11, zipField from 10, iconView from 8, closeButton from 7 and
        // saveButton from 13.
        super(parentBinding, root,
                (ItemVehicleRegisterInfoHeaderBinding) bindingObjects[6],
                (ItemVehicleRegisterTextInputLayoutBinding) bindingObjects[12],
                (ItemVehicleRegisterTextInputLayoutBinding) bindingObjects[9],
                (ItemVehicleRegisterTextInputLayoutBinding) bindingObjects[11],
                (ItemVehicleRegisterTextInputLayoutBinding) bindingObjects[10],
                (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) bindingObjects[8],
                (TextView) bindingObjects[4],
                (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) bindingObjects[7],
                (ItemVehicleRegisterTextInputLayoutBinding) bindingObjects[13]);
        // Reads the yes button and writes its state into the danger letter flag.
        yesCheckListener = new InverseBindingListener() {
            @Override
             public final void onChange() {
                // Inverse of viewModel.dangerLetterFlag
                // viewModel.dangerLetterFlag.set(dangerLetterYesButton.isChecked)
                boolean viewModelDangerLetterFlagIsChecked = !ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl.this.dangerLetterYesButton.isChecked();
                // Reads the current field rather than a captured value, so a view model set later
                // is the one written to.
                VehicleRegisterEditTopViewModel viewModel = ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl.this.mViewModel;
                ObservableBoolean dangerLetterFlag = null;
                boolean viewModelDangerLetterFlag = false;
                // With no view model, or a view model whose flag is null, the change is dropped
                // and nothing is written.
                boolean viewModelDang = (viewModel) != (null);
                if (viewModelDang) {
                    dangerLetterFlag = viewModel.getDangerLetterFlag();

                    viewModelDangerLetterFlag = (dangerLetterFlag) != (null);
                }
                if (viewModelDangerLetterFlag) {

                    // The value was negated when read and is negated again here, so the flag ends
                    // up equal to isChecked. A checked yes button stores true.
                    dangerLetterFlag.set(!viewModelDangerLetterFlagIsChecked);
                }
            }
        };
        noCheckListener = new InverseBindingListener() {
            @Override
             public final void onChange() {
                // Inverse of viewModel.dangerLetterFlag
                // viewModel.dangerLetterFlag.set(!dangerLetterNoButton.isChecked)
                boolean viewModelDangerLetterFlagIsChecked = !ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl.this.dangerLetterNoButton.isChecked();
                // Same null guards as the yes listener.
                VehicleRegisterEditTopViewModel viewModel = ItemVehicleRegisterEditTopRouteRelatedInfoBindingImpl.this.mViewModel;
                ObservableBoolean dangerLetterFlag = null;
                boolean viewModelDangerLetterFlag = false;
                boolean viewModelDang = (viewModel) != (null);
                if (viewModelDang) {
                    dangerLetterFlag = viewModel.getDangerLetterFlag();

                    viewModelDangerLetterFlag = (dangerLetterFlag) != (null);
                }
                if (viewModelDangerLetterFlag) {

                    // There is no second negation here, so a checked no button stores false and an
                    // unchecked one stores true.
                    dangerLetterFlag.set(viewModelDangerLetterFlagIsChecked);
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 0x1000.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        // The layout tags were only needed by mapBindings to find these views, so they are cleared
        // once the references are held.
        dangerLetterYesButton = (RadioButton) bindingObjects[1];
        dangerLetterYesButton.setTag(null);
        dangerLetterNoButton = (RadioButton) bindingObjects[2];
        dangerLetterNoButton.setTag(null);
        carSpecPromoteMemberLayout = (ConstraintLayout) bindingObjects[3];
        carSpecPromoteMemberLayout.setTag(null);
        carSpecPromotePlusMemberLayout = (ConstraintLayout) bindingObjects[5];
        carSpecPromotePlusMemberLayout.setTag(null);
        // Each included binding is registered as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(toolbarView);
        setContainedBinding(addressField);
        setContainedBinding(zipField);
        setContainedBinding(phoneField);
        setContainedBinding(nameField);
        setContainedBinding(closeButton);
        titleText.setTag(null);
        setContainedBinding(iconView);
        setContainedBinding(saveButton);
        // Stores this binding on the root view under the binding tag, so a lookup on that view
        // returns it.
        root.setTag(BindingTags.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (iconView.hasPendingBindings()) {
            return true;
        }
        if (closeButton.hasPendingBindings()) {
            return true;
        }
        if (zipField.hasPendingBindings()) {
            return true;
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (addressField.hasPendingBindings()) {
            return true;
        }
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x1000 alone is enough because every mask tested in executeBindings includes it. The
        // children keep their own flags, so they are invalidated separately.
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        toolbarView.invalidateAll();
        iconView.invalidateAll();
        closeButton.invalidateAll();
        zipField.invalidateAll();
        nameField.invalidateAll();
        phoneField.invalidateAll();
        addressField.invalidateAll();
        saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingId) {
        switch (localFieldId) {
            case 0:
                return onChangeVehicleRegisterEditTopVehicleChargeDivision((ItemVehicleRegisterEditTopGrayTitleLayoutBinding) object, dataBindingId);
            case 1:
                return onChangeIsShowCarSpecPromoteViewForMember((ObservableBoolean) object, dataBindingId);
            case 2:
                return onChangeIsShowCarSpecPromoteViewForPlusMember((ObservableBoolean) object, dataBindingId);
            case 3:
                return onChangeVehicleRegisterEditTopVehicleCarExternalExternalWidth((ItemVehicleRegisterTextInputLayoutBinding) object, dataBindingId);
            case 4:
                return onChangeDangerLetterFlag((ObservableBoolean) object, dataBindingId);
            case 5:
                return onChangeVehicleRegisterEditTopHeaderRouteRelatedInfo((ItemVehicleRegisterInfoHeaderBinding) object, dataBindingId);
            case 6:
                return onChangeVehicleRegisterEditTopVehicleCarWeight((ItemVehicleRegisterTextInputLayoutBinding) object, dataBindingId);
            case 7:
                return onChangeVehicleRegisterEditTopVehicleRegulationType((ItemVehicleRegisterEditTopGrayTitleLayoutBinding) object, dataBindingId);
            case 8:
                return onChangeVehicleRegisterEditTopVehicleCarHeight((ItemVehicleRegisterTextInputLayoutBinding) object, dataBindingId);
            case 9:
                return onChangeVehicleRegisterEditTopVehicleMaxCapacity((ItemVehicleRegisterTextInputLayoutBinding) object, dataBindingId);
            case 10:
                return onChangeVehicleRegisterEditTopVehicleCarExternalExternalLength((ItemVehicleRegisterTextInputLayoutBinding) object, dataBindingId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0, the whole-object change id, and other ids return false. No
     * mask in executeBindings tests 0x1, nor 0x8 or 0x20 to 0x400. When only such bits are set, a
     * pass just re-runs the child bindings.
     */
    private boolean onChangeVehicleRegisterEditTopVehicleChargeDivision(ItemVehicleRegisterEditTopGrayTitleLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested by mask 0x1802 and controls the member promote layout's visibility.
     */
    private boolean onChangeIsShowCarSpecPromoteViewForMember(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is tested by mask 0x1804 and controls the plus-member promote layout.
     */
    private boolean onChangeIsShowCarSpecPromoteViewForPlusMember(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopVehicleCarExternalExternalWidth(ItemVehicleRegisterTextInputLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested by mask 0x1810, which re-checks both radio buttons. This is how a
     * listener's write to the flag reaches the views.
     */
    private boolean onChangeDangerLetterFlag(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopHeaderRouteRelatedInfo(ItemVehicleRegisterInfoHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopVehicleCarWeight(ItemVehicleRegisterTextInputLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopVehicleRegulationType(ItemVehicleRegisterEditTopGrayTitleLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopVehicleCarHeight(ItemVehicleRegisterTextInputLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopVehicleMaxCapacity(ItemVehicleRegisterTextInputLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleRegisterEditTopVehicleCarExternalExternalLength(ItemVehicleRegisterTextInputLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each of the eight included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        iconView.setLifecycleOwner(lifecycleOwner);
        closeButton.setLifecycleOwner(lifecycleOwner);
        zipField.setLifecycleOwner(lifecycleOwner);
        nameField.setLifecycleOwner(lifecycleOwner);
        phoneField.setLifecycleOwner(lifecycleOwner);
        addressField.setLifecycleOwner(lifecycleOwner);
        saveButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(VehicleRegisterEditTopViewModel ViewModel) {
        // Bit 0x800 matches every mask except 0x1000. The next pass therefore re-reads the child
        // view models, both promote flags and the danger letter flag, but does not reinstall
        // listeners or header text.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property listeners with this variable's id before the rebind is scheduled.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during the pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as false or null. A view is written only when its mask matched, so
        // views whose bits are clear keep their current state.
        VehicleRegisterEditTopViewModel viewModel = this.mViewModel;
        boolean dangerLetterFlag2 = false;
        boolean dangerLetterFlag1InvDangerLetterFlag = false;
        ObservableBoolean isShowCarSpecPromoteViewForMember1 = null;
        ObservableBoolean isShowCarSpecPromoteViewForPlusMember1 = null;
        ObservableBoolean dangerLetterFlag3 = null;
        boolean isShowCarSpecPromoteViewForMember = false;
        boolean isShowCarSpecPromoteViewForPlusMember = false;
        VehicleRegisterEditTextViewModel viewModelVehicleCarWeightViewModel = null;
        VehicleRegisterEditTextViewModel viewModelVehicleMaxCapacityViewModel = null;
        VehicleRegisterEditTextViewModel viewModelVehicleCarHeightViewModel = null;
        VehicleRegisterEditTextViewModel viewModelVehicleWidthViewModel = null;
        VehicleRegisterEditTextViewModel viewModelVehicleLengthViewModel = null;
        VehicleRegisterEditListItemViewModel viewModelVehicleChargeDivision = null;
        VehicleRegisterEditListItemViewModel viewModelVehicleRegulationType = null;

        // 0x1816 is the union of the masks that read the view model (0x1000, 0x800, 0x10, 0x4,
        // 0x2). For example, a snapshot of only 0x10 skips the sub view model reads below but
        // still reads the flag.
        if ((dirtyFlags & 0x1816L) != 0) {

            // Sub view models are fetched again only for a new view model or a full invalidate. An
            // observable change alone does not refetch them.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelVehicleCarWeightViewModel = viewModel.getCarTotalWeightViewModel();
                viewModelVehicleMaxCapacityViewModel = viewModel.getMaxCapacityViewModel();
                viewModelVehicleCarHeightViewModel = viewModel.getCarHeightViewModel();
                viewModelVehicleWidthViewModel = viewModel.getCarWidthViewModel();
                viewModelVehicleLengthViewModel = viewModel.getCarLengthViewModel();
                viewModelVehicleChargeDivision = viewModel.getChargeDivisionViewModel();
                viewModelVehicleRegulationType = viewModel.getRegulationDivisionViewModel();
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCarSpecPromoteViewForMember
                        isShowCarSpecPromoteViewForMember1 = viewModel.isShowCarSpecPromoteViewForMember();
                    }
                    // Registers local id 1 on the current observable and replaces any earlier one.
                    // Passing null drops the old registration, so a replaced view model stops
                    // driving this layout.
                    updateRegistration(1, isShowCarSpecPromoteViewForMember1);


                    // A null observable leaves the value false.
                    if (isShowCarSpecPromoteViewForMember1 != null) {
                        isShowCarSpecPromoteViewForMember = isShowCarSpecPromoteViewForMember1.get();
                    }
            }

                if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCarSpecPromoteViewForPlusMember
                        isShowCarSpecPromoteViewForPlusMember1 = viewModel.isShowCarSpecPromoteViewForPlusMember();
                    }
                    // Same registration pattern, under local id 2, which feeds bit 0x4.
                    updateRegistration(2, isShowCarSpecPromoteViewForPlusMember1);


                    if (isShowCarSpecPromoteViewForPlusMember1 != null) {
                        isShowCarSpecPromoteViewForPlusMember = isShowCarSpecPromoteViewForPlusMember1.get();
                    }
                }

                if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dangerLetterFlag
                        dangerLetterFlag3 = viewModel.getDangerLetterFlag();
                    }
                    // Local id 4 ties the flag to bit 0x10, so a set() from either listener leads
                    // to the radio update below.
                    updateRegistration(4, dangerLetterFlag3);


                    // Example: a flag of true gives yes checked and no unchecked. A missing view
                    // model or flag gives false, so yes is unchecked and no is checked.
                    if (dangerLetterFlag3 != null) {
                        dangerLetterFlag2 = dangerLetterFlag3.get();
                    }
                    // the "no" button shows the inverted flag
                    dangerLetterFlag1InvDangerLetterFlag = !dangerLetterFlag2;
                }
        }
        // Both buttons are set in the same step, so the pair always shows opposite states.
        if ((dirtyFlags & 0x1810L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.dangerLetterYesButton, dangerLetterFlag2);
            CompoundButtonBindingAdapter.setChecked(this.dangerLetterNoButton, dangerLetterFlag1InvDangerLetterFlag);
        }
        // Runs only on a full invalidate, since the listeners, header text and premium notice do
        // not depend on the view model.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextBindingAdapter.setCheckedListener(this.dangerLetterYesButton, yesCheckListener);
            TextBindingAdapter.setCheckedListener(this.dangerLetterNoButton, noCheckListener);
            // The header text comes from a fixed string resource, not from the view model.
            this.toolbarView.setText(getRoot().getResources().getString(R.string.vehicle_register_info_header_route_related_info));
            TextViewExtKt.setPremiumNotice(this.titleText);
        }
        // Visibility follows the member flag, which was read as false if the observable was null.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.carSpecPromoteMemberLayout, isShowCarSpecPromoteViewForMember);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.carSpecPromotePlusMemberLayout, isShowCarSpecPromoteViewForPlusMember);
        }
        // Routes each sub view model to a child. Car total weight goes to addressField, car height
        // to zipField, length to phoneField, width to nameField, charge division to closeButton,
        // regulation division to iconView and max capacity to saveButton. With no view model,
        // every child receives null.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.addressField.setViewModel(viewModelVehicleCarWeightViewModel);
            this.zipField.setViewModel(viewModelVehicleCarHeightViewModel);
            this.phoneField.setViewModel(viewModelVehicleLengthViewModel);
            this.nameField.setViewModel(viewModelVehicleWidthViewModel);
            this.closeButton.setViewModel(viewModelVehicleChargeDivision);
            this.iconView.setViewModel(viewModelVehicleRegulationType);
            this.saveButton.setViewModel(viewModelVehicleMaxCapacityViewModel);
        }
        // The children run their pending bindings last, whatever bits were set here, so they see
        // the view models just assigned.
        executeBindingsOn(toolbarView);
        executeBindingsOn(iconView);
        executeBindingsOn(closeButton);
        executeBindingsOn(zipField);
        executeBindingsOn(nameField);
        executeBindingsOn(phoneField);
        executeBindingsOn(addressField);
        executeBindingsOn(saveButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterEditTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
