/*
 * Binds the intersection result layout to a FreeWordResultIntersectionViewModel. The RecyclerView
 * gets the view model's adapter. The included loading layout gets the search status, the error
 * type and the view model as its retry callback. Setters and field callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits and pushes just
 * the values they cover. Bit 1 is the status field, 2 the error-type field, 4 a new view model and
 * 8 a full invalidation.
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
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection.FreeWordResultIntersectionViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter;

public final class FreeWordResultIntersectionFragmentBindingImpl extends FreeWordResultIntersectionFragmentBinding
{

    /**
     * Three binding slots: the root at slot 0 includes common_loading_layout, whose binding lands
     * in slot 2, and the RecyclerView is slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public long mDirtyFlags;
    @NonNull
    public final CommonLoadingLayoutBinding loadingLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"common_loading_layout"}, new int[]{2}, new int[]{R.layout.common_loading_layout});
    }

    public FreeWordResultIntersectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and returns the 3-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FreeWordResultIntersectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);

        mDirtyFlags = -1L;
        // Clears the tags the layout used to locate these views during mapping.
        recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        loadingLayout = (CommonLoadingLayoutBinding) bindings[2];
        if (loadingLayout != null)
        {
            setContainedBinding(loadingLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // localFieldId 0: searchStatus, 1: errorType
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId)
        {
            case 0 :
                // Only a whole-field change marks the status bit; returning true makes the base
                // class schedule a rebind.
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                            mDirtyFlags |= 1L;
                    }
                    result = true;
                }
                return result;
            case 1 :
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                            mDirtyFlags |= 2L;
                    }
                    result = true;
                }
                return result;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable FreeWordResultIntersectionViewModel ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized (this)
        {
            // Bit 4 makes the next pass re-read every value taken from the view model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<SearchStatus> status = null;
        SearchErrorType errorTypeGetErrorTypeValue = null;
        SearchStatus statusGetValue = null;
        SpotSearchResultAdapter viewModelAdapter = null;
        ObservableField<SearchErrorType> errorType = null;
        FreeWordResultIntersectionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0)
        {


            // Mask 0xc is bits 4 and 8, so the adapter changes only with a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
            // Mask 0xd adds bit 1, so a status change alone re-reads only the status: flags 1 give
            // 1&0xc=0 and 1&0xd=1.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.searchStatus
                    status = viewModel.getSearchStatus();
                }
                // Moves the slot-0 listener to the current field, so a replaced view model's old
                // field stops triggering rebinds; a null field leaves nothing registered.
                updateRegistration(0, status);


                if (status != null) {
                    // read viewModel.searchStatus.value
                    statusGetValue = status.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModel != null) {
                    // read viewModel.errorType
                    errorType = viewModel.getErrorType();
                }
                updateRegistration(1, errorType);


                if (errorType != null) {
                    // read viewModel.errorType.value
                    errorTypeGetErrorTypeValue = errorType.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            recyclerView.setAdapter(viewModelAdapter);
            loadingLayout.setRetryCallback(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            loadingLayout.setStatus(statusGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            loadingLayout.setErrorType(errorTypeGetErrorTypeValue);
        }
        // Runs the loading layout's pending bindings now, so the values just pushed into it show
        // in this same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this binding too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 8;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((FreeWordResultIntersectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
