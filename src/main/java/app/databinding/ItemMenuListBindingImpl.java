/*
 * Concrete item_menu_list binding with nothing to bind. The root view itself is the RecyclerView,
 * so only one slot is mapped, and the dirty flag only records a pending rebind.
 */
package app.databinding;

import viewtags.BindingTags;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemMenuListBindingImpl extends ItemMenuListBinding {

    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemMenuListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ItemMenuListBindingImpl.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);

        this.recyclerView.setTag(null);

        // Registers this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(viewtags.BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings, which has no
            // views to update, sets it back to 0.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
