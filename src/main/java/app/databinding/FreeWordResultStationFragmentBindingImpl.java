/*
 * Binds the station result layout to a FreeWordResultStationViewModel. The RecyclerView shows the
 * view model's adapter. The included loading layout shows the search status and error type, with
 * the view model as its retry callback. Field-change callbacks and setViewModel only set bits in
 * dirtyFlags and request a rebind; executeBindings swaps the bits out under a lock and refreshes
 * the views each bit covers. Bits 1 and 2 are the status and error-type fields, 4 a new view model
 * and 8 a full invalidation.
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
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class FreeWordResultStationFragmentBindingImpl extends FreeWordResultStationFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Three slots: the root at slot 0 includes common_loading_layout, bound into slot 2, and
        // the RecyclerView is slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"common_loading_layout"},
                new int[]{2},
                new int[]{R.layout.common_loading_layout});
    }

    public final CommonLoadingLayoutBinding commonLoading;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 8.
     */
    public long dirtyFlags = -1L;

    public FreeWordResultStationFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private FreeWordResultStationFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        // Clears the tags the layout used to locate views during mapping.
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commonLoading = (CommonLoadingLayoutBinding) bindings[2];
        if (this.commonLoading != null) {
            setContainedBinding(this.commonLoading);
        }
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchStatus((ObservableField<SearchStatus>) object, fieldId);
            case 1:
                return onChangeViewModelErrorType((ObservableField<SearchErrorType>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField<SearchStatus> viewModelSearchStatus, int fieldId) {
        // Only a whole-field change, id 0, marks bit 1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorType(ObservableField<SearchErrorType> viewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(FreeWordResultStationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the adapter and both fields.
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change arriving mid-pass leaves new bits
        // for another pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchStatus viewModelSearchStatus = null;
        SpotSearchResultAdapter viewModelAdapter = null;
        ObservableField<SearchStatus> searchStatusField = null;
        FreeWordResultStationViewModel viewModel = this.mViewModel;
        SearchErrorType viewModelErrorType = null;
        ObservableField<SearchErrorType> errorTypeField = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xc is bits 4 and 8, so the adapter is fetched only for a new view model or
                // a full invalidation.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }

            // Mask 0xd adds bit 1; flags of just 1 give 1&0xc=0 and 1&0xd=1, so only the status is
            // re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchStatus
                        searchStatusField = viewModel.getSearchStatus();
                    }

                        // Moves the slot-0 listener to the current field, releasing a replaced
                        // view model's field; a null field leaves none.
                        updateRegistration(0, searchStatusField);

                    if (searchStatusField != null) {
                        viewModelSearchStatus = searchStatusField.get();
                    }
            }
            // Mask 0xe does the same for the error type, through bit 2 and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorType
                        errorTypeField = viewModel.getErrorType();
                    }

                        updateRegistration(1, errorTypeField);

                    if (errorTypeField != null) {
                        viewModelErrorType = errorTypeField.get();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            // The view model is passed as the loading layout's retry callback.
            this.commonLoading.setRetryCallback(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.commonLoading.setStatus(viewModelSearchStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.commonLoading.setErrorType(viewModelErrorType);
        }
        // Runs the included layout's bindings after its variables were set above.
        executeBindingsOn(this.commonLoading);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included layout count as pending here.
        if (commonLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 8 alone hits every mask in executeBindings.
            dirtyFlags = 0x8;
        }
        commonLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Inflates free_word_result_station_fragment and gives its binding. The layout's tag picks the binding class.
     */
    public static FreeWordResultStationFragmentBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.free_word_result_station_fragment, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((FreeWordResultStationViewModel) variable);
        }
        else {
            // False reports that the id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }
}
