/*
 * Binds a route list layout and a loading/error status layout, both included in a root
 * ConstraintLayout, to a MyRouteViewModel. The view model is passed down to both children. Its
 * searchErrorType and loadingState LiveData are observed in local slots 0 and 1, so their changes
 * set dirty bits and trigger a rebind. Invalidation, pending-binding checks and the lifecycle
 * owner are all forwarded to the two included bindings. executeBindings ends by running the
 * children's own bindings after pushing new values into them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;

public final class ChildFragmentMyRouteBindingImpl extends ChildFragmentMyRouteBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // bit 0: viewModel.searchErrorType, bit 1: viewModel.loadingState, bit 2: viewModel, bit 3: rebind all
    public long mDirtyFlags = -1L;
    public final MyRouteListLayoutBinding routeListLayout;
    public final SearchStatusBinding2 loadingLayout;

    static {
        // Root view 0 includes two layouts, and their bindings land at indices 1 and 2 of the
        // mapped array.
        sIncludes.setIncludes(0, new String[] {"my_route_list_layout", "common_loading_layout"}, new int[] {1, 2}, new int[] {R.layout.my_route_list_layout, R.layout.common_loading_layout});
    }

    public ChildFragmentMyRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null);
        this.routeListLayout = (MyRouteListLayoutBinding) bindings[1];
        // Registering each child as contained ties its rebinding to this parent binding.
        setContainedBinding(this.routeListLayout);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (SearchStatusBinding2) bindings[2];
        setContainedBinding(this.loadingLayout);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also re-applies everything they
        // display.
        routeListLayout.invalidateAll();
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
        // Pending work in either child also counts, even when this binding's own bits are clear.
        if (routeListLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSearchErrorType((LiveData<SearchErrorType>) object, fieldId);
        case 1 :
            return onChangeViewModelLoadingState((LiveData<SearchStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only an _all notification sets bit 0x1; any other field id is ignored.
     */
    private boolean onChangeViewModelSearchErrorType(LiveData<SearchErrorType> ViewModelSearchErrorType, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData<SearchStatus> ViewModelLoadingState, int fieldId) {
        if (fieldId == com.sysazo.local.navitimedrive.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        routeListLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchErrorType viewModelErrorTypeGet = null;
        MyRouteViewModel viewModel = mViewModel;
        LiveData<SearchErrorType> viewModelSearchErrorType = null;
        SearchStatus viewModelLoadingStateGet = null;
        LiveData<SearchStatus> viewModelLoadingState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is error type, view model or full rebind; mask 0xe below is loading state,
            // view model or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchErrorType
                    viewModelSearchErrorType = viewModel.getSearchErrorType();
                }
                // With a null view model the LiveData stays null, so slot 0 stops observing and a
                // null error type is passed to the loading layout.
                updateLiveDataRegistration(0, viewModelSearchErrorType);

                if (viewModelSearchErrorType != null) {
                    // read viewModel.searchErrorType.getValue()
                    viewModelErrorTypeGet = viewModelSearchErrorType.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingState);

                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGet = viewModelLoadingState.getValue();
                    }
            }
        }
        // Only a new view model or a full rebind (0xc) hands the view model to the list and sets
        // it as the retry callback; a LiveData change alone, such as bits = 2, skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
                this.routeListLayout.setViewModel(viewModel);
                this.loadingLayout.setRetryCallback(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingLayout.setStatus(viewModelLoadingStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingLayout.setErrorType(viewModelErrorTypeGet);
        }

        // The children bind last so they see the values set above in this same pass.
        executeBindingsOn(routeListLayout);
        executeBindingsOn(loadingLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
