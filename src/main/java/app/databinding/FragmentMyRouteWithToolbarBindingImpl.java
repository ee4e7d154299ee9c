/*
 * Binds a route list screen to two view models. The route view model feeds an included route list
 * binding and an included loading-status binding; the toolbar view model feeds the included bottom
 * bar. LiveData changes and the two setters set bits in dirtyFlags, and executeBindings snapshots
 * and clears them under the lock. It re-reads only the error-type and loading LiveData whose bits
 * are set, then hands values to the included bindings before each runs its own pending bindings.
 * Bits: 0x1 error type, 0x2 bottom bar, 0x4 loading state, 0x8 toolbar view model, 0x10 route view
 * model, 0x20 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.route.RouteGuideMessages;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

public final class FragmentMyRouteWithToolbarBindingImpl extends FragmentMyRouteWithToolbarBinding {

    /**
     * Four slots: the root ConstraintLayout at 0 includes the toolbar, route list and loading
     * layouts at slots 1, 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);

    /**
     * With no index table, no views are looked up by id beyond the included layouts.
     */
    private static final SparseIntArray VIEW_INDEXES = null;

    static {
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar", "my_route_list_layout", "common_loading_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.toolbar, R.layout.my_route_list_layout, R.layout.common_loading_layout});
    }

    /**
     * Pending-change bits, touched only inside synchronized(this); the -1 start is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    // Views
    @NonNull
    public final MyRouteListLayoutBinding myRouteListBinding;
    @NonNull
    public final SearchStatusBinding2 loadingBinding;

    public FragmentMyRouteWithToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private FragmentMyRouteWithToolbarBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // Slot 1 becomes the inherited bottomBar, attached as a contained binding below together
        // with the other two.
        super(bindingComponent, root, (ToolbarBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.myRouteListBinding = (MyRouteListLayoutBinding) bindings[2];
        if (this.myRouteListBinding != null) {
            setContainedBinding(this.myRouteListBinding);
        }
        this.loadingBinding = (SearchStatusBinding2) bindings[3];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        ViewDataBinding binding = bottomBar;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Tags the root view with this binding so it can be found from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    /**
     * Ids 0 and 2 are the error-type and loading LiveData registered in executeBindings, 1 the
     * bottom bar. Only change id 0 sets a bit and returns true, which asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData errorTypeData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                ToolbarBinding changedToolbar = (ToolbarBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                LiveData loadingStateData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Forwards the owner so all three included bindings observe their LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        this.myRouteListBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets only 0x8, which falls inside the 0x28 toolbar mask and no LiveData mask, so the next
     * pass just hands the new view model to the bottom bar.
     */
    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    /**
     * Bit 0x10 lies in the 0x31, 0x34 and 0x30 masks, so the next pass re-reads both LiveData
     * sources from the new view model and rebinds the route list and retry callback.
     */
    @Override
    public void setMyRouteViewModel(@Nullable MyRouteViewModel myRouteViewModel) {
        this.myRouteViewModel = myRouteViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets changes made during this pass
            // schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        MyRouteViewModel myRouteViewModel = this.myRouteViewModel;

        // These stay null when a branch is skipped; the setters below test the same masks, so such
        // nulls are never applied.
        SearchErrorType searchErrorType = null;
        SearchStatus searchStatus = null;
        LiveData<SearchStatus> loadingState = null;
        LiveData<SearchErrorType> searchErrorTypeData = null;

        // Example: a loading-state change gives 0x4. viewModelFlags and 0x34 match, so only
        // loadingState is re-read and setStatus runs; the 0x31 error branch and the 0x28 toolbar
        // branch are skipped.
        long toolbarFlags = dirtyFlags & 0x28;
        long viewModelFlags = dirtyFlags & 0x35;
        if (viewModelFlags != 0) {
            long errorTypeFlags = dirtyFlags & 0x31;
            if (errorTypeFlags != 0) {
                if (myRouteViewModel != null) {
                    searchErrorTypeData = myRouteViewModel.getSearchErrorType();
                }
                // Re-registering moves the observer to the current view model's LiveData, or
                // clears it when there is no view model.
                updateLiveDataRegistration(0, searchErrorTypeData);

                searchErrorType = searchErrorTypeData != null ? searchErrorTypeData.getValue() : null;
            }
            long loadingFlags = dirtyFlags & 0x34;
            if (loadingFlags != 0) {
                if (myRouteViewModel != null) {
                    loadingState = myRouteViewModel.getLoadingState();
                }
                updateLiveDataRegistration(2, loadingState);

                searchStatus = loadingState != null ? loadingState.getValue() : null;
            }
        }
        // The route view model is both the list's view model and the loading layout's retry
        // callback.
        if ((dirtyFlags & 0x30) != 0) {
            this.myRouteListBinding.setViewModel(myRouteViewModel);
            this.loadingBinding.setRetryCallback(myRouteViewModel);
        }
        if ((dirtyFlags & 0x34) != 0) {
            this.loadingBinding.setStatus(searchStatus);
        }
        if ((dirtyFlags & 0x31) != 0) {
            this.loadingBinding.setErrorType(searchErrorType);
        }
        // The title text is constant, so it is set only on full invalidation.
        if ((dirtyFlags & 0x20) != 0) {
            RouteGuideMessages.setTextFromResource(getRoot(), R.string.my_route_title, bottomBar);
        }
        if (toolbarFlags != 0) {
            bottomBar.setToolbarViewModel(toolbarViewModel);
        }
        // Each included binding then applies the values just passed and its own pending changes.
        executeBindingsOn(bottomBar);
        executeBindingsOn(this.myRouteListBinding);
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * True while any own bit is set or any of the three included bindings has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.myRouteListBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x20 lies in every mask of executeBindings, so the next pass rebinds everything, and each
     * included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        bottomBar.invalidateAll();
        this.myRouteListBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * Accepts the toolbar and route view model ids; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.myRouteViewModel == variableId) {
            setMyRouteViewModel((MyRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
