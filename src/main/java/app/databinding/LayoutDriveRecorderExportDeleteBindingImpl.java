/*
 * Binds the export/delete layout, a ConstraintLayout with a RecyclerView and an included loading
 * layout, to its view model and a divider decoration. The view model's search status decides the
 * list's visibility flag, which is true only on Success. The status and the error type are also
 * forwarded to the included loading binding, which is then executed in the same pass. Setters and
 * field callbacks set bits in mDirtyFlags, the flag mapping below names each bit, and
 * executeBindings takes and clears them. Invalidation, pending checks and the lifecycle owner are
 * passed on to the included binding.
 */
package app.databinding;

import app.adapters.RecyclerViewExtensions;
import com.sysazo.local.navitimedrive.R;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel;

import app.items.DividerItemDecoration;
import app.adapters.ViewExtensionsKt;

public final class LayoutDriveRecorderExportDeleteBindingImpl extends LayoutDriveRecorderExportDeleteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are three bindings in all; the include sits inside view 0, the ConstraintLayout,
        // and its binding lands in slot 2 of the mapBindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        final String[] includeLayouts = new String[] {"common_loading_layout"};
        final int[] includeIds = new int[]{2};
        final int[] layoutIds = new int[] {com.sysazo.local.navitimedrive.R.layout.common_loading_layout};
        sIncludes.setIncludes(0, includeLayouts
            , includeIds, layoutIds);
    }
    // views
    public final CommonLoadingLayoutBinding loadingLayout;

    public LayoutDriveRecorderExportDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private LayoutDriveRecorderExportDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped array is the RecyclerView and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.loadingLayout = (CommonLoadingLayoutBinding) bindings[2];
        if (this.loadingLayout != null) {
            // the included layout points back to this binding
            setContainedBinding(this.loadingLayout);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because every mask in executeBindings includes it and
                // the next pass refreshes everything. The included binding keeps its own flags, so
                // it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, since this binding runs that
        // layout's bindings at the end of executeBindings.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setListItems(@Nullable DividerItemDecoration listItems) {
        this.listItems = listItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> ViewModelSearchStatus, int fieldId) {
        // fieldId 0 means the whole field changed; any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DividerItemDecoration listItems = this.listItems;
        boolean viewModelSearchStatusEqualsSearchStatusSuccess = false;
        ObservableField<SearchErrorType> viewModelErrorType = null;
        ObservableField<SearchStatus> viewModelSearchStatus = null;
        EvvoToExportDeleteViewModel viewModel = this.viewModel;
        SearchErrorType viewModelErrorTypeGet = null;
        SearchStatus viewModelSearchStatusGet = null;

        // Mask 0x1b is every bit except listItems (0x4). Mask 0x19 (search status, view model,
        // invalidate) and mask 0x1a (error type, view model, invalidate) select the two reads.
        // Example: a search status change sets 0x1; 0x1 & 0x19 re-reads it, while 0x1 & 0x1a and
        // 0x1 & 0x14 are zero, so the error type and decoration steps are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchStatus
                    viewModelSearchStatus = viewModel.getSearchStatus();
                }
                // Registering slot 0 sends later changes to onFieldChange; a null field drops the
                // earlier listener.
                updateRegistration(0, viewModelSearchStatus);


                if (viewModelSearchStatus != null) {
                    // read viewModel.searchStatus.get()
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                }


                // read viewModel.searchStatus.get() == SearchStatus.Success
                viewModelSearchStatusEqualsSearchStatusSuccess = (viewModelSearchStatusGet) == (com.sysazo.local.navitimedrive.data.SearchStatus.Success);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.getErrorType();
                }
                updateRegistration(1, viewModelErrorType);


                if (viewModelErrorType != null) {
                    // read viewModel.errorType.get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // This runs only when listItems was set (0x4) or everything was invalidated (0x10),
            // never on view model or field changes alone.
            RecyclerViewExtensions.addItemDecoration(this.recyclerView, listItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null status, from a missing view model or field, is not equal to Success, so the
            // list gets false.
            ViewExtensionsKt.setVisibleIf(this.recyclerView, viewModelSearchStatusEqualsSearchStatusSuccess);
            this.loadingLayout.setStatus(viewModelSearchStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingLayout.setErrorType(viewModelErrorTypeGet);
        }
        // The included binding runs now, after its status and error type were set above, so it
        // shows them in this same pass.
        executeBindingsOn(this.loadingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchStatus
        flag 1 (0x2L): viewModel.errorType
        flag 2 (0x4L): listItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.listItems and BR.viewModel.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.listItems == variableId) {
            setListItems((DividerItemDecoration) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.evvoto.exportdelete.EvvoToExportDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
