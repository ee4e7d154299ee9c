/*
 * Binds an AddressAutocompleteViewModel to one RecyclerView: the model's adapter is installed on
 * the list, and the list's visibility follows the model's observable listVisible flag. Bits in
 * mDirtyFlags record what changed: 0x1 when that flag fires, 0x2 when a new model is set, and 0x4
 * for a full invalidation. setModel and onFieldChange set bits, and executeBindings reads and
 * clears them under the object's lock, then re-reads only what those bits require.
 */
package databinding;

import app.databinding.AddressAutocompleteBinding;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerViewExtensions;
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel;
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter;
import app.adapters.ViewExtensionsKt;

public final class AddressAutocompleteBindingImpl extends AddressAutocompleteBinding {

    /**
     * Starts with all bits set, then the constructor replaces it with 0x4 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AddressAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AddressAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.addressList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This makes the first executeBindings pass apply both the adapter and the visibility.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelListVisible(androidx.databinding.ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only visibility depends on this flag, so only bit 0x1 is set and the adapter is
                // left alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(AddressAutocompleteViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x2 passes both the 0x7 and 0x6 masks, so a new model refreshes the adapter and
            // the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means flags raised during binding are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListVisibleH = false;
        com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter modelGetAdapter = null;
        androidx.databinding.ObservableBoolean modelListVisible = null;
        com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.listVisible
                    modelListVisible = model.getListVisible();
                }
                // Registering slot 0 moves the listener to the current model's flag, or drops it
                // when there is none, so later changes reach onFieldChange case 0.
                updateRegistration(0, modelListVisible);

                if (modelListVisible != null) {
                    // read model.listVisible.h
                    modelListVisibleH = modelListVisible.get();
                }
            // For example, when only listVisible fired (0x1), 0x1 & 0x6 is 0, so the adapter is
            // neither read nor reset.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read model.getAdapter()
                    modelGetAdapter = model != null ? model.getAdapter() : null;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewExtensions.setAdapterSafely(this.addressList, modelGetAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no flag, modelListVisibleH stays false.
            ViewExtensionsKt.setVisibleIf(this.addressList, modelListVisibleH);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 alone passes both masks in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not handled.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((AddressAutocompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
