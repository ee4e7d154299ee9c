/*
 * Binds a toggle item row to a selected Boolean and a label String, with tint colours from
 * SyviNexHelper. When selected is true the mileage text is the target of visibility; when false,
 * the title and value views are shown. Setters set bits 0x4 (label) and 0x10 (selected), the two
 * ObservableInt registrations set 0x1 and 0x2, and invalidateAll sets 0x20. executeBindings clears
 * the mask and updates only views whose masks match. Both tints come from
 * getSyviNexColors(getRoot()).getCommon().getMainColor(), looked up separately for the icon (slot
 * 0) and the arrow (slot 1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import app.adapters.ViewExtensionsKt;
import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class MileageInfoBindingImpl extends ToggleItemBinding {

    /**
     * Views found by id that carry no binding expression; mileage_status goes to slot 6 of the
     * seven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mileage_status, 6);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 3, shown only in the selected state and filled with the formatted label.
     */
    public final TextView mileageText;

    public MileageInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MileageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 0, 1 and 2 go to the superclass's views; slot 3 is kept here.
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mileageText = (TextView) bindings[3];
        this.mileageText.setTag(null);
        this.container.setTag(null);
        this.arrowView.setTag(null);
        this.valueView.setTag(null);
        // Tags root with this instance under the data binding library's id, so later lookups on
        // the root reuse it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot 0 is the icon's colour observable and slot 1 the arrow's, matching the
     * updateRegistration calls in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccentColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which mask 0x21 picks up to re-read the colour and re-tint the icon.
     */
    private boolean onChangeViewModelAccentColor(ObservableInt ViewModelAccentColor, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, matched by 0x22, which re-reads the colour and re-tints the arrow.
     */
    private boolean onChangeViewModelTextColor(ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10; mask 0x30 (0x20|0x10) then recomputes the three visibility calls.
     */
    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Sets 0x4; mask 0x24 then rebuilds only the mileage string.
     */
    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so changes made during this pass are
        // handled in the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean selected = this.selected;
        boolean APPLICATIONKtSafeUnboxBooleanViewModelSelectedFalse = false;
        int viewModelTextColorColorsCommonMainColorColors = 0;
        java.lang.String ViewModelLabelViewsResourcesGetStringR = null;
        java.lang.String resourcesGetString = null;
        int viewModelAccentColorColorsCommonMainColorColors = 0;
        SyviNexResource.Colors.Common colorsCommon = null;
        SyviNexResource.Colors syviNexHelperGetSyviNexColorsK = null;
        ObservableInt viewModelTextColor = null;
        ObservableInt viewModelAccentColor = null;

        // 0x21 = 0x20|0x1: colours are fetched on full invalidation or when the icon's colour
        // observable changes.
        if ((dirtyFlags & 0x21L) != 0) {

            syviNexHelperGetSyviNexColorsK = SyviNexHelper.getSyviNexColors(getRoot());

            if (syviNexHelperGetSyviNexColorsK != null) {
                colorsCommon = syviNexHelperGetSyviNexColorsK.getCommon();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // label is passed as a format argument to other_top_mileage_point; the result goes to
            // mileageText below.
            resourcesGetString = mileageText.getResources().getString(R.string.other_top_mileage_point, label);
            ViewModelLabelViewsResourcesGetStringR = resourcesGetString;
        }
        if ((dirtyFlags & 0x22L) != 0) {

            SyviNexResource.Colors textColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common textColorsCommon = null;
            if (textColors != null) {
                textColorsCommon = textColors.getCommon();
            }
            if (textColorsCommon != null) {
                viewModelTextColor = textColorsCommon.getMainColor();
            }
            // Registering in slot 1 makes later changes reach onFieldChange case 1. Passing null
            // removes the observer.
            updateRegistration(1, viewModelTextColor);

            if (viewModelTextColor != null) {
                viewModelTextColorColorsCommonMainColorColors = viewModelTextColor.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // safeUnbox turns null into false, so a null selected gives true here and shows the
            // title and value views.
            APPLICATIONKtSafeUnboxBooleanViewModelSelectedFalse = !ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            if (colorsCommon != null) {
                viewModelAccentColor = colorsCommon.getMainColor();
            }
            // Slot 0 registration; a missing colours object passes null and the icon tint falls
            // back to 0.
            updateRegistration(0, viewModelAccentColor);

            if (viewModelAccentColor != null) {
                viewModelAccentColorColorsCommonMainColorColors = viewModelAccentColor.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Title and value are shown together, and the mileage text gets the opposite
            // condition.
            ViewExtensionsKt.setVisibleIf(this.titleView, APPLICATIONKtSafeUnboxBooleanViewModelSelectedFalse);
            ViewExtensionsKt.setVisibleIf(this.mileageText, selected);
            ViewExtensionsKt.setVisibleIf(this.valueView, APPLICATIONKtSafeUnboxBooleanViewModelSelectedFalse);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs under the same 0x21 mask as the fetch, so the tint always matches the colour
            // just read.
            ImageViewBindings.setImageTint(this.iconView, viewModelAccentColorColorsCommonMainColorColors);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageText, ViewModelLabelViewsResourcesGetStringR);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null colours object leaves the value at 0, which is passed to setImageTint as is.
            ImageViewBindings.setImageTint(this.arrowView, viewModelTextColorColorsCommonMainColorColors);
        }
    }

    /**
     * This binding has no includes, so the mask alone decides.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns exactly 0x20, which every mask (0x21, 0x22, 0x24, 0x30) contains, so the next pass
     * refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    /**
     * selected and label are the only accepted ids; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
