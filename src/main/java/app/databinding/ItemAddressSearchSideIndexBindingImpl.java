/*
 * Binds one TextView to the value string and colors its text from an observable main color.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only what they cover. Bit 1 means
 * the watched color changed, bit 2 means value was set, and bit 4 means everything was
 * invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.syvinex.SyviNexHelper;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;

public final class ItemAddressSearchSideIndexBindingImpl extends ItemAddressSearchSideIndexBinding {
    
    /**
     * The constructor's invalidateAll replaces this all-bits value with 4 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final TextView textView;
    
    public ItemAddressSearchSideIndexBindingImpl(DataBindingComponent component, View view) {
        super(component, view);
        // The layout maps to a single slot, the TextView.
        Object[] objects = ViewDataBinding.mapBindings(component, view, 1, null, null);
        this.textView = (TextView)objects[0];
        this.textView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableInt observableInt = (ObservableInt) obj;
        // Field id 0 means the observable as a whole changed. Returning true tells the base class
        // a rebind is needed.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    
    @Override
    public final void setValue(String str) {
        this.value = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        SyviNexResource.Colors.Common common;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.value;
        int i = 0;
        ObservableInt observableInt = null;
        // Mask 5 covers bit 1 and bit 4. After construction the flags are 4, and 4 & 5 = 4, so the
        // color is read. After setValue alone they are 2, and 2 & 5 = 0, so the color is skipped.
        if ((j & 5) != 0) {
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            } else {
                common = null;
            }
            if (common != null) {
                observableInt = common.getMainColor();
            }
            // Moves slot 0's listener to whatever observable was found. With null, nothing is
            // watched and color changes stop arriving.
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                // Without a color source, i stays 0, so the text color becomes 0, which is fully
                // transparent.
                i = observableInt.get();
            }
        }
        // Mask 6 covers bit 2 and bit 4, so the text is not rewritten when only the color changed.
        if ((6 & j) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
        if ((j & 5) != 0) {
            this.textView.setTextColor(i);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.value == variableId) {
            // A non-String value throws ClassCastException. Any other id returns false.
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
