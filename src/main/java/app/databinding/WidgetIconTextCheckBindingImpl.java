/*
 * Binds an icon-and-label check item layout to a click listener, a label, an icon and an enabled
 * state. Each setter records a bit in dirtyFlags under the lock, announces the property and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * own bit or the full-rebind bit 0x10 is set. The enabled state drives both an icon frame and a
 * separate selection icon, while the background icon shows the bound drawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.ViewExtensionsKt;

public final class WidgetIconTextCheckBindingImpl extends WidgetIconTextCheckBinding {

    public final LinearLayout rootLayout;
    public final FrameLayout iconFrame;
    public final ImageView backgroundIcon;
    public final ImageView selectedIcon;
    public final TextView labelText;

    /**
     * Bits: 0x1 click listener, 0x2 label, 0x4 icon, 0x8 enabled, 0x10 full rebind. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public WidgetIconTextCheckBindingImpl(DataBindingComponent component, View root) {
        // Five views are mapped; the private constructor reads indices 0 to 4 as root layout, icon
        // frame, background icon, selected icon and label.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private WidgetIconTextCheckBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.iconFrame = (FrameLayout) bindings[1];
        this.iconFrame.setTag(null);

        this.backgroundIcon = (ImageView) bindings[2];
        this.backgroundIcon.setTag(null);

        this.selectedIcon = (ImageView) bindings[3];
        this.selectedIcon.setTag(null);

        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);

        // Stores this binding on the root view under the BindingTags.dataBinding key.
        root.setTag(BindingTags.dataBinding, this);

        // Sets only the full-rebind bit, so the first executeBindings writes all four bindings.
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
            // The lock pairs with the take-and-clear in executeBindings, so a bit set during
            // binding survives to the next pass.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        this.requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; setters that run after this point mark their bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        String labelText = this.label;
        Drawable icon = this.icon;
        boolean enabled = false;
        Boolean isEnabled = this.enabled;
        // Each mask is one variable's bit plus 0x10: 0x11 listener, 0x12 label, 0x14 icon, 0x18
        // enabled. After only setIcon the flags are 0x4, so only dirtyLong3 is non-zero and only
        // the background drawable is replaced.
        long dirtyLong1 = dirtyFlags & 0x11L;
        long dirtyLong2 = dirtyFlags & 0x12L;
        long dirtyLong3 = dirtyFlags & 0x14L;
        long dirtyLong4 = dirtyFlags & 0x18L;

        if (dirtyLong4 != 0L) {
            // safeUnbox maps null to false; when this branch is skipped, enabled stays false but
            // is not used either.
            enabled = ViewDataBinding.safeUnbox(isEnabled);
        }

        if (dirtyLong1 != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if (dirtyLong4 != 0L) {
            // The frame receives the unboxed primitive, while the selected icon receives the
            // Boolean as stored, which may be null.
            ViewExtensionsKt.setEnabled(this.iconFrame, enabled);
            ViewExtensionsKt.setEnabled(this.selectedIcon, isEnabled);
        }

        if (dirtyLong3 != 0L) {
            this.backgroundIcon.setBackground(icon);
        }
        if (dirtyLong2 != 0L) {
            TextViewBindingAdapter.setText(this.labelText, labelText);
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
            // 0x10 alone matches every mask, so the next pass rewrites the listener, enabled
            // state, background and label.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps a generated BR id to its typed setter; unknown ids return false and leave the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
