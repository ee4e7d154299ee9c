/*
 * Concrete binding for the folder list spacer. The constructor maps the single Space view, clears
 * its tag and tags the root with this binding. With no variables or observables, the dirty flag
 * only records whether the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemMyFolderListSpaceBindingImpl extends ItemMyFolderListSpaceBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public ItemMyFolderListSpaceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemMyFolderListSpaceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        ((Space) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing needs binding; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused, because the layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }
}
