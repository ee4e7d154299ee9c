/*
 * Binds a tenant list header's title text and colors it with a main color looked up from the root
 * view. setText sets bit 2, a change in the observed color arrives through onFieldChange and sets
 * bit 1, and invalidateAll sets bit 4. When the color bit or the full-refresh bit is set,
 * executeBindings re-reads the color chain and re-registers the observable, so the text color
 * follows later changes to that ObservableInt.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.syvinex.SyviNexHelper;

import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class LayoutTenantListHeaderBindingImpl extends LayoutTenantListHeaderBinding {

    public final TextView titleText;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;

    public LayoutTenantListHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutTenantListHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the registered main color, is watched, and any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 sets the color bit 1. Any other field id returns false without marking
        // anything.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setText(final String text) {
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String text = this.mText;
        int localFieldMainColorGetValue = 0;
        ObservableInt localFieldMainColor = null;

        // 0x5 is the color bit 1 plus the full-refresh bit 4. A null anywhere along the colors,
        // common, main color chain leaves the color value at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            final SyviNexResource.Colors colors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common localFieldCommon = null;

            if (colors != null) {
                localFieldCommon = colors.getCommon();
            }
            if (localFieldCommon != null) {
                localFieldMainColor = localFieldCommon.getMainColor();
            }
            // Slot 0 is the local field that onFieldChange checks, so changes to this observable
            // lead back to the color bit.
            updateRegistration(0, localFieldMainColor);

            if (localFieldMainColor != null) {
                localFieldMainColorGetValue = localFieldMainColor.get();
            }
        }

        // 0x6 is the text bit 2 plus full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(titleText, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the chain is broken this sets color 0, which as an ARGB int is fully
            // transparent.
            titleText.setTextColor(localFieldMainColorGetValue);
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
        boolean variableSet = true;
        // Only the text id is accepted, and any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
