/*
 * Fills the vehicle info section: the view model's observable fields become sub labels for eight
 * included stroke rows and subtitles for two included edit buttons, and a full refresh also sets
 * the header text, every row's label and the buttons' titles. Setters and field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears these bits, reads
 * the fields whose masks are hit, registers each under its local id, writes the included bindings
 * and then runs their own passes. Bits 0x400000 (new view model) and 0x800000 (full refresh) are
 * part of every field mask. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * reach all eleven included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelColors;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoViewModel;

/**
 * Binding that fills the vehicle info rows from a {@link VehicleRegisterInfoViewModel}.
 */
public final class ItemVehicleRegisterInfoTopCarInfoBindingImpl extends ItemVehicleRegisterInfoTopCarInfoBinding {

    /**
     * 13 slots: the root at 0, the eleven included layouts at 1 to 11, and the id-only grid_flow
     * view at 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending bits: 0x1 teiin, 0x4 grade, 0x80 fuel type, 0x100 car fuel, 0x1000 engine size,
     * 0x2000 color, 0x4000 car name, 0x8000 type name, 0x20000 drive, 0x100000 electric flag,
     * 0x200000 maker name, 0x400000 view model and 0x800000 full refresh. The remaining low bits
     * are set by onFieldChange for the other local ids. executeBindings adds branch bits
     * 0x1000000, 0x2000000, 0x4000000 and 0x8000000 to its local copy only, to choose between
     * formatted strings.
     */
    public long mDirtyFlags = -1L;

    static {
        // All eleven layouts are included directly under the root (slot 0) and get slots 1 to 11
        // in this order: the header, the two edit buttons, then the eight stroke rows.
        sIncludes.setIncludes(0, new String[]{"item_vehicle_register_info_header", "item_vehicle_register_edit_top_info",
                "item_vehicle_register_edit_top_info", "item_vehicle_register_stroke_layout",
                "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout",
                "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout",
                "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout",
                "item_vehicle_register_stroke_layout"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_vehicle_register_info_header, R.layout.item_vehicle_register_edit_top_info,
                R.layout.item_vehicle_register_edit_top_info, R.layout.item_vehicle_register_stroke_layout,
                R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout,
                R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout,
                R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout,
                R.layout.item_vehicle_register_stroke_layout});
        sViewsWithIds = new SparseIntArray();
        // grid_flow has an id but no bindings and takes the last slot, 12.
        sViewsWithIds.put(R.id.grid_flow, 12);
    }

    public ItemVehicleRegisterInfoTopCarInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings also creates the included bindings and places them in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemVehicleRegisterInfoTopCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: the header is 1, the buttons are 2 and 3, sixthRow is
        // 4, eighthRow 5, thirdRow 6, fifthRow 7, seventhRow 8, firstRow 9, fourthRow 10 and
        // secondRow 11.
        super(bindingComponent, root, (ItemVehicleRegisterInfoHeaderBinding) bindings[1]
                , (ItemVehicleRegisterStrokeLayoutBinding) bindings[9]
                , (ItemVehicleRegisterStrokeLayoutBinding) bindings[11], (ItemVehicleRegisterStrokeLayoutBinding) bindings[6]
                , (ItemVehicleRegisterStrokeLayoutBinding) bindings[10], (ItemVehicleRegisterStrokeLayoutBinding) bindings[7]
                , (ItemVehicleRegisterStrokeLayoutBinding) bindings[4], (ItemVehicleRegisterEditTopInfoBinding) bindings[2]
                , (ItemVehicleRegisterEditTopInfoBinding) bindings[3], (ItemVehicleRegisterStrokeLayoutBinding) bindings[8]
                , (ItemVehicleRegisterStrokeLayoutBinding) bindings[5]);
        // setContainedBinding makes each included binding route its rebind requests through this
        // one, so they are scheduled together with the parent's pass.
        setContainedBinding(this.headerView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.firstRow);
        setContainedBinding(this.secondRow);
        setContainedBinding(this.thirdRow);
        setContainedBinding(this.fourthRow);
        setContainedBinding(this.fifthRow);
        setContainedBinding(this.sixthRow);
        setContainedBinding(this.firstButton);
        setContainedBinding(this.secondButton);
        setContainedBinding(this.seventhRow);
        setContainedBinding(this.eighthRow);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with only the full-refresh bit and invalidates each included
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800000L;
        }
        this.headerView.invalidateAll();
        this.firstButton.invalidateAll();
        this.secondButton.invalidateAll();
        this.sixthRow.invalidateAll();
        this.eighthRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.seventhRow.invalidateAll();
        this.firstRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.secondRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        if (sixthRow.hasPendingBindings()) {
            return true;
        }
        if (eighthRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (fifthRow.hasPendingBindings()) {
            return true;
        }
        if (seventhRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VehicleRegisterInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    // Each watched field marks its own dirty bit when the whole object (field id 0) changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit is 1 << localFieldId; for example, a carFuel change on id 8 sets 0x100. Any
        // other property id or unknown local id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                // viewModel.teiin
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // headerView
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // viewModel.grade
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // included button binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                // viewModel.fuelType
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                // viewModel.carFuel
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                // included button binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                // viewModel.engineCc
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                // viewModel.color
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                // viewModel.carName
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                // viewModel.typeName
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                // viewModel.drive
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                // included row binding
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                // viewModel.electricCarFlag
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                // viewModel.makerName
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.firstButton.setLifecycleOwner(lifecycleOwner);
        this.secondButton.setLifecycleOwner(lifecycleOwner);
        this.sixthRow.setLifecycleOwner(lifecycleOwner);
        this.eighthRow.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
        this.fifthRow.setLifecycleOwner(lifecycleOwner);
        this.seventhRow.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
        this.fourthRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshot and cleared under the lock, so changes that arrive during the
        // pass set fresh bits and schedule another pass. Bits ORed into the local copy below never
        // reach mDirtyFlags.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals start as null, false or 0, so a missing model or field still leaves a defined
        // value for the view writes below.
        VehicleRegisterInfoViewModel viewModel = this.viewModel;
        Integer viewModelTeiinGet = null;
        boolean viewModelTeiinGreaterThanZero = false;
        String viewModelGrade = null;
        String viewModelFuelType = null;
        String stringFuelEconomyUnitViewModelCarFuel = null;
        String viewModelColor = null;
        String viewModelCarName = null;
        String viewModelTypeName = null;
        String viewModelDrive = null;
        boolean viewModelElectricCarFlagGet = false;
        String viewModelMakerName = null;

        // 0xf2f185 is the union of every field bit with 0x400000 and 0x800000; when none of these
        // is set, no field is reread.
        if ((dirtyFlags & 0xf2f185L) != 0L) {
            // 0xc00001: full refresh, new model or teiin change.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                // read viewModel.teiin
                ObservableField<Integer> viewModelTeiin = null;
                if (viewModel != null) {
                    viewModelTeiin = viewModel.getTeiin();
                }
                // Registers the field under local id 0, or clears that watcher when there is no
                // model.
                updateRegistration(0, viewModelTeiin);
                if (viewModelTeiin != null) {
                    viewModelTeiinGet = viewModelTeiin.get();
                }
                // read viewModel.teiin.get() > 0
                viewModelTeiinGreaterThanZero = safeUnbox(viewModelTeiinGet) > 0;
                if ((dirtyFlags & 0xc00001L) != 0L) {
                    // The comparison is stored as a branch bit in the local copy: 0x8000000 when
                    // greater than zero, 0x4000000 otherwise, and only the first leads to
                    // formatting member_count. A null value unboxes to 0 and so counts as not
                    // greater than zero.
                    if (viewModelTeiinGreaterThanZero) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // 0xc00004: grade is reread on its own change, on a new model or on a full refresh;
            // the fields below follow the same pattern with their own bits.
            if ((dirtyFlags & 0xc00004L) != 0L) {
                // read viewModel.grade
                ObservableField<String> viewModelGrade1 = null;
                if (viewModel != null) {
                    viewModelGrade1 = viewModel.getGrade();
                }
                updateRegistration(2, viewModelGrade1);
                if (viewModelGrade1 != null) {
                    viewModelGrade = viewModelGrade1.get();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                // read viewModel.fuelType
                ObservableField<String> viewModelFuelType1 = null;
                if (viewModel != null) {
                    viewModelFuelType1 = viewModel.getFuelType();
                }
                updateRegistration(7, viewModelFuelType1);
                if (viewModelFuelType1 != null) {
                    viewModelFuelType = viewModelFuelType1.get();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                // read viewModel.carFuel
                ObservableField<Double> viewModelCarFuel = null;
                if (viewModel != null) {
                    viewModelCarFuel = viewModel.getCarFuel();
                }
                updateRegistration(8, viewModelCarFuel);
                // The Double, which may be null, becomes the format argument of fuel_economy_unit.
                Double viewModelCarFuelGet = viewModelCarFuel != null ? viewModelCarFuel.get() : null;
                // read @string/fuel_economy_unit
                stringFuelEconomyUnitViewModelCarFuel = getRoot().getResources().getString(R.string.fuel_economy_unit, viewModelCarFuelGet);
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                // read viewModel.color
                ObservableField<String> viewModelColor1 = null;
                if (viewModel != null) {
                    viewModelColor1 = viewModel.getColor();
                }
                updateRegistration(13, viewModelColor1);
                if (viewModelColor1 != null) {
                    viewModelColor = viewModelColor1.get();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                // read viewModel.carName
                ObservableField<String> viewModelCarName1 = null;
                if (viewModel != null) {
                    viewModelCarName1 = viewModel.getCarName();
                }
                updateRegistration(14, viewModelCarName1);
                if (viewModelCarName1 != null) {
                    viewModelCarName = viewModelCarName1.get();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                // read viewModel.typeName
                ObservableField<String> viewModelTypeName1 = null;
                if (viewModel != null) {
                    viewModelTypeName1 = viewModel.getTypeName();
                }
                updateRegistration(15, viewModelTypeName1);
                if (viewModelTypeName1 != null) {
                    viewModelTypeName = viewModelTypeName1.get();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                // read viewModel.drive
                ObservableField<String> viewModelDrive1 = null;
                if (viewModel != null) {
                    viewModelDrive1 = viewModel.getDrive();
                }
                updateRegistration(17, viewModelDrive1);
                if (viewModelDrive1 != null) {
                    viewModelDrive = viewModelDrive1.get();
                }
            }
            // 0xd01000 combines 0x100000 (electric flag) with 0x1000 (engine size), so a change to
            // either one takes this path and recomputes the engine text.
            if ((dirtyFlags & 0xd01000L) != 0L) {
                // read viewModel.electricCarFlag
                ObservableBoolean viewModelElectricCarFlag = null;
                if (viewModel != null) {
                    viewModelElectricCarFlag = viewModel.getElectricCarFlag();
                }
                updateRegistration(20, viewModelElectricCarFlag);
                if (viewModelElectricCarFlag != null) {
                    viewModelElectricCarFlagGet = viewModelElectricCarFlag.get();
                }
                if ((dirtyFlags & 0xd01000L) != 0L) {
                    // Branch bits: 0x2000000 selects engine_kw and 0x1000000 selects engine_cc;
                    // the engine field itself is read further down, and only when one of these
                    // bits is set.
                    if (viewModelElectricCarFlagGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0xe00000 is 0x200000 (maker name) plus the model and refresh bits.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                // read viewModel.makerName
                ObservableField<String> viewModelMakerName1 = null;
                if (viewModel != null) {
                    viewModelMakerName1 = viewModel.getMakerName();
                }
                updateRegistration(21, viewModelMakerName1);
                if (viewModelMakerName1 != null) {
                    viewModelMakerName = viewModelMakerName1.get();
                }
            }
        }

        String stringMemberCountViewModelTeiinGet = null;
        // Example: a teiin of 5 sets 0x8000000, so member_count is formatted with 5; a teiin of 0
        // or null skips this step.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // read @string/member_count
            stringMemberCountViewModelTeiinGet = getRoot().getResources().getString(R.string.member_count, viewModelTeiinGet);
        }
        String stringEngineKw = null;
        String viewModelElectricCarFlagEngineKwEngineCc = null;
        // 0x3000000 means either engine branch bit, so the engine field is registered under id 12
        // whenever the electric flag path has run.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            // read viewModel.engineCc
            ObservableInt viewModelEngineCc = null;
            if (viewModel != null) {
                viewModelEngineCc = viewModel.getEngineCc();
            }
            updateRegistration(12, viewModelEngineCc);
            int viewModelEngineCcGet = 0;
            if (viewModelEngineCc != null) {
                viewModelEngineCcGet = viewModelEngineCc.get();
            }
            // Example: with the flag true and an engine value of 150, engine_kw is formatted with
            // 150. With the flag false, the same value is formatted into engine_cc and stored
            // directly in the result variable.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                // read @string/engine_kw
                stringEngineKw = getRoot().getResources().getString(R.string.engine_kw, viewModelEngineCcGet);
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                // read @string/engine_cc
                viewModelElectricCarFlagEngineKwEngineCc = getRoot().getResources().getString(R.string.engine_cc, viewModelEngineCcGet);
            }
        }
        // viewModel.electricCarFlag ? @string/engine_kw : @string/engine_cc
        if ((dirtyFlags & 0xd01000L) != 0L) {
            // With the flag false, the variable already holds the engine_cc text from above; with
            // it true, the kw text takes its place.
            if (viewModelElectricCarFlagGet) {
                viewModelElectricCarFlagEngineKwEngineCc = stringEngineKw;
            }
        } else {
            // Outside that mask the fourth row is not written, so clearing the local does not
            // reach any view.
            viewModelElectricCarFlagEngineKwEngineCc = null;
        }
        String teiinText = null;
        if ((dirtyFlags & 0xc00001L) != 0L) {
            // viewModel.teiin.get() > 0 ? @string/member_count : @string/no_data
            teiinText = viewModelTeiinGreaterThanZero ? stringMemberCountViewModelTeiinGet : getRoot().getResources().getString(R.string.no_data);
        }
        // Full-refresh-only setup covers the header text, each row's label resource and two flags,
        // and each button's title and visibility. These values come from resources, not from the
        // model, so setting a new model does not redo them.
        if ((dirtyFlags & 0x800000L) != 0L) {
            this.headerView.setText(getRoot().getResources().getString(R.string.vehicle_register_info_header_vehicle_info));
            // Each row gets refresh, clearState, its two flags and then its label, in that order.
            // The (setFlagI, setFlagK) pairs are: first true/false, second false/false, third
            // true/true, fourth false/true, fifth true/false, sixth true/true, seventh true/true,
            // eighth true/false.
            this.firstRow.refresh();
            this.firstRow.clearState();
            this.firstRow.setFlagI(true);
            this.firstRow.setFlagK(false);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_car_fuel, this.firstRow);
            this.secondRow.refresh();
            this.secondRow.clearState();
            this.secondRow.setFlagI(false);
            this.secondRow.setFlagK(false);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_color, this.secondRow);
            this.thirdRow.refresh();
            this.thirdRow.clearState();
            this.thirdRow.setFlagI(true);
            this.thirdRow.setFlagK(true);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_drive, this.thirdRow);
            this.fourthRow.refresh();
            this.fourthRow.clearState();
            this.fourthRow.setFlagI(false);
            this.fourthRow.setFlagK(true);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_engine_cc, this.fourthRow);
            this.fifthRow.refresh();
            this.fifthRow.clearState();
            this.fifthRow.setFlagI(true);
            this.fifthRow.setFlagK(false);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_fuel_type, this.fifthRow);
            this.sixthRow.refresh();
            this.sixthRow.clearState();
            this.sixthRow.setFlagI(true);
            this.sixthRow.setFlagK(true);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_grade, this.sixthRow);
            this.firstButton.setTitle(getRoot().getResources().getString(R.string.vehicle_maker));
            this.firstButton.executePendingChanges();
            this.firstButton.setVisibleFlag(true);
            this.secondButton.setTitle(getRoot().getResources().getString(R.string.vehicle_name));
            this.secondButton.executePendingChanges();
            this.secondButton.setVisibleFlag(true);
            this.seventhRow.refresh();
            this.seventhRow.clearState();
            this.seventhRow.setFlagI(true);
            this.seventhRow.setFlagK(true);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_teiin, this.seventhRow);
            this.eighthRow.refresh();
            this.eighthRow.clearState();
            this.eighthRow.setFlagI(true);
            this.eighthRow.setFlagK(false);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_type_name, this.eighthRow);
        }
        // Sub labels go to rows by field: first car fuel, second color, third drive, fourth
        // engine, fifth fuel type, sixth grade, seventh teiin and eighth type name. Each row is
        // written only when its read mask was hit, so the value written is the one just read.
        if ((dirtyFlags & 0xc00100L) != 0L) {
            this.firstRow.setSubLabel(stringFuelEconomyUnitViewModelCarFuel);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            this.secondRow.setSubLabel(viewModelColor);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            this.thirdRow.setSubLabel(viewModelDrive);
        }
        // Uses the same mask as the read block, so the row is written only in passes that computed
        // the engine text.
        if ((dirtyFlags & 0xd01000L) != 0L) {
            this.fourthRow.setSubLabel(viewModelElectricCarFlagEngineKwEngineCc);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            this.fifthRow.setSubLabel(viewModelFuelType);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            this.sixthRow.setSubLabel(viewModelGrade);
        }
        // The maker name goes to the first button's subtitle and the car name to the second's.
        if ((dirtyFlags & 0xe00000L) != 0L) {
            this.firstButton.setSubtitle(viewModelMakerName);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            this.secondButton.setSubtitle(viewModelCarName);
        }
        // teiinText is either the formatted count or no_data; it stays null only when this mask is
        // clear.
        if ((dirtyFlags & 0xc00001L) != 0L) {
            this.seventhRow.setSubLabel(teiinText);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            this.eighthRow.setSubLabel(viewModelTypeName);
        }
        // The included bindings run their own passes last, in slot order 1 to 11, so the values
        // set above are applied during this pass.
        executeBindingsOn(headerView);
        executeBindingsOn(firstButton);
        executeBindingsOn(secondButton);
        executeBindingsOn(sixthRow);
        executeBindingsOn(eighthRow);
        executeBindingsOn(thirdRow);
        executeBindingsOn(fifthRow);
        executeBindingsOn(seventhRow);
        executeBindingsOn(firstRow);
        executeBindingsOn(fourthRow);
        executeBindingsOn(secondRow);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
