/*
 * Binds the delete-history layout to a DeleteHistoryViewModel. Observable changes and setViewModel
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the view-model properties whose bits are set, and writes the matching views. It
 * finishes by flushing the included toolbar and loading-layout bindings. Clicks on the delete
 * button go through one ClickListener to the view model's onClickDelete.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.deletehistory.DeleteHistoryAdapter;
import com.sysazo.local.navitimedrive.presentation.deletehistory.DeleteHistoryViewModel;

import callback.ClickListener;
import toolbar.ToolbarBindings;

public final class FragmentDeleteHistoryBindingImpl extends FragmentDeleteHistoryBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // bit 0: toolbar, bit 1: viewModel.searchStatus, bit 2: viewModel.adapter.selectedItemCount,
    // bit 3: viewModel.errorType, bit 4: viewModel, bit 5: rebind all
    public long mDirtyFlags = -1L;
    public final SearchStatusBinding2 loadingLayout;
    public final ClickListener clickListener;

    static {
        // Both included layouts sit under the root view (index 0) and fill binding slots 3 and 4,
        // which the constructor casts to the toolbar and loading-layout bindings.
        sIncludes.setIncludes(0, new String[] {"toolbar", "common_loading_layout"}, new int[] {3, 4}, new int[] {R.layout.toolbar, R.layout.common_loading_layout});
    }

    public FragmentDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds the root ConstraintLayout at 0, the list at 1, the button at 2, the
        // toolbar at 3 and the loading layout at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentDeleteHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            , (ToolbarBinding) bindings[3]
        );
        this.deleteButton.setTag(null);
        this.historyList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (SearchStatusBinding2) bindings[4];
        // Registering the included bindings as children ties them to this binding.
        setContainedBinding(this.loadingLayout);

        setContainedBinding(this.toolbarBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick ignores the source id, so this single listener sends every button click to
        // onClickDelete.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, but every mask tested in executeBindings includes 0x20. A
                // full rebind therefore rereads every property and rewrites every view.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included binding has unflushed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those passed to updateRegistration in executeBindings: 1 is the
        // search status, 2 the selected count and 3 the error type.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        case 1 :
            return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
        case 2 :
            return onChangeViewModelSelectedCount((ObservableInt) object, fieldId);
        case 3 :
            return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only a whole-object change marks the toolbar dirty. Any other field id is ignored and
        // returns false.
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(ObservableInt ViewModelSelectedCount, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DeleteHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every view-model mask, so a new view model makes every derived value get
            // reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
            // The field is read once, so the null check and the call use the same instance.
            DeleteHistoryViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onClickDelete();
            }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteHistoryAdapter viewModelAdapter;
        SearchStatus viewModelSearchStatusGet;
        SearchErrorType viewModelErrorTypeGet;
        boolean hasSelectedItems;
        DeleteHistoryViewModel viewModel = this.viewModel;

        // 0x3e covers bits 1 to 5. A change to the toolbar alone (bit 0) skips all view-model
        // reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            // For example, if the selected count goes to 3, its handler sets 0x4. Then 0x4 & 0x34
            // is nonzero, the count is read, and 3 > 0 enables the button. 0x4 & 0x32 is zero, so
            // the status is neither read nor applied.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                } else {
                    viewModelAdapter = null;
                }

                ObservableInt viewModelAdapterSelectedItemCount;
                if (viewModelAdapter != null) {
                    // read viewModel.adapter.selectedItemCount
                    viewModelAdapterSelectedItemCount = viewModelAdapter.getSelectedItemCount();
                } else {
                    viewModelAdapterSelectedItemCount = null;
                }
                // Re-registering id 2 each time means that a new adapter or view model moves the
                // watch to the current counter.
                updateRegistration(2, viewModelAdapterSelectedItemCount);

                // read viewModel.adapter.selectedItemCount.get() > 0
                hasSelectedItems = (viewModelAdapterSelectedItemCount != null ? viewModelAdapterSelectedItemCount.get() : 0) > 0;
            } else {
                // These defaults are never written to a view, because every write below is gated
                // by the same or a narrower mask.
                viewModelAdapter = null;
                hasSelectedItems = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    ObservableField<SearchStatus> viewModelSearchStatus;
                    if (viewModel != null) {
                        // read viewModel.searchStatus
                        viewModelSearchStatus = viewModel.getSearchStatus();
                    } else {
                        viewModelSearchStatus = null;
                    }
                    updateRegistration(1, viewModelSearchStatus);

                    if (viewModelSearchStatus != null) {
                        // read viewModel.searchStatus.get()
                        viewModelSearchStatusGet = viewModelSearchStatus.get();
                    } else {
                        viewModelSearchStatusGet = null;
                    }
            } else {
                    viewModelSearchStatusGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    ObservableField<SearchErrorType> viewModelErrorType;
                    if (viewModel != null) {
                        // read viewModel.errorType
                        viewModelErrorType = viewModel.getErrorType();
                    } else {
                        viewModelErrorType = null;
                    }
                    updateRegistration(3, viewModelErrorType);

                    if (viewModelErrorType != null) {
                        // read viewModel.errorType.get()
                        viewModelErrorTypeGet = viewModelErrorType.get();
                    } else {
                        viewModelErrorTypeGet = null;
                    }
            } else {
                    viewModelErrorTypeGet = null;
            }
        } else {
            viewModelErrorTypeGet = null;
            viewModelSearchStatusGet = null;
            hasSelectedItems = false;
            viewModelAdapter = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.deleteButton.setEnabled(hasSelectedItems);
        }
        // Only a full rebind attaches the click listener and sets the toolbar title.
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteButton.setOnClickListener(clickListener);
            ToolbarBinding toolbar = this.toolbarBinding;
            ToolbarBindings.setTitle(getRoot(), R.string.delete_history_title, toolbar);
        }
        // 0x30 is contained in 0x34. So whenever this branch runs, the adapter was actually read
        // above rather than defaulted to null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.historyList.setAdapter(viewModelAdapter);
            // The view model itself serves as the loading layout's retry callback and the
            // toolbar's view model.
            this.loadingLayout.setRetryCallback(viewModel);
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.loadingLayout.setErrorType(viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.loadingLayout.setStatus(viewModelSearchStatusGet);
        }

        // The children are flushed after this binding has set their variables, so they render the
        // new values in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((DeleteHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
