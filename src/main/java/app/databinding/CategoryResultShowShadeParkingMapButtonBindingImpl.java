/*
 * Binds a toggle-style root ConstraintLayout to two variables inherited from ToggleBinding: a
 * click listener and a checked flag. Each setter stores its value, marks a dirty bit, notifies
 * property observers and requests a rebind. executeBindings later reads and clears the bits under
 * the object lock and applies only the changed values to the root view. Bit 1 is the listener, bit
 * 2 the checked flag, and bit 4 means rebind everything.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewExtensionsKt;

public final class CategoryResultShowShadeParkingMapButtonBindingImpl extends ToggleBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CategoryResultShowShadeParkingMapButtonBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private CategoryResultShowShadeParkingMapButtonBindingImpl(DataBindingComponent component, View view, Object[] a) {
        super(component, view);
        this.rootLayout = (ConstraintLayout) a[0];
        this.rootLayout.setTag(null);
        // Tags the root view so the binding can be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs while binding is in progress sets
            // a fresh bit for the next pass instead of losing it.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        Boolean checked = this.mChecked;
        // Mask 5 is listener or full rebind, so after setChecked alone (bits = 2) the listener is
        // not reapplied.
        if ((_dirtyFlags & 5L) != 0L) {
            this.rootLayout.setOnClickListener(listener);
        }
        // Mask 6 is checked flag or full rebind; the root's visibility follows checked through
        // setVisibleIf.
        if ((_dirtyFlags & 6L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered by this binding, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
