/*
 * Builds the row title from a string resource, with the text and the number as format arguments,
 * and sets it on the title view. setTextValue sets bit 1, setNumberValue sets bit 2 and
 * invalidateAll sets bit 4. executeBindings clears the mask and rebuilds the whole title if any of
 * the three bits is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;

public final class ItemCityAllSelectListBindingImpl extends ItemCityAllSelectListBinding {
    public long dirtyFlags = -1;

    public ItemCityAllSelectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: 0 is the root ConstraintLayout and 1 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCityAllSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so lookups from the view find it.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies within mask 7, so the first pass formats the title even if no setter has
            // run.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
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
    public final void setTextValue(String text) {
        this.textValue = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public final void setNumberValue(int number) {
        this.numberValue = number;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        final String text = this.textValue;
        final int number = this.numberValue;
        // The title depends on both values, so mask 7 reformats it on a change to either one or on
        // a full refresh. Example: setNumberValue(12) alone leaves 2; 2 & 7 is not 0, so the
        // resource is formatted with the current text and 12.
        final boolean changed = (flags & 7) != 0;
        if (changed) {
            title = this.titleView.getResources().getString(R.string.city_search_prefecture_name_with_spot_count, text, number);
        }
        if (changed) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. The int cast needs a non-null Integer.
        if (com.sysazo.local.navitimedrive.BR.textValue == variableId) {
            setTextValue((String) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.numberValue == variableId) {
            setNumberValue((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
