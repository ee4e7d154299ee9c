package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.databinding.TextBinding;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

/**
 * Has no bound variables. B() observes nothing, and after construction w() sets only bit 8.
 */
public final class InfoRowBinding extends EmptyBinding2 {

    public final LinearLayout layout;
    public final TextView labelText;
    public final TextView valueText;
    public long dirtyFlags;

    public InfoRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three view slots: the row at 0, the label at 1 and the value at 2.
        Object[] views = ViewDataBinding.z(dataBindingComponent, view, 3, null, null);
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        this.layout = (LinearLayout) views[0];
        this.layout.setTag(null);
        this.labelText = (TextView) views[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) views[2];
        this.valueText.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        w();
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        E();
    }

    @Override
    public final boolean B(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void l() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 9, 10 and 12 all contain 8, so a full rebind hides the row and clears both texts to
        // null. For example, with flags 8, 8 & 9 = 8.
        long labelChanged = flags & 9;
        long valueChanged = flags & 10;
        if ((flags & 12) != 0) {
            ViewExtensionsKt.setVisibleIf(this.layout, Boolean.FALSE);
        }
        if (labelChanged != 0) {
            TextBinding.setText(this.labelText, null);
        }
        if (valueChanged != 0) {
            TextBinding.setText(this.valueText, null);
        }
    }
}
