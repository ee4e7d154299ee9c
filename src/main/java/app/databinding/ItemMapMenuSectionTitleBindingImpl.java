/*
 * Binds an int count onto the text view of a section title row. setCount stores the value, sets
 * bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2 to force a full pass.
 * executeBindings takes and clears the flags under the lock, then writes the count only when
 * either bit is set. One lock on this instance guards mDirtyFlags across the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ItemMapMenuSectionTitleBindingImpl extends ItemMapMenuSectionTitleBinding  {

    public final android.widget.FrameLayout frameContainer;
    public final android.widget.TextView textView;

    @Override
    public final void setCount(int Count) {
        // The field is written outside the lock, so when several setCount calls come before one
        // rebind, the pass uses the last value stored.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        requestRebind();
    }
    public ItemMapMenuSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two bound views under root: slot 0 is the frame and slot 1 the text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemMapMenuSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
            this.frameContainer = (android.widget.FrameLayout) bindings[0];
            this.frameContainer.setTag(null);
            this.textView = (android.widget.TextView) bindings[1];
            this.textView.setTag(null);
        root.setTag(app.BR.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it replaces the all-ones initial value with
            // just the full-refresh bit; the constructor relies on this for the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        switch (variableId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        // Mask 0x3 covers both the count bit and the full-refresh bit, so the first pass after
        // construction also sets the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // the value is passed on as a string resource id
            this.textView.setText(count);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.count == variableId) {
            // The cast unboxes to int, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException; any other variable id returns false.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
