/*
 * Binds one text view from an int string resource id and colors it with the main color found
 * through the color lookup on the root view. That main color is an ObservableInt registered as
 * local field 0, so a change to it comes back through onFieldChange and sets bit 0x1; setValue
 * sets 0x2 and invalidateAll sets 0x4. executeBindings recomputes the color only when 0x5 is hit
 * and the text only when 0x6 is hit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import viewtags.BindingTags;

public final class ItemSpotTextSectionBindingImpl extends ItemSpotTextSectionBinding {

    public final TextView colorText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemSpotTextSectionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Slot 0 is the root ConstraintLayout and slot 1 the colored text view; the root is tagged
     * with this binding before the first full pass is queued.
     */
    private ItemSpotTextSectionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.colorText = (TextView) bindings[1];
        this.colorText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the main color, is registered, and only field id 0 from it marks bit
        // 0x1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setValue(final int value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final int localFieldIntegerValue1 = this.value;
        int localFieldMainColorGetValue = 0;
        ObservableInt localFieldMainColor = null;

        // Each link of colors, common and main color may be null; a missing link leaves the color
        // at 0, which is fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {
            final SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common localFieldCommon = null;

            if (colors != null) {
                localFieldCommon = colors.getCommon();
            }
            if (localFieldCommon != null) {
                localFieldMainColor = localFieldCommon.getMainColor();
            }
            // Called before the null check, so a null main color also replaces any observable
            // registered in an earlier pass.
            updateRegistration(0, localFieldMainColor);

            if (localFieldMainColor != null) {
                localFieldMainColorGetValue = localFieldMainColor.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // value goes to setText(int), so it must be a string resource id.
            colorText.setText(localFieldIntegerValue1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            colorText.setTextColor(localFieldMainColorGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The cast unboxes an Integer, so a null or non-Integer variable throws instead of
        // returning false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            setValue((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
