/*
 * Binding for a selected-address row whose only mapped view is a TextView root.
 * setSelectThisAddress stores the value but sets no dirty bit and schedules no rebind.
 * executeBindings writes nothing to the view; it only clears the pending flag that invalidateAll
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewtags.BindingTags;
import com.sysazo.local.navitimedrive.data.address.CityDisplayData;

public final class ItemSelectedThisAddressBindingImpl extends ItemSelectedThisAddressBinding {

    /**
     * -1 marks everything pending until invalidateAll sets the single flag 2.
     */
    public long dirtyFlags = -1;

    public ItemSelectedThisAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // One slot is mapped: the TextView root at index 0.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((TextView) objects[0]).setTag(null);
        // Storing the binding on the root lets it be looked up from the view later.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until the first executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setSelectThisAddress(CityDisplayData.SelectThisAddress selectThisAddress) {
        this.selectThisAddress = selectThisAddress;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A matching id stores the value and returns true; any other id gives false.
        if (com.sysazo.local.navitimedrive.BR.selectThisAddress == variableId) {
            setSelectThisAddress((CityDisplayData.SelectThisAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
