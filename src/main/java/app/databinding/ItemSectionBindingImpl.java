/*
 * Binding for a section item layout that has no variables. It only tracks whether a first pass is
 * pending, and executeBindings just clears that flag without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

public final class ItemSectionBindingImpl extends PlainViewBinding {

    public long dirtyFlags = -1L;

    public ItemSectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot is mapped: the ConstraintLayout root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // The views are mapped once, before the base class is built.
    private ItemSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view);
        ((ConstraintLayout) object[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used. hasPendingBindings stays true until executeBindings clears
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are accepted, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }
}
