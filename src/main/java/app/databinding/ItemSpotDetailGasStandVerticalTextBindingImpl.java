/*
 * Writes one string into the TextView inside a FrameLayout. setText sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the bits under the lock and sets
 * the text whenever mask 3 matches, so a null string is written as well.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

public final class ItemSpotDetailGasStandVerticalTextBindingImpl extends ItemSpotDetailGasStandVerticalTextBinding {
    
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final TextView textView;
    
    public ItemSpotDetailGasStandVerticalTextBindingImpl(DataBindingComponent component, View view) {
        super(component, view);
        // Two slots: 0 is the FrameLayout root and 1 is the TextView, and both are kept as fields
        // of this class.
        Object[] objects = ViewDataBinding.mapBindings(component, view, 2, null, null);
        this.frameLayout = (FrameLayout) objects[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView) objects[1];
        this.textView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes never make this binding dirty.
        return false;
    }
    
    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(288);
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means a setText on another thread during the pass sets a
            // bit that the next pass will see.
            this.dirtyFlags = 0;
        }
        String str = this.text;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
