/*
 * Binds a vehicle information grid: a header, two text-input rows and eight stroke-layout rows are
 * filled from a VehicleRegisterEditTopViewModel. Changes arrive as bits in mDirtyFlags, set by
 * setViewModel, invalidateAll or the observable listeners in onFieldChange. requestRebind later
 * runs executeBindings, which snapshots and clears the bits, reads only the view model values
 * whose bits are set, writes the matching sub labels, then lets each child apply its own values.
 * Static labels and row flags are written only on a full rebind. View model values are refreshed
 * on a full rebind, on a new view model, or when their own observable changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.other.TrafficLevelColors;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTextViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel;

public final  class ItemVehicleRegisterEditTopCarInfoBindingImpl extends ItemVehicleRegisterEditTopCarInfoBinding  {

    /**
     * Tells mapBindings which child layouts are included under which parent view, and which
     * binding slot each one occupies.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in all: slot 0 is the root ConstraintLayout, 1 to 11 are the
        // included layouts and 12 is the flow view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three arrays line up by position under parent index 0, so slot 1 is the header
        // layout, slots 2 and 3 the text-input layout and slots 4 to 11 the stroke layout. A
        // change to one array must be mirrored in the other two.
        sIncludes.setIncludes(0, 
            new String[] {"item_vehicle_register_info_header", "item_vehicle_register_text_input_layout", "item_vehicle_register_text_input_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout", "item_vehicle_register_stroke_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_vehicle_register_info_header, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_text_input_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout, R.layout.item_vehicle_register_stroke_layout});
        sViewsWithIds = new SparseIntArray();
        // grid_flow is listed so that mapBindings puts that view in slot 12.
        sViewsWithIds.put(R.id.grid_flow, 12);
    }

    // 0x200000 requests a full rebind, 0x100000 a new view model; lower bits track observed fields
    public long mDirtyFlags = -1;

    /**
     * Public entry point: maps the inflated root into slots, then hands them to the private
     * constructor.
     */
    public ItemVehicleRegisterEditTopCarInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views and included bindings,
        // indexed by the slots set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the slot array always comes from mapBindings with this layout's include table.
     */
    private ItemVehicleRegisterEditTopCarInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The slot-to-field mapping is not sequential: field1 is slot 9, field2 slot 11, field3
        // slot 6 and so on. It therefore fixes which included row each field name controls, and
        // reordering these casts moves values to different rows.
        super(bindingComponent, root,
                (ItemVehicleRegisterInfoHeaderBinding) objects[1],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[9],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[11],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[6],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[10],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[7],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[4],
                (ItemVehicleRegisterTextInputLayoutBinding) objects[2],
                (ItemVehicleRegisterTextInputLayoutBinding) objects[3],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[8],
                (ItemVehicleRegisterStrokeLayoutBinding) objects[5]);
        final Flow gridFlow = (Flow) objects[12];
        // Each setContainedBinding call makes this binding the parent of an included binding, so
        // the child's rebind requests are routed through this one.
        setContainedBinding(this.header);
        final ConstraintLayout gridLayout = (ConstraintLayout) objects[0];
        // Clears the tag that mapBindings used to find the root view.
        gridLayout.setTag(null);
        setContainedBinding(this.field1);
        setContainedBinding(this.field3);
        setContainedBinding(this.field4);
        setContainedBinding(this.field5);
        setContainedBinding(this.field6);
        setContainedBinding(this.switch1);
        setContainedBinding(this.switch2);
        setContainedBinding(this.field2);
        setContainedBinding(this.field7);
        setContainedBinding(this.field8);
        setRootTag(root);
        // Queues the first pass as a full rebind, so labels, flags and every sub label are written
        // once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending partial bits are subsumed, because the
                // full-rebind bit already satisfies every view model mask in executeBindings.
                mDirtyFlags = 0x200000L;
        }
        // Children are invalidated too, so each one rewrites all its own bindings in the same
        // pass.
        header.invalidateAll();
        switch2.invalidateAll();
        field2.invalidateAll();
        switch1.invalidateAll();
        field8.invalidateAll();
        field4.invalidateAll();
        field6.invalidateAll();
        field7.invalidateAll();
        field1.invalidateAll();
        field5.invalidateAll();
        field3.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then checks each child outside it; any pending
            // child counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (switch2.hasPendingBindings()) {
            return true;
        }
        if (field2.hasPendingBindings()) {
            return true;
        }
        if (switch1.hasPendingBindings()) {
            return true;
        }
        if (field8.hasPendingBindings()) {
            return true;
        }
        if (field4.hasPendingBindings()) {
            return true;
        }
        if (field6.hasPendingBindings()) {
            return true;
        }
        if (field7.hasPendingBindings()) {
            return true;
        }
        if (field1.hasPendingBindings()) {
            return true;
        }
        if (field5.hasPendingBindings()) {
            return true;
        }
        if (field3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the number passed to updateRegistration in executeBindings: for
        // example 0 for teiin, 8 for car fuel, 12 for engine cc and 19 for the electric flag.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeiin((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeHeader((ItemVehicleRegisterInfoHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGrade((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlagEngineCcField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMakerNameField((ItemVehicleRegisterTextInputLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFlagColorField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFlagCarFuelField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewModelFuelType((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCarFuel((ObservableDouble) object, fieldId);
            case 9 :
                return onChangeViewModelCarNameField((ItemVehicleRegisterTextInputLayoutBinding) object, fieldId);
            case 10 :
                return onChangeViewModelFlagDriveField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 11 :
                return onChangeViewModelFlagSevTypeField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 12 :
                return onChangeViewModelEngineCc((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelColor((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelTypeName((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelFlagTeiinField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 16 :
                return onChangeViewModelDrive((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelFlagMakerNameField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 18 :
                return onChangeViewModelFlagTypeNameField((ItemVehicleRegisterStrokeLayoutBinding) object, fieldId);
            case 19 :
                return onChangeViewModelElectricCarFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Teiin is observed under local id 0, and its bit 0x1 is tested by the 0x300001 mask.
     */
    private boolean onChangeViewModelTeiin(ObservableField<Integer> ViewModelTeiin, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true lets the base class
        // request a rebind, while any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers for included bindings (ids 1, 3, 4, 5, 6, 9, 10, 11, 15, 17 and 18) follow the
     * same pattern with their own bit, 0x2 here.
     */
    private boolean onChangeHeader(ItemVehicleRegisterInfoHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGrade(ObservableField<String> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagEngineCcField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagEngineCcField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakerNameField(ItemVehicleRegisterTextInputLayoutBinding ViewModelMakerNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagColorField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagColorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagCarFuelField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagCarFuelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelType(ObservableField<String> ViewModelFuelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, this one only records the change; the new double is read back in
     * executeBindings.
     */
    private boolean onChangeViewModelCarFuel(ObservableDouble ViewModelCarFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNameField(ItemVehicleRegisterTextInputLayoutBinding ViewModelCarNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagDriveField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagDriveField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagSevTypeField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagSevTypeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Engine cc bit 0x1000 reaches the display only through the electric flag section, whose mask
     * includes it.
     */
    private boolean onChangeViewModelEngineCc(ObservableInt ViewModelEngineCc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableField<String> ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(ObservableField<String> ViewModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagTeiinField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagTeiinField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrive(ObservableField<String> ViewModelDrive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagMakerNameField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagMakerNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagTypeNameField(ItemVehicleRegisterStrokeLayoutBinding ViewModelFlagTypeNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is part of the 0x381000 mask, so a flag change recomputes the engine sub label.
     */
    private boolean onChangeViewModelElectricCarFlag(ObservableBoolean ViewModelElectricCarFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every included binding, so the children share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.switch2.setLifecycleOwner(lifecycleOwner);
        this.field2.setLifecycleOwner(lifecycleOwner);
        this.switch1.setLifecycleOwner(lifecycleOwner);
        this.field8.setLifecycleOwner(lifecycleOwner);
        this.field4.setLifecycleOwner(lifecycleOwner);
        this.field6.setLifecycleOwner(lifecycleOwner);
        this.field7.setLifecycleOwner(lifecycleOwner);
        this.field1.setLifecycleOwner(lifecycleOwner);
        this.field5.setLifecycleOwner(lifecycleOwner);
        this.field3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(VehicleRegisterEditTopViewModel ViewModel) {
        // The field is written before the lock is taken and is read at the start of
        // executeBindings, so the latest call before a pass wins.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100000 is in every view model mask, so the next pass re-reads each value and
            // re-registers each observable from the new model.
            mDirtyFlags |= 0x100000L;
        }
        // Announces the change to callbacks registered on this binding before the pass is
        // scheduled.
        notifyPropertyChanged(327);
        // Schedules a pass; nothing is bound synchronously here.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs
        // concurrently.
        VehicleRegisterEditTopViewModel viewModel = mViewModel;
        // Every value starts as null, false or zero, so a section that does not run leaves its
        // variable at that default. Each variable is only used where its own mask matched.
        ObservableField<Integer> ViewModelTeiin = null;
        Integer ViewModelTeiinGet = null;
        boolean ViewModelTeiinIsNull = false;
        String memberCountViewModelTeiinGetInt1Root = null;
        ObservableField<String> ViewModelGrade = null;
        String ViewModelGradeGet = null;
        VehicleRegisterEditTextViewModel ViewModelCarNameField = null;
        VehicleRegisterEditTextViewModel ViewModelMakerNameField = null;
        ObservableField<String> ViewModelFuelType = null;
        String ViewModelFuelTypeGet = null;
        ObservableDouble ViewModelCarFuel = null;
        double ViewModelCarFuelGet = 0.0;
        String rootGetStringFuelEconomyUnitViewModelCarFuelGet = null;
        ObservableField<String> ViewModelColor = null;
        String ViewModelColorGet = null;
        ObservableField<String> ViewModelTypeName = null;
        String viewModelTypeNameGet = null;
        ObservableField<String> ViewModelDrive = null;
        String ViewModelDriveGet = null;
        String vehicleRegisterEngineCcFieldSubLabelViewModelElectricCarFlagGetViewModelEngineCcGetRootGetStringEngineCcViewModelEngineCcGetRootGetStringEngineKwViewModelEngineCcGet = null;
        ObservableBoolean ViewModelElectricCarFlag = null;
        boolean ViewModelElectricCarFlagGet = false;
        ObservableInt ViewModelEngineCc = null;
        int ViewModelEngineCcGet = 0;
        String memberCountViewModelTeiinGetRootGetStringMemberCount = null;
        String enging_kw = null;
        String engineCcText = null;

        // 0x397185 is the union of every section mask below: the full and new-model bits plus the
        // teiin, grade, fuel type, car fuel, engine cc, color, type name, drive and electric flag
        // bits.
        if ((dirtyFlags & 0x397185L) != 0) {
                if ((dirtyFlags & 0x300001L) != 0) {
                    if (viewModel != null) {
                        ViewModelTeiin = viewModel.getTeiin();
                    }
                    // Binds local id 0 to whichever teiin observable is current; a null observable
                    // leaves id 0 with no listener.
                    updateRegistration(0, ViewModelTeiin);

                    if (ViewModelTeiin != null) {
                        ViewModelTeiinGet = ViewModelTeiin.get();
                    }

                    // Bits 0x2000000 and 0x1000000 exist only in the local copy. Later in this
                    // pass they choose between the no_data text and a formatted member count.
                    ViewModelTeiinIsNull = ViewModelTeiinGet == null;
                    if((dirtyFlags & 0x300001L) != 0) {
                        if(ViewModelTeiinIsNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        ViewModelGrade = viewModel.getGrade();
                    }
                    updateRegistration(2, ViewModelGrade);

                    if (ViewModelGrade != null) {
                        ViewModelGradeGet = ViewModelGrade.get();
                    }
            }
            // The two text-input view models are not observables, so they change only on a full
            // rebind or a new view model.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (viewModel != null) {
                        ViewModelCarNameField = viewModel.getCarNameViewModel();
                        ViewModelMakerNameField = viewModel.getMakerNameViewModel();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        ViewModelFuelType = viewModel.getFuelType();
                    }
                    updateRegistration(7, ViewModelFuelType);

                    if (ViewModelFuelType != null) {
                        ViewModelFuelTypeGet = ViewModelFuelType.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        ViewModelCarFuel = viewModel.getCarFuel();
                    }
                    updateRegistration(8, ViewModelCarFuel);

                    if (ViewModelCarFuel != null) {
                        // With no car fuel observable the value stays 0.0, and the label is still
                        // formatted with 0.0.
                        ViewModelCarFuelGet = ViewModelCarFuel.get();
                    }

                    // Example: a car fuel of 15.2 is boxed to a Double and passed as the single
                    // format argument of fuel_economy_unit.
                    rootGetStringFuelEconomyUnitViewModelCarFuelGet = getRoot().getResources().getString(R.string.fuel_economy_unit, Double.valueOf(ViewModelCarFuelGet));
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        ViewModelColor = viewModel.getColor();
                    }
                    updateRegistration(13, ViewModelColor);

                    if (ViewModelColor != null) {
                        ViewModelColorGet = ViewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        ViewModelTypeName = viewModel.getTypeName();
                    }
                    updateRegistration(14, ViewModelTypeName);

                    if (ViewModelTypeName != null) {
                        viewModelTypeNameGet = ViewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        ViewModelDrive = viewModel.getDrive();
                    }
                    updateRegistration(16, ViewModelDrive);

                    if (ViewModelDrive != null) {
                        ViewModelDriveGet = ViewModelDrive.get();
                    }
            }

            // The mask includes the engine cc bit 0x1000, so a displacement change also comes
            // through here and re-reads the flag to choose kW or cc.
            if ((dirtyFlags & 0x381000L) != 0) {

                    if (viewModel != null) {
                        ViewModelElectricCarFlag = viewModel.getElectricCarFlag();
                    }
                    updateRegistration(19, ViewModelElectricCarFlag);

                    if (ViewModelElectricCarFlag != null) {
                        ViewModelElectricCarFlagGet = ViewModelElectricCarFlag.get();
                    }
                if((dirtyFlags & 0x381000L) != 0) {
                    // True sets 0x800000 (format engine_kw) and false sets 0x400000 (format
                    // engine_cc), so only one of the two strings is built per pass.
                    if(ViewModelElectricCarFlagGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1000000L) != 0) {
            // Reached only for a non-null teiin, so member_count never receives a null argument.
            memberCountViewModelTeiinGetInt1Root = getRoot().getResources().getString(R.string.member_count, ViewModelTeiinGet);
        }
        // Engine cc is read only when the electric flag section has set one of the two bits above;
        // this is how its own observable change is picked up.
        if (((dirtyFlags & 0xc00000L)) != 0) {

                if (viewModel != null) {
                    ViewModelEngineCc = viewModel.getEngineCc();
                }
                // Registered under id 12 here rather than in the first block, because only this
                // block reads the value.
                updateRegistration(12, ViewModelEngineCc);

                // With no engine cc observable the number stays 0 and is still formatted.
                if (ViewModelEngineCc != null) {
                    ViewModelEngineCcGet = ViewModelEngineCc.get();
                }
            if ((dirtyFlags & 0x800000L) != 0) {
                    enging_kw = getRoot().getResources().getString(R.string.engine_kw, Integer.valueOf(ViewModelEngineCcGet));
            }

            if ((dirtyFlags & 0x400000L) != 0) {
                    engineCcText = getRoot().getResources().getString(R.string.engine_cc, Integer.valueOf(ViewModelEngineCcGet));
            }
        }

        // Example: a false flag with engine cc 1500 yields engine_cc formatted with 1500; with a
        // true flag the same number goes into engine_kw.
        if ((dirtyFlags & 0x381000L) != 0) {
            // electric cars show their output in kW instead of the displacement
            vehicleRegisterEngineCcFieldSubLabelViewModelElectricCarFlagGetViewModelEngineCcGetRootGetStringEngineCcViewModelEngineCcGetRootGetStringEngineKwViewModelEngineCcGet = ViewModelElectricCarFlagGet ? enging_kw : engineCcText;
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // A null teiin shows no_data; otherwise the member_count text built above is used, so
            // a teiin of 5 gives member_count formatted with 5.
            memberCountViewModelTeiinGetRootGetStringMemberCount = ViewModelTeiinIsNull ? getRoot().getResources().getString(R.string.no_data) : memberCountViewModelTeiinGetInt1Root;
        }
        // Static content is written only on a full rebind, not on a new view model: the header
        // title and, for each stroke row, its label string and two flags.
        if ((dirtyFlags & 0x200000L) != 0) {
            header.setText(getRoot().getResources().getString(R.string.vehicle_register_info_header_vehicle_info));

            // Each row follows the same order: refresh, clearState, both flags, then the label via
            // TrafficLevelColors.setStringResource. field1 gets vehicle_car_fuel, field2 grade,
            // field3 color, field4 drive, field5 engine cc, field6 fuel type, field7 teiin and
            // field8 type name.
            field1.refresh();
            field1.clearState();
            field1.setFlagI(Boolean.TRUE);
            field1.setFlagK(Boolean.FALSE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_car_fuel, field1);

            field3.refresh();
            field3.clearState();
            field3.setFlagI(Boolean.FALSE);
            field3.setFlagK(Boolean.FALSE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_color, field3);

            field4.refresh();
            field4.clearState();
            field4.setFlagI(Boolean.TRUE);
            field4.setFlagK(Boolean.TRUE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_drive, field4);

            field5.refresh();
            field5.clearState();
            field5.setFlagI(Boolean.FALSE);
            field5.setFlagK(Boolean.TRUE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_engine_cc, field5);

            field6.refresh();
            field6.clearState();
            field6.setFlagI(Boolean.TRUE);
            field6.setFlagK(Boolean.FALSE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_fuel_type, field6);

            field2.refresh();
            field2.clearState();
            field2.setFlagI(Boolean.TRUE);
            field2.setFlagK(Boolean.TRUE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_grade, field2);

            field7.refresh();
            field7.clearState();
            field7.setFlagI(Boolean.TRUE);
            field7.setFlagK(Boolean.TRUE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_teiin, field7);

            field8.refresh();
            field8.clearState();
            field8.setFlagI(Boolean.TRUE);
            field8.setFlagK(Boolean.FALSE);
            TrafficLevelColors.setStringResource(getRoot(), R.string.vehicle_type_name, field8);
        }
        // Each sub label is written only when its own mask matched, so an unrelated change leaves
        // the other rows untouched.
        if ((dirtyFlags & 0x300100L) != 0) {
            field1.setSubLabel(rootGetStringFuelEconomyUnitViewModelCarFuelGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // A null color string is passed through unchanged as the sub label.
            field3.setSubLabel(ViewModelColorGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            field4.setSubLabel(ViewModelDriveGet);
        }
        if ((dirtyFlags & 0x381000L) != 0) {
            field5.setSubLabel(vehicleRegisterEngineCcFieldSubLabelViewModelElectricCarFlagGetViewModelEngineCcGetRootGetStringEngineCcViewModelEngineCcGetRootGetStringEngineKwViewModelEngineCcGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            field6.setSubLabel(ViewModelFuelTypeGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            field2.setSubLabel(ViewModelGradeGet);
        }
        // The maker name model goes to switch2 and the car name model goes to switch1.
        if ((dirtyFlags & 0x300000L) != 0) {
            switch2.setViewModel(ViewModelMakerNameField);
            switch1.setViewModel(ViewModelCarNameField);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            field7.setSubLabel(memberCountViewModelTeiinGetRootGetStringMemberCount);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            field8.setSubLabel(viewModelTypeNameGet);
        }
        // Children run their own pending bindings now, so values just set on them appear in the
        // same pass.
        executeBindingsOn(header);
        executeBindingsOn(switch2);
        executeBindingsOn(field2);
        executeBindingsOn(switch1);
        executeBindingsOn(field8);
        executeBindingsOn(field4);
        executeBindingsOn(field6);
        executeBindingsOn(field7);
        executeBindingsOn(field1);
        executeBindingsOn(field5);
        executeBindingsOn(field3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleRegisterEditTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
