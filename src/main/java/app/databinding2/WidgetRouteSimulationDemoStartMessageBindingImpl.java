/*
 * Shows or hides a single TextView, the root of its layout, according to the enabled flag.
 * setEnabled stores the value, sets dirty bit 1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and applies the visibility when bit 1 or the full-rebind bit
 * 2 is set. No observable fields are registered, so only setter calls or invalidateAll cause work.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

public final class WidgetRouteSimulationDemoStartMessageBindingImpl extends WidgetRouteSimulationDemoStartMessageBinding {

    /**
     * Bit 1 means enabled changed, bit 2 means a full rebind, and zero means nothing is pending.
     */
    public long dirtyFlags;
    public final TextView boundView;

    @Override
    public final void setEnabled(boolean z) {
        this.mEnabled = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = this.mEnabled;

        // Mask 3 covers both bits, so flags of 2 from invalidateAll alone still apply the current
        // mEnabled.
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

    public WidgetRouteSimulationDemoStartMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one slot, and slot 0 is the root TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private WidgetRouteSimulationDemoStartMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view);
        // The -1 is overwritten at once by invalidateAll, which sets only the full-rebind bit.
        this.dirtyFlags = -1;
        TextView textView = (TextView) mapBindings[0];
        this.boundView = textView;
        textView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            // The Object is unboxed as a Boolean, so a null or non-Boolean value throws.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
