package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;

/**
 * Binds only a click listener on the root layout. Bit 1 marks a new listener and bit 2 a full
 * rebind.
 */
public final class ClickableLayoutBindingImpl extends ClickableBinding2 {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ClickableLayoutBindingImpl(
            DataBindingComponent component,
            View root) {
        Object[] bindings = ViewDataBinding.z(component, root, 1, null, null);
        super(component, root);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        w();
    }

    @Override
    public final boolean B(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        k(30);
        this.E();
    }

    @Override
    public final void l() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 applies the listener on either bit, so a full rebind also sets it, even when it
        // is null.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.E();
    }
}
