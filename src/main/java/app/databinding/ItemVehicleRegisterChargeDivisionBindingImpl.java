/*
 * Binds a click listener and a text onto one text view, which mapBindings returns as slot 0 of a
 * one-slot array. Each setter stores its value, sets bit 1 or 2 and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings clears the bits and reapplies each value whose own bit
 * or bit 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public final class ItemVehicleRegisterChargeDivisionBindingImpl extends ItemVehicleRegisterChargeDivisionBinding  {

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final TextView textView;

    public ItemVehicleRegisterChargeDivisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemVehicleRegisterChargeDivisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        // Keeps this binding on the root view so it can be fetched from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has changed something that executeBindings
            // has not yet applied.
            if (dirtyFlags != 0) {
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
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter call during the pass sets its bit
            // again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String text = this.text;
        // Mask 5 is the listener bit plus the all bit, and mask 6 below is the text bit plus the
        // all bit; a null listener is passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {
                this.textView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Ids this layout does not declare return false.
            variableSet = false;
        }
        return variableSet;
    }
}
