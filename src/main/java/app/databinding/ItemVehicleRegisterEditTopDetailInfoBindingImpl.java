/*
 * Binds the detail-info row. It inflates five included layouts and keeps them as contained child
 * bindings. On each bind it pulls four child view models out of the edit-top view model and hands
 * them to the rows. Changes are kept as bits in mDirtyFlags under the object lock: setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings consumes those bits,
 * updates the children, then runs each child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public final class ItemVehicleRegisterEditTopDetailInfoBindingImpl extends ItemVehicleRegisterEditTopDetailInfoBinding {

    /**
     * Six slots: slot 0 is the root, and slots 1 to 5 are the include sites listed in the static
     * block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Starts as all ones until the constructor's invalidateAll overwrites it with 0x40. Bits 0x1
     * to 0x10 are child field changes, 0x20 is a new view model and 0x40 is a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        // Include index 1 is the header, indexes 2, 3 and 5 are gray-title rows, and index 4 is
        // the text-input row. Tag names and layout ids are paired by position.
        sIncludes.setIncludes(0, 
            new String[] {"item_vehicle_register_info_header", "item_vehicle_register_edit_top_gray_title_layout", "item_vehicle_register_edit_top_gray_title_layout", "item_vehicle_register_text_input_layout", "item_vehicle_register_edit_top_gray_title_layout"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_vehicle_register_info_header, R.layout.item_vehicle_register_edit_top_gray_title_layout, R.layout.item_vehicle_register_edit_top_gray_title_layout, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_edit_top_gray_title_layout});
    }

    public ItemVehicleRegisterEditTopDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a six-element array, creating a child binding for each
        // include site.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ItemVehicleRegisterEditTopDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: first is include 3, second is include 5 and third
        // is include 2. Together with executeBindings, this means include 2 shows the car number,
        // include 3 the car verify date and include 5 the display expiration date.
        super(bindingComponent, root
            , (ItemVehicleRegisterInfoHeaderBinding) bindings[1]
            , (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) bindings[3]
            , (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) bindings[5]
            , (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) bindings[2]
            , (ItemVehicleRegisterTextInputLayoutBinding) bindings[4]
            );
        // Registering each child as contained ties its rebinds to this binding. The children must
        // therefore be attached before invalidateAll schedules the first bind.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.first);
        setContainedBinding(this.second);
        setContainedBinding(this.third);
        setContainedBinding(this.footer);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind. With no view model yet, executeBindings hands null to all four
        // child rows.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full refresh also redraws every included row, not
        // just this binding's own fields.
        header.invalidateAll();
        third.invalidateAll();
        first.invalidateAll();
        footer.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has dirty bits of its own or if any child still has
            // work. The check returns at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VehicleRegisterEditTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 alone is enough for executeBindings to re-read the four child view models
            // through its 0x60 mask.
            mDirtyFlags |= 0x20L;
        }
        // 327 is the same property id that the gray-title binding raises from its own
        // setViewModel.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all five children, so their lifecycle-aware observation
        // follows the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        third.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
    }

    // Each local field is one of the included layouts; a change marks its bit dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case checks only fieldId 0 and records a bit. Those bits lie outside the 0x60 mask,
        // so they mark the binding pending without re-reading the child view models.
        switch (localFieldId) {
            case 0 : {
                ItemVehicleRegisterEditTopGrayTitleLayoutBinding listItemBinding = (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ItemVehicleRegisterTextInputLayoutBinding textBinding = (ItemVehicleRegisterTextInputLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                ItemVehicleRegisterEditTopGrayTitleLayoutBinding listItemBinding = (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                ItemVehicleRegisterInfoHeaderBinding headerBinding = (ItemVehicleRegisterInfoHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                ItemVehicleRegisterEditTopGrayTitleLayoutBinding listItemBinding = (ItemVehicleRegisterEditTopGrayTitleLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during the bind
            // is therefore kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleRegisterEditTopViewModel viewModel = this.viewModel;
        // 0x60 covers both a new view model (0x20) and a full refresh (0x40). Example: right after
        // construction the flags are 0x40, so the masked value is non-zero and the children are
        // reassigned.
        long viewModelFlags = 0x60L & dirtyFlags;
        VehicleRegisterEditListItemViewModel carVerifyDateViewModel = null;
        VehicleRegisterEditListItemViewModel carNumberViewModel;
        VehicleRegisterEditListItemViewModel displayExpirationDateViewModel;
        VehicleRegisterEditTextViewModel traveledDistanceViewModel;

        // A null view model leaves all four child view models null, so the rows are handed null
        // rather than skipped.
        if (viewModelFlags != 0 && viewModel != null) {
                carVerifyDateViewModel = viewModel.getCarVerifyDateViewModel();
                carNumberViewModel = viewModel.getCarNumberViewModel();
                displayExpirationDateViewModel = viewModel.getDisplayExpirationDateViewModel();
                traveledDistanceViewModel = viewModel.getTraveledDistanceViewModel();
        } else {
            traveledDistanceViewModel = null;
            carNumberViewModel = null;
            displayExpirationDateViewModel = null;
        }
        // The header title is a fixed string resource, so it is set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.header.setText(getRoot().getResources().getString(R.string.vehicle_register_info_header_detail_info));
        }
        if (viewModelFlags != 0) {
            this.first.setViewModel(carVerifyDateViewModel);
            this.second.setViewModel(displayExpirationDateViewModel);
            this.third.setViewModel(carNumberViewModel);
            this.footer.setViewModel(traveledDistanceViewModel);
        }
        // Children run their own pending bindings last, after they have received their new view
        // models, so they bind in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(third);
        executeBindingsOn(first);
        executeBindingsOn(footer);
        executeBindingsOn(second);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterEditTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
