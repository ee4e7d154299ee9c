/*
 * Binds the compass layout: its root FrameLayout and needle ImageView are looked up once from the
 * view tree and handed to the base class. No variables or observables are declared, so the dirty
 * flag only records that a pass is due. The constructor and invalidateAll set it, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;

public final class AndroidAutoCompassBindingImpl extends AndroidAutoCompassBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public AndroidAutoCompassBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Fills two slots: slot 0 is the root found by its layout tag, and slot 1 is the needle
        // found through the id table below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private AndroidAutoCompassBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (FrameLayout) mapBindings[0], (ImageView) mapBindings[1]);
        // Clears the layout tag that mapping read from the root frame.
        this.frameLayout.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.auto_compass_needle, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
