/*
 * Keeps a section label's text in step with its count and its color in step with the shared main
 * color. Bits are 1 for a main-color change, 2 for a new count and 4 for a full invalidation.
 * executeBindings copies and clears them under the lock, then applies only what they select.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import app.syvinex.SyviNexHelper;
import viewtags.BindingTags;

public final class MyPageSectionItemBindingImpl extends MyPageSectionItemBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    public long dirtyFlags = -1;


    public MyPageSectionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.label.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                final ObservableInt mainColor = (ObservableInt) object;
                // Only a change reported with field id 0 on the main-color observable sets bit 1;
                // any other id returns false and triggers no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(300);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int count = this.count;
        // Mask 6 (count or invalidation) drives the text and mask 5 (color or invalidation) drives
        // the color, so setting only a count (bit 2) leaves the color as it is.
        final long dirtyFlagsAndDirtyFlags6 = dirtyFlags & 0x6L;
        final long dirtyFlagsAndDirtyFlags5 = dirtyFlags & 0x5L;
        int mainColorValue = 0;
        if (dirtyFlagsAndDirtyFlags5 != 0) {
            final SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(this.getRoot());
            ObservableInt mainColor = null;
            SyviNexResource.Colors.Common common;
            if ((colors != null)) {
                common = colors.getCommon();
            } else {
                common = null;
            }
            if ((common != null)) {
                mainColor = common.getMainColor();
            }
            // Re-registers slot 0 on each color pass, so if getMainColor returns a different
            // observable the old one is dropped and the new one watched; with null nothing is
            // watched and the color stays 0.
            updateRegistration(0, mainColor);
            if (mainColor != null) {
                mainColorValue = mainColor.get();
            }
        }
        if (dirtyFlagsAndDirtyFlags6 != 0) {

            this.label.setText(count);
        }
        if (dirtyFlagsAndDirtyFlags5 != 0) {

            this.label.setTextColor(mainColorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
