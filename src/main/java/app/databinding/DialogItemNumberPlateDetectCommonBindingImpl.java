/*
 * Binds three int resource ids to the icon, subtitle and title of a dialog row. Each setter stores
 * its value, raises one dirty bit and requests a rebind, and executeBindings later rewrites only
 * the views whose bits are set. Bit 0x1 is the title, 0x2 the message, 0x4 the image, and 0x8 is a
 * full rebind that appears in every view's mask. setVariable routes generated BR ids to the same
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ImageViewBindings;

public final class DialogItemNumberPlateDetectCommonBindingImpl extends DialogItemNumberPlateDetectCommonBinding  {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * the first pass.
     */
    public long dirtyFlags = -1L;

    public DialogItemNumberPlateDetectCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogItemNumberPlateDetectCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings indexes views by their layout tags: 0 is the ScrollView root, 1 the
        // subtitle, 2 the icon and 3 the title, so the super call reorders them to match its
        // parameters.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x8 is part of every mask tested in
                // executeBindings, so the first pass writes all three views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final void setImageResId(int First) {
        // setImageResId stores into mThirdInt and raises 0x4, so it changes the icon image, not the
        // title.
        this.mThirdInt = First;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void setMessageResId(int Second) {
        this.mSecondInt = Second;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public final void setTitleResId(int Third) {
        this.mFirstInt = Third;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass raises its bit again for the next pass and the change is kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int first = mFirstInt;
        int second = mSecondInt;
        int third = mThirdInt;
        // Each mask is one variable's bit plus 0x8. For example, after only setMessageResId the
        // flags are 0x2, so only the 0xa test passes and just the subtitle is rewritten; after
        // invalidateAll, 0x8 passes all three tests.
        if (((dirtyFlags & 0xcL) != 0)) {
            ImageViewBindings.setImageRes(this.icon, third);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            // The int overload of setText treats the value as a string resource id, not as text.
            this.subtitleText.setText(second);
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            this.titleText.setText(first);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the branches returns false, which tells the caller the
        // variable does not belong to this layout. The cast unboxes the value as an Integer.
        if (com.sysazo.local.navitimedrive.BR.imageResId == variableId) {
            setImageResId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.messageResId == variableId) {
            setMessageResId((int) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.titleResId == variableId) {
            setTitleResId((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
