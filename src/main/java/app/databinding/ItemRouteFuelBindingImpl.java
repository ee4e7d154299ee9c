/*
 * Fills a fuel summary row from a FuelViewModel: consumption, fuel amount and CO2 each come from
 * an ObservableField and are written to text through TextViewExtKt. A change to the view model, or
 * to any of its three fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under a lock and writes only the text views whose own bit, the
 * view-model bit or the full-rebind bit is set. The slots passed to updateRegistration must match
 * the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.adapters.TextViewExtKt;
import com.sysazo.local.navitimedrive.BR;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.FuelViewModel;

public final class ItemRouteFuelBindingImpl extends ItemRouteFuelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView consumptionText;
    @NonNull
    public final TextView co2Text;
    @NonNull
    public final TextView fuelText;
    // bit 0: co2, bit 1: consumption, bit 2: fuel, bit 3: view model, bit 4: all
    public long mDirtyFlags;

    static {
        // mapBindings puts views with these ids at indexes 4 and 5, after the root at 0 and the
        // three text views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 4);
        sViewsWithIds.put(R.id.contents_area, 5);
    }


    public ItemRouteFuelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ItemRouteFuelBindingImpl.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRouteFuelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        // Index 4, the view mapped from top_space, becomes the base class's divider field.
        super(bindingComponent, root, (View) objectArray[4]);
        this.mDirtyFlags = -1L;
        LinearLayout contents_area = (LinearLayout) objectArray[5];
        ConstraintLayout rootLayout = (ConstraintLayout) objectArray[0];
        rootLayout.setTag(null);
        this.consumptionText = (TextView) objectArray[1];
        this.consumptionText.setTag(null);
        this.co2Text = (TextView) objectArray[3];
        this.co2Text.setTag(null);
        this.fuelText = (TextView) objectArray[2];
        this.fuelText.setTag(null);
        this.setRootTag(root);
        // invalidateAll sets only bit 16, and 16 is in every field's mask, so the first
        // executeBindings reads all three fields.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is co2, 1 is consumption and 2
        // is fuel; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelCo2((ObservableField<Integer>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelConsumption((ObservableField<Double>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelFuel((ObservableField<Double>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelConsumption(ObservableField<Double> viewModelConsumption, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id leaves the flags alone
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelFuel(ObservableField<Double> viewModelFuel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelCo2(ObservableField<Integer> viewModelCo2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable FuelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Notifies listeners of this binding with property id 327 before asking for a rebind; bit
        // 8 makes every field be read again.
        this.notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FuelViewModel viewModel = this.mViewModel;
        int co2 = 0;
        double consumption;
        double fuel;
        // Each mask joins a field's own bit with the view-model bit 8 and the full-rebind bit 16:
        // co2 uses 25, consumption 26 and fuel 28, while 31 matches any of them. For example, a
        // consumption change sets 2; 2 & 26 is nonzero but 2 & 25 and 2 & 28 are zero, so only the
        // consumption text is rebound.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<Integer> viewModelCo2 = viewModel != null ? viewModel.getCo2() : null;
                // Re-registering ties slot 0 to the current view model's field, so after a new
                // view model is set, its co2 field is the one whose changes reach onFieldChange.
                this.updateRegistration(0, viewModelCo2);
                // A null view model, field or value unboxes to 0 here.
                co2 = safeUnbox(viewModelCo2 != null ? viewModelCo2.get() : null);
            }
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<Double> viewModelConsumption = viewModel != null ? viewModel.getConsumption() : null;
                this.updateRegistration(1, viewModelConsumption);
                consumption = safeUnbox(viewModelConsumption != null ? viewModelConsumption.get() : null);
            } else {
                consumption = 0.0;
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<Double> viewModelFuel = viewModel != null ? viewModel.getFuel() : null;
                this.updateRegistration(2, viewModelFuel);
                fuel = safeUnbox(viewModelFuel != null ? viewModelFuel.get() : null);
            } else {
                fuel = 0.0;
            }
        } else {
            co2 = 0;
            fuel = 0.0;
            consumption = 0.0;
        }
        // Each view is written only under its own mask, so the 0.0 defaults set above never reach
        // a text view that was not dirty.
        if ((dirtyFlags & 26L) != 0L) {
            TextViewExtKt.setConsumption(this.consumptionText, consumption);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextViewExtKt.setFuelAmount(this.fuelText, fuel);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewExtKt.setCo2Amount(this.co2Text, co2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FuelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
