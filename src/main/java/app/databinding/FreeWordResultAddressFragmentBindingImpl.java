/*
 * Binds a FreeWordResultAddressViewModel to the address list and the included loading layout.
 * setModel and the two ObservableField callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes those bits, re-reads only the affected values and pushes them to the list
 * adapter and to the loading layout's status, error type and retry callback. Bit 0x1 marks a
 * search-status change, 0x2 an error-type change, 0x4 a new model and 0x8 a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class FreeWordResultAddressFragmentBindingImpl extends FreeWordResultAddressFragmentBinding  {

    public static final IncludedLayouts INCLUDES;
    static {
        // Three slots are mapped: 0 is the root, 1 is the address list, and 2 is the included
        // loading layout.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[] {"common_loading_layout"},
                new int[] {2},
                new int[] {R.layout.common_loading_layout});
    }
    /**
     * Starts as all-ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CommonLoadingLayoutBinding loadingLayoutBinding;
    public FreeWordResultAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }
    // Views are mapped once and handed to the superclass and this constructor.
    private FreeWordResultAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        this.addressList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayoutBinding = (CommonLoadingLayoutBinding) bindings[2];
        if (this.loadingLayoutBinding != null) {
            // Making the loading layout a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(this.loadingLayoutBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The index is the slot passed to updateRegistration: 0 is the search status and 1 the
        // error type. Unknown slots report no change.
        switch (index) {
            case 0 :
                return onChangeModelSearchStatus((ObservableField) localFieldObject, fieldId);
            case 1 :
                return onChangeModelErrorType((ObservableField) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchStatus(ObservableField localFieldObject, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the status dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorType(ObservableField localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setModel(@Nullable FreeWordResultAddressViewModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change made during binding for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FreeWordResultAddressViewModel model = this.model;
        SearchStatus modelSearchStatusGet;
        SpotSearchResultAdapter modelAdapter;
        SearchErrorType modelErrorTypeGet;

        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter is read only when the model itself changed or on a full rebind. A null
            // model gives a null adapter, which detaches the list's adapter.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                modelAdapter = model.getAdapter();
            } else {
                modelAdapter = null;
            }
            // Example: a status change sets 0x1. Since 0x1 & 0xd is non-zero while 0x1 & 0xc and
            // 0x1 & 0xe are zero, only the status is re-read and only setStatus runs below.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField modelSearchStatus;
                if (model != null) {
                    modelSearchStatus = model.getSearchStatus();
                } else {
                    modelSearchStatus = null;
                }
                // Re-registering follows whichever ObservableField the current model exposes; a
                // null model leaves nothing registered in slot 0.
                updateRegistration(0, modelSearchStatus);
                if (modelSearchStatus != null) {
                    modelSearchStatusGet = (SearchStatus) modelSearchStatus.get();
                } else {
                    modelSearchStatusGet = null;
                }
            } else {
                modelSearchStatusGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField modelErrorType;
                if (model != null) {
                    modelErrorType = model.getErrorType();
                } else {
                    modelErrorType = null;
                }
                updateRegistration(1, modelErrorType);
                if (modelErrorType != null) {
                    modelErrorTypeGet = (SearchErrorType) modelErrorType.get();
                } else {
                    modelErrorTypeGet = null;
                }
            } else {
                modelErrorTypeGet = null;
            }
        } else {
            modelErrorTypeGet = null;
            modelAdapter = null;
            modelSearchStatusGet = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addressList.setAdapter(modelAdapter);
            // The model itself is handed to the loading layout as its retry callback.
            this.loadingLayoutBinding.setRetryCallback(model);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingLayoutBinding.setStatus(modelSearchStatusGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingLayoutBinding.setErrorType(modelErrorTypeGet);
        }
        // Lets the included loading layout apply the values just set, in this same pass.
        executeBindingsOn(loadingLayoutBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own bits are
        // clear.
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because it is part of the 0xc, 0xd and 0xe masks.
            dirtyFlags = 0x8L;
        }
        loadingLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false.
        if (com.sysazo.local.navitimedrive.BR.model == variableId) {
            setModel((FreeWordResultAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
