/*
 * Shows firstString in the first text view and secondString in the second. Each setter stores its
 * value, sets bit 0x1 or 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose own bit or the
 * full-refresh bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemMapMenuTextStateBindingImpl extends ItemMapMenuTextStateBinding  {

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1;
    public ItemMapMenuTextStateBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private ItemMapMenuTextStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, slot 1 the first text view and slot 2 the second.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSecondString(@Nullable String SecondString) {
        this.secondString = SecondString;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public final void setFirstString(@Nullable String FirstString) {
        this.firstString = FirstString;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstString = this.firstString;
        String secondString = this.secondString;
        // Example: setSecondString("a") leaves 0x2. Since 0x2 & 0x5 is 0, the first view is
        // skipped, while 0x2 & 0x6 is nonzero, so the second view gets "a".
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, firstString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, secondString);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts are unchecked, so a non-String value throws ClassCastException; null passes
        // through to the nullable setter, and unknown ids return false.
        if (com.sysazo.local.navitimedrive.BR.secondString == variableId) {
            setSecondString((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.firstString == variableId) {
            setFirstString((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
