/*
 * Binds a route opinion row whose binding accepts no variables: it hides the row and clears the
 * label and value texts whenever the matching dirty bits are set. invalidateAll sets 8, which is
 * in all three masks (12, 9 and 10), so the first bind hides the layout and sets both texts to
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class ItemRouteOpinionContentBindingImpl extends ItemRouteOpinionContentBinding {

    public final LinearLayout layout;
    public final TextView labelText;
    public final TextView valueText;
    public long dirtyFlags;

    public ItemRouteOpinionContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three views are mapped: the layout at 0, the label at 1 and the value at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ItemRouteOpinionContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        this.layout = (LinearLayout) views[0];
        this.layout.setTag(null);
        this.labelText = (TextView) views[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) views[2];
        this.valueText.setTag(null);
        // Stores this binding on the root view under the BindingTags.dataBinding key.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class never calls updateRegistration, so it reports no field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long labelChanged = flags & 9;
        long valueChanged = flags & 10;
        // Bit 4 and the full-rebind bit 8 hide the layout, while bits 1 and 2 each belong to one
        // text's mask.
        if ((flags & 12) != 0) {
            ViewExtensionsKt.setVisibleIf(this.layout, Boolean.FALSE);
        }
        if (labelChanged != 0) {
            TextViewBindingAdapter.setText(this.labelText, null);
        }
        if (valueChanged != 0) {
            TextViewBindingAdapter.setText(this.valueText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }
}
