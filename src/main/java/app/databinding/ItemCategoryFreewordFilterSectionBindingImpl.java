/*
 * Acts as a binding for a layout that has no variables. It only maps and tags the root view, and
 * it tracks one dirty bit so the framework sees a pending bind after invalidateAll.
 * executeBindings writes nothing to the views; it just clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

public final class ItemCategoryFreewordFilterSectionBindingImpl extends PlainViewBinding {

    public long mDirtyFlags = -1L;
    /**
     * Holds the mapped root view, whose tag is cleared in the constructor.
     */
    public final View rootView;

    public ItemCategoryFreewordFilterSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCategoryFreewordFilterSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root);
        (rootView = (View) os[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on any variable, so a binding pass only has to mark the state clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for a full refresh; there are no variable bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Every local field id falls to the default branch, so no observable change ever triggers
        // a rebind.
        switch (n) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is rejected, so setVariable never changes this binding.
        boolean variableSet = false;
        return variableSet;
    }
}
