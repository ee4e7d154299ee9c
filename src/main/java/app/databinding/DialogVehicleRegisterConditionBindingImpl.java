/*
 * Connects the vehicle register condition dialog layout to its view model through Android data
 * binding. The constructor wires the root, a filter button and four included bindings (a toolbar
 * and three condition items), creates four click listeners and marks everything dirty. Observable
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values whose bits are set, pushes titles,
 * subtitles, enabled states and listeners into the includes, then flushes each include. Clicks
 * return through onClick, which routes each listener id to one view model handler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.route.RouteGuideMessages;

import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.VehicleRegisterConditionViewModel;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear;

/**
 * onClick switches on the ids 1 to 4 that the constructor gives the four ClickListener instances
 * it creates with this handler.
 */
public final class DialogVehicleRegisterConditionBindingImpl extends DialogVehicleRegisterConditionBinding
        implements ClickListener.ClickHandler {

    /**
     * Include table for six binding slots: layout index 0 (the root) includes the toolbar at slot
     * 2 and three copies of the condition item layout at slots 3, 4 and 5, which the private
     * constructor reads back from the mapped bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar", "item_vehicle_register_condition", "item_vehicle_register_condition", "item_vehicle_register_condition"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.toolbar, R.layout.item_vehicle_register_condition, R.layout.item_vehicle_register_condition, R.layout.item_vehicle_register_condition});
    }

    /**
     * Bit set of pending work: 0x1 to 0x20 follow local observable slots 0 to 5, 0x40 marks a new
     * view model and 0x80 a full invalidation; it starts at -1 (all bits) and invalidateAll in the
     * constructor resets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    /**
     * Third condition item (binding slot 5); executeBindings gives it the start year and month
     * title, the sale year subtitle, the sale-year enabled state and the sale-year click listener.
     */
    public final ItemVehicleRegisterConditionBinding mboundView5;
    /**
     * Button at binding slot 1, wired to mCallback11 so a tap calls onClickFilter on the view
     * model.
     */
    public final Button mboundView2;
    /**
     * Listener ids: mCallback8 is 1 (fuel type, secondInclude), mCallback9 is 2 (engine cc,
     * firstInclude), mCallback10 is 3 (sale year, mboundView5) and mCallback11 is 4 (filter
     * button); these ids are the cases in onClick.
     */
    public final ClickListener mCallback11;
    public final ClickListener mCallback9;
    public final ClickListener mCallback10;
    public final ClickListener mCallback8;

    public DialogVehicleRegisterConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once, filling a 6-entry array with the root, the
        // button and the four include bindings described by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private DialogVehicleRegisterConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 4 becomes firstInclude, slot 3 secondInclude and slot 2 the
        // toolbar thirdInclude, so the field names do not follow slot numbers.
        super(bindingComponent, root,
                (ItemVehicleRegisterConditionBinding) bindings[4],
                (ItemVehicleRegisterConditionBinding) bindings[3],
                (ToolbarBinding) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ItemVehicleRegisterConditionBinding) bindings[5];
        // Registers each included binding as a child of this one; all four includes are
        // registered.
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (Button) bindings[1];
        this.mboundView2.setTag(null);
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        setContainedBinding(this.thirdInclude);
        // The root view stores this binding; invalidateAll runs only after every field is
        // assigned, because it calls invalidateAll on all four child bindings.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 4);
        mCallback9 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
                                       final int fieldId) {
        // localFieldId is the slot passed to updateRegistration; executeBindings registers fuel
        // type in slot 1, engine cc in 2 and sale year in 4, and each slot's handler sets the
        // dirty bit 1 << slot, so slot 4 sets 0x10.
        switch (localFieldId) {
            case 0: {
                return onChangePropToolbarToolbarViewModel((ToolbarBinding) object, fieldId);
            }
            case 1: {
                return onChangePropFuelType((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangePropEngineCc((ObservableField<VehicleRegisterConditionEngineCc>) object, fieldId);
            }
            case 3: {
                return onChangePropCc((ItemVehicleRegisterConditionBinding) object, fieldId);
            }
            case 4: {
                return onChangePropSaleYear((ObservableField<VehicleRegisterConditionSaleYear>) object, fieldId);
            }
            case 5: {
                return onChangePropStartYearMonth((ItemVehicleRegisterConditionBinding) object, fieldId);
            }
        }
        // An unknown slot reports no change, so the library requests no rebind for it.
        return false;
    }

    // includeToolbar
    private boolean onChangePropToolbarToolbarViewModel(final ToolbarBinding ToolbarBinding,
                                                        final int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; any other field id is
        // ignored and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // viewModel.fuelType
    private boolean onChangePropFuelType(final ObservableField<String> FuelType,
                                         final int fieldId) {
        // ObservableField reports its changes as BR._all, so this path sets 0x2 and
        // executeBindings re-reads the fuel type subtitle under mask 0xc2.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // viewModel.engineCc
    private boolean onChangePropEngineCc(
            final ObservableField<VehicleRegisterConditionEngineCc> EngineCc,
            final int fieldId) {
        // Bit 0x4 is picked up by mask 0xc4, which recomputes only the engine cc subtitle.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePropCc(final ItemVehicleRegisterConditionBinding DualTextButton,
                                   final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // viewModel.saleYear
    private boolean onChangePropSaleYear(
            final ObservableField<VehicleRegisterConditionSaleYear> SaleYear,
            final int fieldId) {
        // Bit 0x10 falls under mask 0xd0, which recomputes the sale year subtitle for mboundView5.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePropStartYearMonth(final ItemVehicleRegisterConditionBinding DualTextButton,
                                               final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every included binding so each child observes with this dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(VehicleRegisterConditionViewModel ViewModel) {
        // The field is assigned before 0x40 is set so the next pass reads the new model; 0x40 is
        // in every recompute mask (0xc0, 0xc2, 0xc4, 0xd0), so all values, enabled states and
        // registrations refresh.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        // requestRebind schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies the field to a local and calls its handler only when a view model is
        // set, so clicks before setViewModel do nothing: 1 is fuel type, 2 engine cc, 3 sale year,
        // 4 filter.
        switch (sourceId) {
            case 2: {
                // viewModel
                VehicleRegisterConditionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEngineCc();
                }
                break;
            }
            case 3: {
                // viewModel
                VehicleRegisterConditionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSaleYear();
                }
                break;
            }
            case 4: {
                // viewModel
                VehicleRegisterConditionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFilter();
                }
                break;
            }
            case 1: {
                // viewModel
                VehicleRegisterConditionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFuelType();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        VehicleRegisterConditionViewModel viewModel = this.viewModel;
        boolean saleYearSelectable = false;
        boolean fuelTypeSelectable = false;
        boolean engineCcSelectable = false;
        String viewModelFuelTypeGet = null;
        String viewModelEngineCcGetValueDisplayEngineCcRootGetContext = null;
        String viewModelSaleYearGetValueDisplaySaleYearRootGetContext = null;

        // 0xd6 combines every bit that needs a value read (0x80, 0x40, 0x10, 0x4, 0x2). Example:
        // only engine cc changed, so dirtyFlags is 0x4; 0x4 & 0xd6 is nonzero, the 0xc0, 0xc2 and
        // 0xd0 tests fail, and only the 0xc4 branch recomputes the engine cc text.
        if ((dirtyFlags & 0xd6L) != 0) {
            // Selectable flags are read only for a new model or a full invalidation; otherwise
            // they stay false, but they are not applied either, because the later 0xc0 block is
            // skipped.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                saleYearSelectable = viewModel.isSaleYearSelectable();
                engineCcSelectable = viewModel.isEngineCcSelectable();
                fuelTypeSelectable = viewModel.isFuelTypeSelectable();
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // viewModel.fuelType
                ObservableField<String> viewModelFuelType = null;
                if (viewModel != null) {
                    viewModelFuelType = viewModel.getFuelType();
                }
                // updateRegistration moves slot 1's listener onto the current ObservableField, or
                // drops it when null, so later fuel type changes come back through onFieldChange
                // slot 1.
                updateRegistration(1, viewModelFuelType);
                if (viewModelFuelType != null) {
                    // A null model, field or value leaves the fuel type subtitle null.
                    viewModelFuelTypeGet = viewModelFuelType.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // viewModel.engineCc
                ObservableField<VehicleRegisterConditionEngineCc> viewModelEngineCc = null;
                if (viewModel != null) {
                    viewModelEngineCc = viewModel.getEngineCc();
                }
                updateRegistration(2, viewModelEngineCc);
                VehicleRegisterConditionEngineCc viewModelEngineCcGetValue = null;
                if (viewModelEngineCc != null) {
                    viewModelEngineCcGetValue = viewModelEngineCc.get();
                }
                if (viewModelEngineCcGetValue != null) {
                    // The display text needs a Context, taken from the root view; it stays null
                    // when the field or its value is null.
                    viewModelEngineCcGetValueDisplayEngineCcRootGetContext = viewModelEngineCcGetValue.displayEngineCc(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // viewModel.saleYear
                ObservableField<VehicleRegisterConditionSaleYear> viewModelSaleYear = null;
                if (viewModel != null) {
                    viewModelSaleYear = viewModel.getSaleYear();
                }
                // Slot 4 now follows the current sale year field, so its changes set 0x10 through
                // onChangePropSaleYear.
                updateRegistration(4, viewModelSaleYear);
                VehicleRegisterConditionSaleYear viewModelSaleYearGetValue = null;
                if (viewModelSaleYear != null) {
                    viewModelSaleYearGetValue = viewModelSaleYear.get();
                }
                if (viewModelSaleYearGetValue != null) {
                    viewModelSaleYearGetValueDisplaySaleYearRootGetContext = viewModelSaleYearGetValue.displaySaleYear(getRoot().getContext());
                }
            }
        }

        // Titles, click listeners and the toolbar title resource do not depend on data, so they
        // are set only on a full invalidation (0x80), not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView5.setClickListener(mCallback10);
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.vehicle_start_year_month));
            this.mboundView2.setOnClickListener(mCallback11);
            this.firstInclude.setClickListener(mCallback9);
            this.firstInclude.setTitle(getRoot().getResources().getString(R.string.vehicle_engine_cc));
            this.secondInclude.setClickListener(mCallback8);
            this.secondInclude.setTitle(getRoot().getResources().getString(R.string.vehicle_fuel_type));
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.vehicle_register_condition_titile, this.thirdInclude);
        }
        // Enabled states and the toolbar's view model depend on the model itself, so they refresh
        // on 0x40 or 0x80; with a null model all three condition items are disabled.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView5.setEnabled(saleYearSelectable);
            this.firstInclude.setEnabled(engineCcSelectable);
            this.secondInclude.setEnabled(fuelTypeSelectable);
            this.thirdInclude.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView5.setSubtitle(viewModelSaleYearGetValueDisplaySaleYearRootGetContext);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.firstInclude.setSubtitle(viewModelEngineCcGetValueDisplayEngineCcRootGetContext);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondInclude.setSubtitle(viewModelFuelTypeGet);
        }
        // Child bindings are flushed right after their inputs are set, so their views reflect this
        // pass without waiting for a separate rebind.
        executeBindingsOn(thirdInclude);
        executeBindingsOn(secondInclude);
        executeBindingsOn(firstInclude);
        executeBindingsOn(mboundView5);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of the four included bindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than OR-ing it in; every mask in executeBindings contains 0x80,
            // so the next pass redoes everything. Each child is then invalidated and a rebind
            // scheduled.
            mDirtyFlags = 0x80L;
        }
        thirdInclude.invalidateAll();
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((VehicleRegisterConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
