/*
 * Shows the caption string in the toast's single text view. Setting the caption marks bit 1 in
 * dirtyFlags and a full refresh marks bit 2. executeBindings writes the text whenever either bit
 * is present, after snapshotting and clearing the flags under the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class WidgetCurrentAddressToastBindingImpl extends WidgetCurrentAddressToastBinding {
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;
    public final TextView textView;

    public WidgetCurrentAddressToastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private WidgetCurrentAddressToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView textView2 = (TextView) bindings[0];
        this.textView = textView2;
        textView2.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a caption set during this pass marks a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String caption = this.caption;
        // Mask 3 matches either the caption bit or the full refresh bit, so setCaption alone
        // (flags 1) and invalidateAll (flags 2) both rewrite the text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, caption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the caption id is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
