/*
 * Binding for a facility item that shows index as an icon and text in a TextView. Each setter
 * stores its value, sets one dirty bit (0x1 index, 0x2 text), notifies listeners and schedules a
 * rebind. executeBindings takes and clears the bits under the lock, then updates only the views
 * whose bit or the all-bit 0x4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;
import com.sysazo.local.navitimedrive.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSapaFacilityBindingImpl extends ItemSapaFacilityBinding {
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to the all-bit
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public final ImageView icon;

    public final TextView textView;
    @SuppressWarnings("unchecked")
    public ItemSapaFacilityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root);
        // Three tagged views are collected: slot 0 is the LinearLayout root, slot 1 the icon and
        // slot 2 the text.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it from the view later.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings, so the first pass sets every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running meanwhile sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = this.index;
        String text = this.text;

        // 0x5 is the index bit or the all-bit. For example, after setText alone the flags are 0x2,
        // so 0x2 & 0x5 is 0 and the icon is left alone, while 0x2 & 0x6 is non-zero and the text
        // is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.setImageRes(this.icon, index);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.index == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException.
            setIndex((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
