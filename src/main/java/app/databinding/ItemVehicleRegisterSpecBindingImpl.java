/*
 * Binds three strings to three text views inside a row layout. Each setter stores its value, sets
 * one dirty bit under the object lock and asks for a rebind. executeBindings then takes and clears
 * the bits in one step and writes only the views whose bit, or the full-refresh bit 8, is set. The
 * value given to setThirdText goes to firstText2 and the value given to setFirstText goes to
 * thirdText2, while secondText2 gets the second value. The first two views also get their text's
 * non-null state passed to setVisibleIf.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;
import app.adapters.ViewExtensionsKt;

public final class ItemVehicleRegisterSpecBindingImpl extends TripleTextBinding {

    public final TextView firstText2;
    public final TextView secondText2;
    public final TextView thirdText2;
    /**
     * Bit 1 marks thirdText, 2 firstText, 4 secondText and 8 a full refresh; only executeBindings
     * clears them.
     */
    public long dirtyFlags;

    public ItemVehicleRegisterSpecBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four tagged views of the layout: the row at index 0 and the
        // three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVehicleRegisterSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to the
        // full-refresh bit.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText2 = (TextView) bindings[1];
        this.firstText2.setTag(null);
        this.secondText2 = (TextView) bindings[2];
        this.secondText2.setTag(null);
        this.thirdText2 = (TextView) bindings[3];
        this.thirdText2.setTag(null);
        // Stores this binding on the root view under the data-binding tag id so it can be looked
        // up from that view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings either picks it up or
            // leaves it for the next pass that requestRebind schedules.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(314);
        requestRebind();
    }

    @Override
    public final void setThirdText(String thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(336);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String thirdText = this.thirdText;
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Each mask joins one variable's bit with bit 8; for example, dirty 8 after invalidateAll
        // makes all three masks nonzero, so every view is written.
        long thirdTextDirty = dirty & 9;
        // The result is only applied when this mask is nonzero, so the dirty check here does not
        // change what is shown.
        boolean thirdTextVisible = thirdTextDirty != 0 && thirdText != null;
        long firstTextDirty = dirty & 10;
        long secondTextDirty = dirty & 12;
        boolean secondTextVisible = false;
        if (secondTextDirty != 0) {
            // A null second text sends false to setVisibleIf, while an empty string sends true.
            secondTextVisible = secondText != null;
        }
        if (thirdTextDirty != 0) {
            TextViewBindingAdapter.setText(this.firstText2, thirdText);
            ViewExtensionsKt.setVisibleIf(this.firstText2, thirdTextVisible);
        }
        if (secondTextDirty != 0) {
            TextViewBindingAdapter.setText(this.secondText2, secondText);
            ViewExtensionsKt.setVisibleIf(this.secondText2, secondTextVisible);
        }
        // thirdText2 only gets its text; its visibility is not touched.
        if (firstTextDirty != 0) {
            TextViewBindingAdapter.setText(this.thirdText2, firstText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The casts to String throw ClassCastException for a non-String value; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.firstText == variableId) {
            setFirstText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.secondText == variableId) {
            setSecondText((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.thirdText == variableId) {
            setThirdText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
