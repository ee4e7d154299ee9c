/*
 * Observables for loading state, selected sort, error type and selected tag are registered under
 * ids 1 to 4, and a change to one sets bit 2, 4, 8 or 16 in dirtyFlags through onFieldChange.
 * setViewModel adds bit 32 and invalidateAll sets bit 64. requestRebind then leads to
 * executeBindings, which clears the bits, reads the dirty values and updates only the views those
 * bits cover, then runs the two included bindings. The two ClickListener callbacks route button
 * taps to onClick, which calls the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchStatus;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.adapters.ViewExtensionsKt;

/**
 * Binds SyviNexStoreTopViewModel to the store top screen: a sort button, a narrow-up button, a
 * button row, a divider and a list, plus the included toolbar and loading layouts. It also handles
 * both button clicks.
 */
public final class FragmentSyvinexStoreTopBindingImpl extends FragmentSyvinexStoreTopBinding implements ClickListener.ClickHandler {

    /**
     * The root, slot 0, includes toolbar_syvinex into slot 6 and common_loading_layout into slot 7
     * of an eight-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 2: the button whose text comes from the selected sort and whose callback leads to
     * onClickSortBtn.
     */
    @NonNull
    public final android.widget.Button mboundView1;
    /**
     * Slot 3: the button whose text comes from the selected tag and whose callback leads to
     * onClickNarrowUpBtn.
     */
    @NonNull
    public final android.widget.Button mboundView2;
    /**
     * Binding of the included common_loading_layout, slot 7; it receives the status, the error
     * type and the retry callback.
     */
    @NonNull
    public final SearchStatusBinding2 loadingLayoutBinding;
    /**
     * Built with id 2, which onClick maps to onClickNarrowUpBtn; it is attached to mboundView2.
     */
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Built with id 1, which onClick maps to onClickSortBtn; it is attached to mboundView1.
     */
    @Nullable
    public final ClickListener mCallback2;
    /**
     * Pending-update bits: 2 loading state, 4 sort, 8 error type, 16 tag, 32 new view model, 64
     * full rebind. Starts as all ones until invalidateAll in the constructor replaces it with 64.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new String[]{"toolbar_syvinex", "common_loading_layout"},
                new int[]{6, 7},
                new int[]{
                        R.layout.toolbar_syvinex,
                        R.layout.common_loading_layout
                }
        );
    }

    public FragmentSyvinexStoreTopBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private FragmentSyvinexStoreTopBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slots 1 (LinearLayout), 4 (divider), 5 (list) and 6 (toolbar) go to the base class;
        // slots 2 and 3 are the buttons and 7 is the loading layout.
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[1])
                , ((android.view.View) bindings[4])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[5])
                , ((app.databinding.ToolbarSyvinexBinding) bindings[6])
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.root.setTag(null);
        this.divider.setTag(null);
        this.list.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayoutBinding = ((app.databinding.SearchStatusBinding2) bindings[7]);
        if (this.loadingLayoutBinding != null) {
            setContainedBinding(this.loadingLayoutBinding);
        }
        this.mboundView1 = ((android.widget.Button) bindings[2]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.Button) bindings[3]);
        this.mboundView2.setTag(null);
        // Attaching the header as a child binding ties it to this binding; executeBindings runs it
        // at the end.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks are created before invalidateAll requests the first pass, which is the
        // pass that attaches them.
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Pending while this binding or either included binding still has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change by registration id to the handler that sets its dirty bit; unknown ids
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((app.databinding.ToolbarSyvinexBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedSort((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreSort>) object, fieldId);
            case 3:
                return onChangeViewModelErrorType((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType>) object, fieldId);
            case 4:
                return onChangeViewModelSelectedTag((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreTag>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarSyvinexBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> viewModelLoadingState, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends when set; any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 drives the visibility of the list area and the loading status.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedSort(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreSort> viewModelSelectedSort, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 reruns the sort button text.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType> viewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 reruns only the error type passed to the loading layout.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTag(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreTag> viewModelSelectedTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 reruns the tag button text.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so that both included bindings observe the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock; a change during this pass sets a new bit and gets its
        // own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> viewModelLoadingState = null;
        boolean viewModelLoadingStateEqualsSuccess = false;
        java.lang.String narrowUpButtonViewResourcesGetStringSyvinexStoreSpinnerIconViewModelSelectedTagTagName = null;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreTag> viewModelSelectedTag = null;
        com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreSort viewModelSelectedSortGet = null;
        java.lang.String viewModelSelectedSortGetSortName = null;
        java.lang.String sortButtonViewResourcesGetStringSyvinexStoreSpinnerIconViewModelSelectedSortGetSortName = null;
        com.sysazo.local.navitimedrive.data.SearchStatus viewModelLoadingStateGet = null;
        com.sysazo.local.navitimedrive.data.SearchErrorType viewModelErrorTypeGet = null;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreSort> viewModelSelectedSort = null;
        com.sysazo.local.navitimedrive.infra.net.response.syvinex.store.SyviNexStoreTag viewModelSelectedTagGet = null;
        java.lang.String viewModelSelectedTagGetTagName = null;
        androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType> viewModelErrorType = null;

        // 0x7e is bits 2 through 64, every bit that needs a view model value; a lone bit 1 skips
        // all reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 is bits 64, 32 and 2: a full rebind, a new view model or a loading state
            // change.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registers under id 1 so that later changes come back to onFieldChange as
                // localFieldId 1; with no view model the observable is null.
                updateRegistration(1, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }


                // A null status, from a missing view model or observable, counts as not succeeded.
                viewModelLoadingStateEqualsSuccess = (viewModelLoadingStateGet) == (SearchStatus.Success);
            }
            // 0x64: a full rebind, a new view model, or a change to id 2, the sort.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedSort
                    viewModelSelectedSort = viewModel.getSelectedSort();
                }
                updateRegistration(2, viewModelSelectedSort);


                if (viewModelSelectedSort != null) {
                    // read viewModel.selectedSort.get()
                    viewModelSelectedSortGet = viewModelSelectedSort.get();
                }


                // A missing sort leaves the name null, and that null is what getString receives as
                // the format argument.
                if (viewModelSelectedSortGet != null) {
                    // read viewModel.selectedSort.get().getSortName()
                    viewModelSelectedSortGetSortName = viewModelSelectedSortGet.getSortName();
                }


                // read @string/syvinex_store_spinner_icon
                sortButtonViewResourcesGetStringSyvinexStoreSpinnerIconViewModelSelectedSortGetSortName = mboundView1.getResources().getString(R.string.syvinex_store_spinner_icon, viewModelSelectedSortGetSortName);
            }
            // 0x68: a full rebind, a new view model, or a change to id 3, the error type.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.getErrorType();
                }
                updateRegistration(3, viewModelErrorType);


                if (viewModelErrorType != null) {
                    // read viewModel.errorType.get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
            // 0x70: a full rebind, a new view model, or a change to id 4, the tag.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedTag
                    viewModelSelectedTag = viewModel.getSelectedTag();
                }
                updateRegistration(4, viewModelSelectedTag);


                if (viewModelSelectedTag != null) {
                    // read viewModel.selectedTag.get()
                    viewModelSelectedTagGet = viewModelSelectedTag.get();
                }


                if (viewModelSelectedTagGet != null) {
                    // read viewModel.selectedTag.get().getTagName()
                    viewModelSelectedTagGetTagName = viewModelSelectedTagGet.getTagName();
                }


                // read @string/syvinex_store_spinner_icon
                narrowUpButtonViewResourcesGetStringSyvinexStoreSpinnerIconViewModelSelectedTagTagName = mboundView2.getResources().getString(R.string.syvinex_store_spinner_icon, viewModelSelectedTagGetTagName);
            }
        }
        // The LinearLayout, divider and list show only when the loading state is Success; the
        // loading layout gets the raw status, null included.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.root, viewModelLoadingStateEqualsSuccess);
            ViewExtensionsKt.setVisibleIf(this.divider, viewModelLoadingStateEqualsSuccess);
            ViewExtensionsKt.setVisibleIf(this.list, viewModelLoadingStateEqualsSuccess);

            this.loadingLayoutBinding.setStatus(viewModelLoadingStateGet);
        }
        // 0x60 holds no field bits, so the view model reaches the included bindings only on a full
        // rebind or a replacement.
        if ((dirtyFlags & 0x60L) != 0) {

            this.loadingLayoutBinding.setRetryCallback(viewModel);
            this.header.setViewModel(viewModel);
        }
        // Only a full rebind sets the listeners and the title; the listeners read this.viewModel
        // at tap time, so they need no rebind when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // The sort button gets the id-1 callback and the narrow-up button the id-2 callback.
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback1);
            this.header.setTitle(this.getRoot().getResources().getString(R.string.syvinex_store_top_toolber_title));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.loadingLayoutBinding.setErrorType(viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, sortButtonViewResourcesGetStringSyvinexStoreSpinnerIconViewModelSelectedSortGetSortName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, narrowUpButtonViewResourcesGetStringSyvinexStoreSpinnerIconViewModelSelectedTagTagName);
        }
        // Included bindings run last so they bind the values set on them in this pass.
        executeBindingsOn(header);
        executeBindingsOn(loadingLayoutBinding);
    }

    /**
     * Assigns rather than ORs: bit 64 is in every mask of executeBindings, so earlier bits need
     * not be kept.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        header.invalidateAll();
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reads this.viewModel at tap time and does nothing while it is null; id 2 belongs to
     * mboundView2's callback and id 1 to mboundView1's.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNarrowUpBtn();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSortBtn();
                }
                break;
            }
        }
    }

    /**
     * Stores the model, then sets bit 32 so that every view-model-driven block reruns. It also
     * notifies property id 327 and schedules a rebind.
     */
    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Returns true only for the viewModel variable id; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
