/*
 * Binds nothing for the default section layout. It maps the root ConstraintLayout, clears its tag,
 * tags the root view with itself and keeps one dirty flag for pending state.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

public final class ItemSpotDefaultSectionBindingImpl extends ItemSpotDefaultSectionBinding {

    public long mDirtyFlags;

    public ItemSpotDefaultSectionBindingImpl(DataBindingComponent parentBinding, View root) {
        super(parentBinding, root);
        Object [] bindingObjects = ViewDataBinding.mapBindings(parentBinding, root, 1, null, null);
        // Set after super, then replaced below by invalidateAll with the single bit 0x1.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing to bind, only the pending state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
