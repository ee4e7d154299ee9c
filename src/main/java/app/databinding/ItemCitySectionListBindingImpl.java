/*
 * Binds a section row whose only view is a divider and which has no variables, so each binding
 * pass just clears the dirty mask. invalidateAll still sets a bit and requests a rebind, which
 * keeps hasPendingBindings true until that pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemCitySectionListBindingImpl extends ItemCitySectionListBinding
{

    public long mDirtyFlags;
    @NonNull
    public final View divider;

    public ItemCitySectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the divider, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemCitySectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        mDirtyFlags = -1L;
        divider = (View) bindings[0];
        divider.setTag(null);
        // Stores this binding on the root view for lookups from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // There is nothing to apply here; clearing the mask is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
