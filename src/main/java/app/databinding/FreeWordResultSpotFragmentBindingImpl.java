/*
 * Binds the spot result layout to a FreeWordResultSpotViewModel. The result list gets the view
 * model's adapter. An included loading layout gets the search status, the error type and the view
 * model as its retry callback. An included filter layout gets the sort, category and area filter
 * view models. Changes only set bits in mDirtyFlags (1 status field, 2 error-type field, 4 new
 * view model, 8 full invalidation) and request a rebind; executeBindings takes and clears them and
 * refreshes the views they cover. Both included bindings are invalidated, given the lifecycle
 * owner and run along with this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordAreaFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordCategoryFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotViewModel;
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordSortFilterViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class FreeWordResultSpotFragmentBindingImpl extends FreeWordResultSpotFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 8.
     */
    public long mDirtyFlags = -1L;
    public final CommonLoadingLayoutBinding rrLoadingLayout;
    public final FreeWordSpotFilterLayoutBinding mboundView4;

    public FreeWordResultSpotFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps the inflated views into six slots: 0 root, 1 coordinator, 2 app bar, 3 result list,
        // and 4 and 5 the included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, FreeWordResultSpotFragmentBindingImpl.sIncludes, null));
    }

    private FreeWordResultSpotFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        // Clears the tags used to locate these views while mapping.
        this.resultList.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((CoordinatorLayout) bindings[1]).setTag((Object) null);
        this.rrLoadingLayout = (CommonLoadingLayoutBinding) bindings[5];
        if (this.rrLoadingLayout != null) {
            setContainedBinding(this.rrLoadingLayout);
        }

        ((AppBarLayout) bindings[2]).setTag((Object) null);
        this.mboundView4 = (FreeWordSpotFilterLayoutBinding) bindings[4];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The coordinator at slot 1 holds the loading layout, bound into slot 5.
        sIncludes.setIncludes(1, new String[] { "common_loading_layout"}, new int[] { 5}, new int[] { R.layout.common_loading_layout});
        // The app bar at slot 2 holds the filter layout, bound into slot 4.
        sIncludes.setIncludes(2, new String[] { "free_word_spot_filter_layout"}, new int[] { 4}, new int[] { R.layout.free_word_spot_filter_layout});
    }

    // fieldId 0 means every property of the observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                final ObservableField observableField = (ObservableField) object;
                // Slot 0 is the search-status field; returning true makes the base class schedule
                // a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField observableField2 = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings need the same owner as this one.
        this.mboundView4.setLifecycleOwner(owner);
        this.rrLoadingLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(FreeWordResultSpotViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the adapter, the filters and both fields from the
            // new view model.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        SearchStatus searchStatus = null;
        SearchErrorType errorType = null;
        SpotSearchResultAdapter adapter = null;
        FreeWordSortFilterViewModel sortFilterViewModel = null;
        FreeWordCategoryFilterViewModel categoryFilterViewModel = null;
        FreeWordAreaFilterViewModel areaFilterViewModel = null;
        FreeWordResultSpotViewModel viewModel;
        // Reading and clearing the bits under one lock keeps a change that lands mid-pass as new
        // bits for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xc is bits 4 and 8: the adapter and filter view models are taken only when the
            // view model is new or everything was invalidated.
            if ((mDirtyFlags & 0xCL) != 0x0L) {
                if (viewModel != null) {
                    categoryFilterViewModel = viewModel.getCategoryFilterViewModel();
                    adapter = viewModel.getAdapter();
                    sortFilterViewModel = viewModel.getSortItemViewModel();
                    areaFilterViewModel = viewModel.getAreaFilterViewModel();
                }
            }
            // Mask 0xd adds bit 1; with only bit 1 set, 1&0xc is 0, so just the status is re-read
            // and pushed.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                ObservableField observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getSearchStatus();
                }
                // Points the slot-0 listener at the current field, dropping the one on a replaced
                // view model's field; with null, nothing stays registered.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    searchStatus = (SearchStatus) observableField.get();
                }
            }
            // Mask 0xe adds bit 2, the same path for the error type at slot 1.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                ObservableField observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.getErrorType();
                }
                this.updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    errorType = (SearchErrorType) observableField2.get();
                }
            }
        }
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.resultList.setAdapter(adapter);
            // The view model itself serves as the loading layout's retry callback.
            this.rrLoadingLayout.setRetryCallback(viewModel);
            this.mboundView4.setSortFilterViewModel(sortFilterViewModel);
            this.mboundView4.setCategoryFilterViewModel(categoryFilterViewModel);
            this.mboundView4.setAreaFilterViewModel(areaFilterViewModel);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.rrLoadingLayout.setStatus(searchStatus);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.rrLoadingLayout.setErrorType(errorType);
        }
        // The included layouts run their own bindings last, after this pass has set their
        // variables.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.rrLoadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending work in either included layout also counts.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.rrLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches every mask in executeBindings, so this replaces the bits instead
            // of adding to them.
            this.mDirtyFlags = 8L;
        }
        this.mboundView4.invalidateAll();
        this.rrLoadingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((FreeWordResultSpotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
