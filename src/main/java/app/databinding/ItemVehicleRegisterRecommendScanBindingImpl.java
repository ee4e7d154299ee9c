/*
 * Binds the scan-recommendation item. A Boolean picks the mini-vehicle or standard-vehicle strings
 * for the title and hint TextViews, and a theme main color, looked up from the root view, colors
 * the hint. Pending work is kept as bits in mDirtyFlags: 1 for the observed main color, 2 for the
 * Boolean value and 4 for a full invalidation. setValue, onFieldChange and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the flags in one step and updates
 * only the views whose mask matches; bit 4 is in both masks 5 and 6.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.freeword.result.RouteStyleMapper;

public final class ItemVehicleRegisterRecommendScanBindingImpl extends ItemVehicleRegisterRecommendScanBinding {

    /**
     * Guarded by synchronized(this) everywhere. The constructor sets it to -1 (all bits), and
     * invalidateAll then narrows it to 4.
     */
    public long mDirtyFlags;

    @NonNull
    public final TextView vehicleRegisterNoLinkedVehicleHintView;
    @NonNull
    public final TextView vehicleRegisterNoLinkedVehicleTitleView;

    public ItemVehicleRegisterRecommendScanBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the three tagged views of the layout into an array by index: 0 is
        // the root LinearLayout, 1 the title and 2 the hint.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemVehicleRegisterRecommendScanBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);

        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        this.vehicleRegisterNoLinkedVehicleTitleView = (TextView) objArr[1];
        this.vehicleRegisterNoLinkedVehicleTitleView.setTag(null);
        this.vehicleRegisterNoLinkedVehicleHintView = (TextView) objArr[2];
        this.vehicleRegisterNoLinkedVehicleHintView.setTag(null);

        // Stores this binding under the library's dataBinding tag on the root, where the library
        // looks up the binding for a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first executeBindings pass fills the texts and the color.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the main-color ObservableInt registered in executeBindings through
        // updateRegistration(0, ...). Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMainColor(ObservableInt observableInt, int fieldId) {
        // An ObservableInt reports a value change with fieldId 0. Other ids leave the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setValue(@Nullable Boolean bool) {
        this.mValue = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding's value property, then schedules executeBindings.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean miniVehicleValue = this.mValue;
        int mainColorValue = 0;
        String noItemText = null;
        // Mask 5 matches a main-color change (1) or a full invalidation (4). For example, after
        // invalidateAll the flags are 4: 4 & 5 = 4 and 4 & 6 = 4, so both the color block and the
        // text block run.
        if ((dirtyFlags & 5L) != 0L) {
            // If the colors or their common part are missing, mainColor stays null.
            // updateRegistration(0, null) then drops any earlier observer, and mainColorValue
            // stays 0.
            SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common;
            if (colors != null) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            ObservableInt mainColor;
            if (common != null) {
                mainColor = common.getMainColor();
            } else {
                mainColor = null;
            }
            // Registering on every pass keeps onFieldChange wired to the current ObservableInt, so
            // a later color change sets bit 1 and reruns this block.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        long valueFlags = dirtyFlags & 6L;
        String scanText;
        if (valueFlags != 0L) {
            // safeUnbox turns null into false, so a null value shows the standard-vehicle texts.
            boolean isMiniVehicle = ViewDataBinding.safeUnbox(miniVehicleValue);
            // Bits 8, 16, 32 and 64 are added only to the local copy. The later masks 6 and 5
            // don't include them, so they change no outcome.
            if (valueFlags != 0L) {
                long textFlags;
                long resourceFlags;
                if (isMiniVehicle) {
                    textFlags = dirtyFlags | 0x10L;
                    resourceFlags = 64L;
                } else {
                    textFlags = dirtyFlags | 8L;
                    resourceFlags = 32L;
                }
                dirtyFlags = textFlags | resourceFlags;
            }
            scanText = vehicleRegisterNoLinkedVehicleHintView.getResources()
                    .getString(isMiniVehicle ? R.string.vehicle_register_select_type_scan_mini_vehicle
                    : R.string.vehicle_register_word_filter_scan_standard_vehicle);
            Resources resources;
            int noItemRes;
            if (isMiniVehicle) {
                resources = vehicleRegisterNoLinkedVehicleTitleView.getResources();
                noItemRes = R.string.vehicle_register_word_filter_no_item_mini_vehicle;
            } else {
                resources = vehicleRegisterNoLinkedVehicleTitleView.getResources();
                noItemRes = R.string.vehicle_register_word_filter_no_item_standard_vehicle;
            }
            noItemText = resources.getString(noItemRes);
        } else {
            scanText = null;
        }
        // Both texts are set together. A color-only change (flags 1) gives 1 & 6 = 0 and leaves
        // the texts as they are.
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(vehicleRegisterNoLinkedVehicleTitleView, noItemText);
            TextViewBindingAdapter.setText(vehicleRegisterNoLinkedVehicleHintView, scanText);
        }
        // When no theme color was found, mainColorValue is 0, which as an ARGB int is fully
        // transparent.
        if ((dirtyFlags & 5L) != 0L) {
            vehicleRegisterNoLinkedVehicleHintView.setTextColor(mainColorValue);
            TextView view = vehicleRegisterNoLinkedVehicleHintView;
            // The color is boxed here for the RouteStyleMapper call, which takes Integer arguments
            // along with the white color read from resources.
            Integer mainColorBoxed = mainColorValue;
            Integer whiteColor = ViewDataBinding.getColorFromResource(vehicleRegisterNoLinkedVehicleHintView,
                    R.color.guideline_contents_color_white);
            RouteStyleMapper.applyTextSizeFromView(vehicleRegisterNoLinkedVehicleHintView,
                    R.dimen.beginner_register_register_button_radius, view, mainColorBoxed, whiteColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Other pending bits can be dropped because bit 4 alone
            // matches both masks.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the value variable is accepted, and any other id returns false. A non-Boolean
        // argument fails the cast with a ClassCastException.
        if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            setValue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
