/*
 * Binds the add-priority route tab layout, whose single mapped view is a FrameLayout root. Nothing
 * is observed and no variable is read, so a rebind only clears the pending dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

public final class TabRouteSummaryAddPriorityBindingImpl extends TabRouteSummaryAddPriorityBinding {

    // one bit per binding that still has to be evaluated
    public long dirtyFlags;
    public final FrameLayout root;

    public TabRouteSummaryAddPriorityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Overwritten at once by invalidateAll, which leaves only bit 2 set.
        this.dirtyFlags = -1L;
        // The layout maps to one slot; slot 0 is the root, whose layout tag is cleared once read.
        this.root = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.root.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void refreshBindings() {
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted, so this returns false for every id.
        boolean variableSet = false;
        return variableSet;
    }
}
