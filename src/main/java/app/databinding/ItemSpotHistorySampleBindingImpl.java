/*
 * Binds one sample row. setText stores the string and marks bit 1, invalidateAll marks bit 2, and
 * executeBindings pushes the text into the label whenever either bit is set. The row observes
 * nothing, so onFieldChange always reports no change.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemSpotHistorySampleBindingImpl extends ItemSpotHistorySampleBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1;

    public final TextView label;


    public ItemSpotHistorySampleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Two slots: the LinearLayout root at 0 and the label at 1, with no includes.
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((LinearLayout) views[0]).setTag(null);
        this.label = (TextView) views[1];
        this.label.setTag(null);
        // Keeps this binding on the root view under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(214);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;
        // Mask 3 covers both bits. Example: right after construction the flags are 2, so 2 & 3 = 2
        // and the label gets the current text, even if it is still null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the text variable is accepted.
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
