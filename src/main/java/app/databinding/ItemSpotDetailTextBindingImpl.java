/*
 * Binds the flag and two strings onto a LinearLayout and its two TextViews. Each setter stores its
 * value, sets one dirty bit under the lock and requests a rebind. executeBindings takes and clears
 * the bits and touches only the views whose inputs changed. Bits are 0x1 firstText, 0x2
 * secondText, 0x4 flag and 0x8 full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSpotDetailTextBindingImpl extends ItemSpotDetailTextBinding {

    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;

    public ItemSpotDetailTextBindingImpl(DataBindingComponent parentBinding, View root) {
        super(parentBinding, root);
        Object [] bindingObjects = ViewDataBinding.mapBindings(parentBinding, root, 3, null, null);
        // Starts with all bits set; invalidateAll at the end of the constructor narrows this to
        // 0x8, so the first pass updates every view.
        mDirtyFlags = -1;
        rootLayout = (LinearLayout) bindingObjects[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindingObjects[1];
        titleView.setTag(null);
        valueView = (TextView) bindingObjects[2];
        valueView.setTag(null);
        // Storing the binding under the BindingTags.dataBinding key ties it to the root so it can
        // be looked up from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingId) {
        return false;
    }

    @Override
    public final void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void setSecondText(String SecondText) {
        this.secondText = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(321);
        super.requestRebind();
    }

    @Override
    public final void setFirstText(String FirstText) {
        this.firstText = FirstText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setter that runs mid-update mark its bits
        // again rather than lose them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        Boolean flag = this.flag;

        // 0xc is flag or full refresh. Example: after only setSecondText, dirty is 0x2, so only
        // the value text is rewritten and visibility is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, flag);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, firstText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, secondText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
