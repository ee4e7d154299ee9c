/*
 * Concrete binding for the image layout with nothing to bind. It maps one view and tags itself on
 * the root. A single dirty bit only answers hasPendingBindings between invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TrafficSapaDetailSapaFacilityImageBindingImpl extends TrafficSapaDetailSapaFacilityImageBinding  {

    // bit 0: rebind all
    public long mDirtyFlags = -1L;

    public TrafficSapaDetailSapaFacilityImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has a single slot whose index 0 is the ImageView, and it is mapped inline in
        // the super call because the class has no private constructor.
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }
}
