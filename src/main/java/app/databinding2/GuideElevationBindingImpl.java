/*
 * Drives one root view's visibility from a single boolean, enabled, using data binding's
 * dirty-flag scheme. setEnabled, or setVariable with the enabled id, stores the value, marks bit 1
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock and
 * applies setVisibleIf. invalidateAll marks bit 2, so the constructor's call makes the first pass
 * show or hide the view even before enabled is set.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

public final class GuideElevationBindingImpl extends ToggleBinding {

    public long dirtyFlags;
    public final View boundView;

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = this.enabled;

        // Mask 3 covers both bits. After construction j is 2, so 2 & 3 is nonzero and the view
        // follows enabled's current value.
        if ((j & 3) != 0) {
            ViewExtensionsKt.setVisibleIf(this.boundView, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public GuideElevationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The layout has one bound view and no includes or id map, so slot 0 of the mapped array
        // is the root itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private GuideElevationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        View view2 = (View) mapBindings[0];
        this.boundView = view2;
        view2.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
