/*
 * Binds one ConstraintLayout root to a click listener. setClickListener stores the listener, marks
 * bit 1 under the lock and asks for a rebind, while invalidateAll marks bit 2. executeBindings
 * swaps the flags to zero under the same lock and reattaches the current listener whenever either
 * bit was set. A null listener is applied too, which clears any earlier one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

public final class WidgetBottomSheetHandleBindingImpl extends WidgetBottomSheetHandleBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public WidgetBottomSheetHandleBindingImpl(
            DataBindingComponent component,
            View root) {
        // No ids map is passed, so the 1-slot array holds only the root view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private WidgetBottomSheetHandleBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records that the listener changed; setting it before requestRebind guarantees
            // that the scheduled pass sees it.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together keeps a concurrent setter's bit for the
            // following pass rather than dropping it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers the listener bit and the invalidate bit. For example, flags 2 right
        // after construction still attaches whatever listener is stored.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, since that bit already forces the listener
            // step.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
