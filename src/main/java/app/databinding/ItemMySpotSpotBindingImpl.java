/*
 * Binds a two-line spot row onto the title and subtitle views held by TwoTextBinding. Each setter
 * stores its string, sets its bit (1 for the title, 2 for the subtitle) and requests a rebind.
 * invalidateAll sets bit 4, and executeBindings clears the flags and writes whichever text is
 * dirty. No observable is ever registered, so onFieldChange reports no change for any slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemMySpotSpotBindingImpl
        extends TwoTextBinding {
    
    public long dirtyFlags = -1L;
    
    public ItemMySpotSpotBindingImpl(DataBindingComponent component, View view) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 are the two text views handed
        // to TwoTextBinding.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }
    
    private ItemMySpotSpotBindingImpl(DataBindingComponent component, View view, Object[] arrayOfObject) {
        super(component, view,
                ((TextView) arrayOfObject[2]),
                ((TextView) arrayOfObject[1])
        );
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((ConstraintLayout) arrayOfObject[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(BindingTags.dataBinding, this);
        // Sets the full-refresh bit so both texts are written on the first pass.
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    @Override
    public final void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            // Bit 1 is the title. It is OR-ed in so a pending subtitle change is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    
    @Override
    public final void setSubtitleText(String str) {
        this.subtitleText = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(271);
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Take and clear the flags under the lock, then work from the copy.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str1 = this.titleText;
        String str2 = this.subtitleText;
        // Mask 5 is the title bit or a full refresh, and mask 6 is the subtitle bit or a full
        // refresh. For example, flags of 0x2 after setSubtitleText alone update only subtitleView.
        if ((5 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str1);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has cleared the flags.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so one pass rewrites both texts.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Null passes the String cast, but any other type throws ClassCastException.
        if (com.sysazo.local.navitimedrive.BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
