/*
 * Binds the tenant list fragment. It wires the view model's adapter into the recycler view and
 * feeds index labels, enabled state and callback to the included list index. It also passes search
 * status, error type, retry callback and a message to the included loading layout. Setters and
 * observable field changes set dirty bits; executeBindings snapshots them, re-reads only the
 * affected view model fields, re-registers their observers, pushes the values into child bindings
 * and then runs those children. The list index is enabled only while it is visible and the search
 * status is Success.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListAdapter;
import com.sysazo.local.navitimedrive.presentation.tenantlist.TenantListViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback;

import java.util.List;

public final class FragmentTenantListBindingImpl extends FragmentTenantListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Five binding slots: the root at 0, the recycler view at 1, and the three included
        // layouts at 2, 3 and 4, all included directly in the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar_word_filter", "list_index", "common_loading_layout"},
                new int[]{2, 3, 4},
                new int[]{R.layout.toolbar_word_filter, R.layout.list_index, R.layout.common_loading_layout});
    }

    public final CommonLoadingLayoutBinding commonLoading;
    public final ListIndexBinding listIndex;
    /**
     * Bits: 0x1 index labels, 0x2 index visibility, 0x4 toolbar filter, 0x8 search status, 0x10
     * error type, 0x20 view model and 0x40 full rebind; 0x80 or 0x100 mark a hidden or visible
     * index during a pass. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x40.
     */
    public long dirtyFlags = -1L;

    public FragmentTenantListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    private FragmentTenantListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (ToolbarWordFilterBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listIndex = (ListIndexBinding) bindings[3];
        if (this.listIndex != null) {
            // Each included binding found in the layout is attached as a child of this binding; a
            // missing include is skipped.
            setContainedBinding(this.listIndex);
        }
        this.commonLoading = (CommonLoadingLayoutBinding) bindings[4];
        if (this.commonLoading != null) {
            setContainedBinding(this.commonLoading);
        }
        this.recyclerView.setTag(null);
        if (this.toolbarFilter != null) {
            setContainedBinding(this.toolbarFilter);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot indices used with updateRegistration; each handler sets its
        // own dirty bit and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeListIndexViewModelListIndex((ObservableField<List>) object, fieldId);
            case 1:
                return onChangeListIndexViewModelListIndexVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeToolbarFilter((ToolbarWordFilterBinding) object, fieldId);
            case 3:
                return onChangeListIndexViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 4:
                return onChangeListIndexViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListIndexViewModelListIndex(ObservableField<List> listIndex, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends when its value is set;
        // any other property id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListIndexViewModelListIndexVisible(ObservableField<Boolean> listIndexVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarFilter(ToolbarWordFilterBinding toolbarFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListIndexViewModelSearchStatus(ObservableField<SearchStatus> listIndexViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListIndexViewModelErrorType(ObservableField<SearchErrorType> listIndexViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to each included binding; these calls expect all three includes to
        // be present.
        this.toolbarFilter.setLifecycleOwner(lifecycleOwner);
        this.listIndex.setLifecycleOwner(lifecycleOwner);
        this.commonLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TenantListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 makes the next pass re-read every view model property, since each section's
            // mask includes it.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These locals stay null or false when their section is skipped. Their setters are then
        // skipped too, because each setter below uses the same mask as the read that fills it.
        TenantListViewModel viewModel = this.mViewModel;
        TenantListAdapter viewModelAdapter = null;
        ListIndexCallback viewModelListIndexCallback = null;
        List listIndexLabels = null;
        boolean listIndexVisible = false;
        ObservableField<SearchStatus> searchStatusField = null;
        SearchStatus searchStatus = null;
        SearchErrorType errorType = null;
        boolean searchSucceeded = false;

        // 0x7b covers every input bit except 0x4, so a change reported only by the toolbar filter
        // reads nothing here.
        if ((dirtyFlags & 0x7bL) != 0) {
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.listIndexCallback
                viewModelListIndexCallback = viewModel.getListIndexCallback();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField listIndexField = null;
                if (viewModel != null) {
                    // read viewModel.listIndex
                    listIndexField = viewModel.getListIndex();
                }
                // Moves the slot 0 observer to the current listIndex field, or drops it when the
                // view model or the field is null.
                updateRegistration(0, listIndexField);
                if (listIndexField != null) {
                    listIndexLabels = (List) listIndexField.get();
                }
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                ObservableField<Boolean> listIndexVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.listIndexVisible
                    listIndexVisibleField = viewModel.getListIndexVisible();
                }
                updateRegistration(1, listIndexVisibleField);
                // safeUnbox turns a null field or a null value into false.
                listIndexVisible = ViewDataBinding.safeUnbox(listIndexVisibleField != null ? listIndexVisibleField.get() : null);
                // Records the visibility in 0x100 or 0x80; only 0x100 leads to reading the search
                // status below.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (listIndexVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchStatus
                    searchStatusField = viewModel.getSearchStatus();
                }
                updateRegistration(3, searchStatusField);
                if (searchStatusField != null) {
                    searchStatus = searchStatusField.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<SearchErrorType> errorTypeField = null;
                if (viewModel != null) {
                    // read viewModel.errorType
                    errorTypeField = viewModel.getErrorType();
                }
                updateRegistration(4, errorTypeField);
                if (errorTypeField != null) {
                    errorType = errorTypeField.get();
                }
            }
        }
        // The search status is only checked when the list index itself is visible
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchStatus
                searchStatusField = viewModel.getSearchStatus();
            }
            updateRegistration(3, searchStatusField);
            if (searchStatusField != null) {
                searchStatus = searchStatusField.get();
            }
            searchSucceeded = searchStatus == SearchStatus.Success;
        }
        // Visible true with status Success gives true. Visible false gives false without reading
        // the status. Visible true with any other status gives false.
        boolean indexVisible = (dirtyFlags & 0x6aL) != 0 && listIndexVisible ? searchSucceeded : false;

        if ((dirtyFlags & 0x6aL) != 0) {
            this.listIndex.setEnabled(indexVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.listIndex.setIndexLabels(listIndexLabels);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.listIndex.setIndexCallback(viewModelListIndexCallback);
            // The view model itself serves as the loading layout's retry callback, and it is also
            // handed to the toolbar filter.
            this.commonLoading.setRetryCallback(viewModel);
            this.recyclerView.setAdapter(viewModelAdapter);
            this.toolbarFilter.setViewModel(viewModel);
        }
        // The message and hint are fixed string resources, so they are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.commonLoading.setMessage(getRoot().getResources().getString(R.string.tenant_list_filter_no_hit_message));
            this.toolbarFilter.setText(getRoot().getResources().getString(R.string.tenant_list_search_box_hint));
        }
        // Setting searchStatus flags 0x8, which falls in both 0x6a and 0x68. So setEnabled and
        // setStatus both run, while the labels, adapter and error type are left alone.
        if ((dirtyFlags & 0x68L) != 0) {
            this.commonLoading.setStatus(searchStatus);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.commonLoading.setErrorType(errorType);
        }
        // Children run after their variables are set, so the new values reach their views in this
        // same pass.
        executeBindingsOn(this.toolbarFilter);
        executeBindingsOn(this.listIndex);
        executeBindingsOn(this.commonLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending here.
        if (toolbarFilter.hasPendingBindings()) {
            return true;
        }
        if (listIndex.hasPendingBindings()) {
            return true;
        }
        if (commonLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 instead of ORing, dropping partial bits that the full rebind covers
            // anyway; the included bindings are invalidated as well.
            dirtyFlags = 0x40;
        }
        toolbarFilter.invalidateAll();
        listIndex.invalidateAll();
        commonLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel, and leaves the state unchanged.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((TenantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
