/*
 * Binds a vehicle-info section: a header and four rows whose titles are fixed strings and whose
 * subtitles follow four observable fields of the view model (carVerifyDate, displayExpirationDate,
 * carNumber and traveledDistance). Changes arrive through onFieldChange, which sets one bit in
 * dirtyFlags for each observed slot. setViewModel and invalidateAll set bits of their own and ask
 * for a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * listeners, reads only the fields whose bits are set, pushes new subtitles to the rows and
 * finally runs the rows' own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

@SuppressWarnings("unchecked")
public final class ItemVehicleRegisterInfoTopDetailInfoBindingImpl extends ItemVehicleRegisterInfoTopDetailInfoBinding  {

    /**
     * Records that the root view at index 0 holds five include tags: the header layout at binding
     * index 1 and the row layout at indexes 2 to 5. The size 6 matches the view count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"item_vehicle_register_info_header", "item_vehicle_register_edit_top_info", "item_vehicle_register_edit_top_info", "item_vehicle_register_edit_top_info", "item_vehicle_register_edit_top_info"},
                new int[] {1, 2, 3, 4, 5},
                new int[] {R.layout.item_vehicle_register_info_header,
                R.layout.item_vehicle_register_edit_top_info,
                R.layout.item_vehicle_register_edit_top_info,
                R.layout.item_vehicle_register_edit_top_info,
                R.layout.item_vehicle_register_edit_top_info});
    }
    /**
     * One bit per reason to rebind: 0x1, 0x4, 0x20 and 0x80 are the four view-model fields; 0x2,
     * 0x8, 0x10, 0x40 and 0x100 are the included bindings; 0x200 is a new view model; 0x400 is a
     * full refresh; 0x800 and 0x1000 are the two mileage outcomes chosen inside executeBindings.
     * Starting at -1 leaves every bit set until the constructor's invalidateAll replaces the
     * value.
     */
    public long dirtyFlags = -1L;

    public ItemVehicleRegisterInfoTopDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private ItemVehicleRegisterInfoTopDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are not taken in index order: firstItem is the include at index 3, secondItem
        // at 5, thirdItem at 2 and fourthItem at 4. Reordering the includes in the layout
        // therefore changes which row receives which title and subtitle.
        super(bindingComponent, root
            , (ItemVehicleRegisterInfoHeaderBinding) bindings[1]
            , (app.databinding.ItemVehicleRegisterEditTopInfoBinding) bindings[3]
            , (app.databinding.ItemVehicleRegisterEditTopInfoBinding) bindings[5]
            , (app.databinding.ItemVehicleRegisterEditTopInfoBinding) bindings[2]
            , (app.databinding.ItemVehicleRegisterEditTopInfoBinding) bindings[4]
            );
        // Marking each child as contained routes the child's rebind requests through this binding.
        setContainedBinding(this.header);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag, which mapBindings has already used to locate this view.
        view0.setTag(null);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first pass fills the titles and reads every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-refresh bit alone is enough, because every
                // field mask tested in executeBindings includes 0x400.
                dirtyFlags = 0x400L;
        }
        // The children are invalidated too, so they redo their own bindings when executeBindingsOn
        // runs at the end of the next pass.
        header.invalidateAll();
        thirdItem.invalidateAll();
        firstItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its five children has unapplied changes;
        // the lock covers only the read of this object's own bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 5 and 7 are the view-model fields registered in executeBindings; slots 1, 3,
        // 4, 6 and 8 are the included bindings. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVIewModelCarVerifyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeThirdItem((app.databinding.ItemVehicleRegisterEditTopInfoBinding) object, fieldId);
            case 2 :
                return onChangeVIewModelDisplayExpirationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFourthItem((app.databinding.ItemVehicleRegisterEditTopInfoBinding) object, fieldId);
            case 4 :
                return onChangeSecondItem((app.databinding.ItemVehicleRegisterEditTopInfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCarNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFirstItem((app.databinding.ItemVehicleRegisterEditTopInfoBinding) object, fieldId);
            case 7 :
                return onChangeVIewModelMileage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeHeader((ItemVehicleRegisterInfoHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed, which is what an ObservableField reports on
     * set; any other id is ignored. Returning true asks the base class to schedule a rebind, and
     * that pass rereads only this field because only bit 0x1 was added.
     */
    private boolean onChangeVIewModelCarVerifyDate(androidx.databinding.ObservableField<java.lang.String> VIewModelCarVerifyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child bindings set bit 0x2 here, but no branch of executeBindings tests it; the child's own
     * changes are applied by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeThirdItem(app.databinding.ItemVehicleRegisterEditTopInfoBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIewModelDisplayExpirationDate(androidx.databinding.ObservableField<java.lang.String> VIewModelDisplayExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthItem(app.databinding.ItemVehicleRegisterEditTopInfoBinding FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(app.databinding.ItemVehicleRegisterEditTopInfoBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItem(app.databinding.ItemVehicleRegisterEditTopInfoBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls inside mask 0x680, which also drives the kilometre-or-no-data choice in
     * executeBindings.
     */
    private boolean onChangeVIewModelMileage(androidx.databinding.ObservableField<java.lang.Integer> VIewModelMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ItemVehicleRegisterInfoHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so that lifecycle-aware values they
        // observe follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable VehicleRegisterInfoViewModel ViewModel) {
        // executeBindings reads viewModel once into a local, so a view model swapped in during a
        // pass takes effect on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every field mask, so a new view model rereads all four fields and
            // moves each listener to the new observables.
            dirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that its view-model variable changed.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change that lands while
            // this pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCarVerifyDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayExpirationDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarNumber = null;
        java.lang.String viewModelCarVerifyDateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMileage = null;
        java.lang.String mileageJavaLangStringBooleanTrueMileageJavaLangStringKilometerLongMileage = null;
        java.lang.Integer viewModelMileage_Int0 = null;
        VehicleRegisterInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelDisplayExpirationDateGet = null;
        java.lang.String carNumber = null;
        boolean mileageJavaLangIntegerGetCompareToInt0 = false;

        // 0x6a5 is the union of the four field masks; changes that set only child bits skip this
        // whole block.
        if ((dirtyFlags & 0x6a5L) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.carVerifyDate
                            viewModelCarVerifyDate = viewModel.getCarVerifyDate();
                        }
                        // Registering in slot 0 moves the listener to the current observable. With
                        // a null view model the slot receives null, and the subtitle read below
                        // also stays null.
                        updateRegistration(0, viewModelCarVerifyDate);
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.displayExpirationDate
                            viewModelDisplayExpirationDate = viewModel.getDisplayExpirationDate();
                        }
                        updateRegistration(2, viewModelDisplayExpirationDate);
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.carNumber
                            viewModelCarNumber = viewModel.getCarNumber();
                        }
                        updateRegistration(5, viewModelCarNumber);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.traveledDistance
                            viewModelMileage = viewModel.getTraveledDistance();
                        }
                        // traveledDistance is registered in slot 7, which matches the mileage case
                        // of onFieldChange.
                        updateRegistration(7, viewModelMileage);
                }

                // Each value is read only when its observable exists; otherwise the matching
                // subtitle is set to null.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModelCarVerifyDate != null) {
                            // read viewModel.carVerifyDate.get()
                            viewModelCarVerifyDateGet = viewModelCarVerifyDate.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModelDisplayExpirationDate != null) {
                            // read viewModel.displayExpirationDate.get()
                            viewModelDisplayExpirationDateGet = viewModelDisplayExpirationDate.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelCarNumber != null) {
                            // read viewModel.carNumber.get()
                            carNumber = viewModelCarNumber.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelMileage != null) {
                            // read viewModel.traveledDistance.get()
                            viewModelMileage_Int0 = viewModelMileage.get();
                        }


                        // read (viewModel.traveledDistance.get()) > 0
                        mileageJavaLangIntegerGetCompareToInt0 = ViewDataBinding.safeUnbox(viewModelMileage_Int0) > 0;
                    // The outcome is recorded as bit 0x1000 for a positive distance and 0x800
                    // otherwise. For example, 42 sets 0x1000, while 0, a negative value or null
                    // (turned into 0 by safeUnbox) sets 0x800.
                    if ((dirtyFlags & 0x680L) != 0) {
                        if (mileageJavaLangIntegerGetCompareToInt0) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                }
        }

        // a positive distance is shown in kilometres, otherwise the "no data" text
        if ((dirtyFlags & 0x1000L) != 0) {
            // For 42, this formats kilo_meter_long with the Integer 42. The bit is set only when
            // 0x680 is, so viewModelMileage_Int0 was read in this same pass.
            mileageJavaLangStringBooleanTrueMileageJavaLangStringKilometerLongMileage = getRoot().getResources().getString(R.string.kilo_meter_long, viewModelMileage_Int0);
        }
        // The no-data text covers every non-positive case. When mileage is not dirty the text is
        // null but goes unused, because the fourth subtitle is set only under the same mask.
        if ((dirtyFlags & 0x680L) != 0) {
            if (!mileageJavaLangIntegerGetCompareToInt0) {
                mileageJavaLangStringBooleanTrueMileageJavaLangStringKilometerLongMileage = getRoot().getResources().getString(R.string.no_data);
            }
        }
        else {
            mileageJavaLangStringBooleanTrueMileageJavaLangStringKilometerLongMileage = null;
        }
        // Titles and visibility are fixed, so they are set only on a full refresh: the second row
        // is hidden and the other three are shown. Calling executePendingChanges right after each
        // setTitle applies the title to the row at once rather than waiting for the row's own
        // pass.
        if ((dirtyFlags & 0x400L) != 0) {
                this.header.setText(getRoot().getResources().getString(R.string.vehicle_register_info_header_detail_info));
                this.firstItem.setTitle(getRoot().getResources().getString(R.string.vehicle_car_verify_date));
                this.firstItem.executePendingChanges();
                this.firstItem.setVisibleFlag(true);
                this.secondItem.setTitle(getRoot().getResources().getString(R.string.vehicle_expiration_date));
                this.secondItem.executePendingChanges();
                this.secondItem.setVisibleFlag(false);
                this.thirdItem.setTitle(getRoot().getResources().getString(R.string.vehicle_car_number));
                this.thirdItem.executePendingChanges();
                this.thirdItem.setVisibleFlag(true);
                this.fourthItem.setTitle(getRoot().getResources().getString(R.string.vehicle_traveled_distance));
                this.fourthItem.executePendingChanges();
                this.fourthItem.setVisibleFlag(true);
        }

        // Each subtitle is written only when its field changed, the view model changed or a full
        // refresh was requested.
        if ((dirtyFlags & 0x601L) != 0) {
                this.firstItem.setSubtitle(viewModelCarVerifyDateGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                this.secondItem.setSubtitle(viewModelDisplayExpirationDateGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                this.thirdItem.setSubtitle(carNumber);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                this.fourthItem.setSubtitle(mileageJavaLangStringBooleanTrueMileageJavaLangStringKilometerLongMileage);
        }
        // The children run last so that the titles and subtitles just set on them are applied in
        // the same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.secondItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
