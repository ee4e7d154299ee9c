/*
 * Binds a two-text info item that has no variables and no observed fields. The first pass is its
 * only work. invalidateAll sets bit 4, requestRebind schedules executeBindings, and that pass
 * clears both TextViews to null text. No method here sets bits 1 or 2, and onFieldChange reports
 * no change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemVehicleRegisterInfoBindingImpl extends ItemVehicleRegisterInfoBinding {

    // Dirty bits: 1 first text, 2 second text, 4 all.
    public long dirtyFlags = -1L;
    public final TextView firstText;
    public final TextView secondText;

    public ItemVehicleRegisterInfoBindingImpl(DataBindingComponent component, View root) {
        // Three slots: the root layout, the first text and the second text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ItemVehicleRegisterInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root);

        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        // Replaces the initial -1 with 4 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long prev;
        synchronized (this) {
            prev = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Example: after invalidateAll the snapshot is 4, which matches both 5 and 6, so both
        // texts are cleared.
        boolean firstVisible = (prev & 5L) != 0L;
        boolean secondVisible = (prev & 6L) != 0L;

        if (firstVisible) {
            TextViewBindingAdapter.setText(this.firstText, null);
        }
        if (secondVisible) {
            TextViewBindingAdapter.setText(this.secondText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingIndex) {
        // Nothing is registered, so there is never a field change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
