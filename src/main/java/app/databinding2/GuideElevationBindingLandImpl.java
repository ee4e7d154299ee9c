/*
 * Repeats GuideElevationBindingImpl for a second layout. The constructor maps a single slot,
 * clears its tag, tags the root with this binding and invalidates. Every later change of enabled
 * flows through setEnabled to one setVisibleIf call in executeBindings. No observable fields are
 * registered, so onFieldChange never marks anything dirty.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

/**
 * Same scheme as GuideElevationBindingImpl: one root view whose visibility follows enabled, with bit 1
 * from setEnabled and bit 2 from invalidateAll.
 */
public final class GuideElevationBindingLandImpl extends ToggleBinding {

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
        // Flags are read and cleared in one locked step, so a setEnabled racing with this pass
        // either lands in this read or leaves bit 1 for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = this.enabled;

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
            // Assigning 2 rather than OR-ing drops a pending bit 1. Nothing is lost, because
            // executeBindings tests both bits with the same mask.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public GuideElevationBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private GuideElevationBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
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
            // The cast unboxes, so a null or non-Boolean value throws instead of returning false.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
