/*
 * Binds the charge-division picker: a toolbar plus three copies of the same item layout for
 * middle, large and extra-large. A full invalidate writes the toolbar title, the item labels from
 * string resources and a click listener per item, while setting the view model only refreshes the
 * toolbar's model. Clicks come back through onClick, which maps the listener id to a division name
 * and forwards it to the view model. Lifecycle, invalidate and pending checks are passed on to all
 * four included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.route.RouteGuideMessages;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision.VehicleRegisterChargeDivisionViewModel;

public final class FragmentVehicleRegisterChargeDivisionBindingImpl extends FragmentVehicleRegisterChargeDivisionBinding implements ClickListener.ClickHandler {

    /**
     * The root, slot 0, includes the toolbar in slot 1 and the three items in slots 2, 3 and 4, in
     * that order.
     */
    public static final IncludedLayouts INCLUDES;

    static {
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar", "item_vehicle_register_charge_division", "item_vehicle_register_charge_division", "item_vehicle_register_charge_division"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.toolbar, R.layout.item_vehicle_register_charge_division, R.layout.item_vehicle_register_charge_division, R.layout.item_vehicle_register_charge_division});
    }

    public final ToolbarBinding toolbar;
    public final ItemVehicleRegisterChargeDivisionBinding largeItem;
    public final ItemVehicleRegisterChargeDivisionBinding middleItem;
    public final ItemVehicleRegisterChargeDivisionBinding xlargeItem;
    public final ClickListener middleListener;
    public final ClickListener largeListener;
    public final ClickListener xlargeListener;
    /**
     * Bit 1 is set by setViewModel, bit 2 by invalidateAll.
     */
    public long dirtyFlags = -1;

    public FragmentVehicleRegisterChargeDivisionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No views with ids are mapped; every slot is an included binding or the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private FragmentVehicleRegisterChargeDivisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (ToolbarBinding) bindings[1];
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot order fixes which copy is which: 2 middle, 3 large, 4 extra-large.
        this.middleItem = (ItemVehicleRegisterChargeDivisionBinding) bindings[2];
        if (this.middleItem != null) {
            setContainedBinding(this.middleItem);
        }
        this.largeItem = (ItemVehicleRegisterChargeDivisionBinding) bindings[3];
        if (this.largeItem != null) {
            setContainedBinding(this.largeItem);
        }
        this.xlargeItem = (ItemVehicleRegisterChargeDivisionBinding) bindings[4];
        if (this.xlargeItem != null) {
            setContainedBinding(this.xlargeItem);
        }
        root.setTag(BindingTags.dataBinding, this);
        // Listener ids 1, 2 and 3 match the cases in onClick.
        middleListener = new ClickListener(this, 1);
        largeListener = new ClickListener(this, 2);
        xlargeListener = new ClickListener(this, 3);
        // Marks bit 2 so the first pass writes titles, labels and listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the bits rather than ORing them; bit 2 alone also satisfies the view model
            // check in executeBindings.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        this.middleItem.invalidateAll();
        this.largeItem.invalidateAll();
        this.xlargeItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.middleItem.hasPendingBindings()) {
            return true;
        }
        if (this.largeItem.hasPendingBindings()) {
            return true;
        }
        if (this.xlargeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
        this.middleItem.setLifecycleOwner(owner);
        this.largeItem.setLifecycleOwner(owner);
        this.xlargeItem.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(VehicleRegisterChargeDivisionViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Bit 1 refreshes only the toolbar's model; titles and listeners stay as written.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VehicleRegisterChargeDivisionViewModel model = this.viewModel;
        // True for either bit, so the toolbar gets the model on the first pass and on every
        // setViewModel.
        final boolean modelChanged = (flags & 3) != 0;
        // Flag 2 is only set by invalidateAll: static title, labels and click listeners.
        if ((flags & 2) != 0) {
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.vehicle_register_charge_division_title, this.toolbar);
            this.middleItem.setClickListener(middleListener);
            this.middleItem.setText(this.getRoot().getResources().getString(R.string.vehicle_middle));
            this.largeItem.setClickListener(largeListener);
            this.largeItem.setText(this.getRoot().getResources().getString(R.string.vehicle_large));
            this.xlargeItem.setClickListener(xlargeListener);
            this.xlargeItem.setText(this.getRoot().getResources().getString(R.string.vehicle_xlarge));
        }
        if (modelChanged) {
            this.toolbar.setToolbarViewModel(model);
        }
        // Child bindings run after their inputs are set here.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.middleItem);
        executeBindingsOn(this.largeItem);
        executeBindingsOn(this.xlargeItem);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        VehicleRegisterChargeDivisionViewModel model;
        switch (sourceId) {
            case 1: {
                model = this.viewModel;
                if (model != null) {
                    model.onClickChargeDivision("MIDDLE");
                }
                break;
            }
            case 2: {
                model = this.viewModel;
                if (model != null) {
                    model.onClickChargeDivision("LARGE");
                }
                break;
            }
            case 3: {
                model = this.viewModel;
                if (model != null) {
                    model.onClickChargeDivision("XLARGE");
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterChargeDivisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
