/*
 * Binds a route-edit list view model to a RecyclerView, an included toolbar binding and an
 * included loading-status binding. Observed LiveData changes and setViewModel set bits in
 * dirtyFlags. executeBindings takes and clears those bits under the lock, then re-reads only the
 * LiveData sources whose bits are set and re-registers their observers. It pushes the values into
 * the list helper and the two included bindings, which then run their own pending bindings. Bits:
 * 0x1 route list, 0x2 error type, 0x4 toolbar binding, 0x8 loading state, 0x10 view model, 0x20
 * full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import viewtags.BindingTags;
import toolbar.ToolbarBindings;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.my.MyRoute;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.MyRouteEditListBindingAdapterExtKt;
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.MyRouteEditListViewModel;

import java.util.List;

public final class FragmentMyRouteEditListBindingImpl extends FragmentMyRouteEditListBinding {

    /**
     * Four binding slots: slot 0 is the root ConstraintLayout, slot 1 the route RecyclerView, and
     * the root includes the toolbar layout into slot 2 and the common loading layout into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar", "common_loading_layout"},
                new int[]{2, 3},
                new int[]{R.layout.toolbar, R.layout.common_loading_layout});
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this), so bits set by
     * listeners while a binding pass runs are not lost.
     */
    public long dirtyFlags;

    public final SearchStatusBinding2 toolbarBinding;

    public FragmentMyRouteEditListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }
    private FragmentMyRouteEditListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] listArgs) {
        super(bindingComponent, view, (RecyclerView) listArgs[1], (ToolbarBinding) listArgs[2]);
        // Every bit is set while the included bindings are attached; invalidateAll at the end
        // narrows this to 0x20.
        dirtyFlags = -1L;
        ((ConstraintLayout) listArgs[0]).setTag(null);
        toolbarBinding = (SearchStatusBinding2) listArgs[3];
        // Registering an included binding as contained routes its rebind requests through this
        // binding.
        if (toolbarBinding != null) { setContainedBinding(toolbarBinding); }
        routeList.setTag(null);
        if (toolbar != null) { setContainedBinding(toolbar); }
        // Tags the root view with this binding so the binding can be looked up from the view.
        view.setTag(BindingTags.dataBinding, this);
        // Schedules the first full bind; until a view model is set, every LiveData read below
        // yields null.
        invalidateAll();
    }

    /**
     * True while any own bit is set or either included binding still has work; the lock covers
     * only the own flags, not the child checks.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only 0x20, which lies inside every mask in executeBindings, so the next pass re-reads
     * all three LiveData sources, rebinds the view model and sets the title.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner so the included bindings' own LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the registration slots used in executeBindings: 0 list, 1 error type,
     * 3 loading state, 2 the toolbar binding. Returning true asks the framework for a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyRouteItemList((LiveData<List<MyRoute>>) object, fieldId);
            case 1 :
                return onChangeSearchErrorType((LiveData<SearchErrorType>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeLoadingState((LiveData<SearchStatus>) object, fieldId);
        }
        return false;
    }

    /**
     * Example: after only the route list changes, the snapshot is 0x1. The masks 0x3b and 0x31
     * match, so only the list is re-read and setEditMyRouteItemList runs. The null errorType and
     * status are never passed on because 0x32 and 0x38 do not match. After setViewModel the
     * snapshot is 0x10, which matches every LiveData mask, so all three are re-read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing under the lock means a change arriving during this pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyRouteEditListViewModel viewModel = this.viewModel;
        List<MyRoute> list;
        SearchErrorType errorType;
        SearchStatus status;
        // Only the LiveData sources whose dirty bit is set are re-read.
        if ((dirtyFlags & 0x3bL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<List<MyRoute>> myRouteItemList;
                if (viewModel != null) {
                    myRouteItemList = viewModel.getMyRouteItemList();
                } else {
                    myRouteItemList = null;
                }
                // Registering on every read moves the observer to the current view model's
                // LiveData, replacing the previous registration or clearing it when the view model
                // is null.
                updateLiveDataRegistration(0, myRouteItemList);
                if (myRouteItemList != null) {
                    list = myRouteItemList.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<SearchErrorType> searchErrorType;
                if (viewModel != null) {
                    searchErrorType = viewModel.getSearchErrorType();
                } else {
                    searchErrorType = null;
                }
                updateLiveDataRegistration(1, searchErrorType);
                if (searchErrorType != null) {
                    errorType = searchErrorType.getValue();
                } else {
                    errorType = null;
                }
            } else {
                errorType = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<SearchStatus> loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(3, loadingState);
                if (loadingState != null) {
                    status = loadingState.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
        } else {
            list = null;
            status = null;
            errorType = null;
        }
        // Each setter checks the same mask as its read, so a null placeholder from a skipped read
        // never reaches a view.
        if ((dirtyFlags & 0x38L) != 0L) {
            toolbarBinding.setStatus(status);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            toolbarBinding.setErrorType(errorType);
        }
        // The view model serves as both the retry callback and the toolbar's view model, refreshed
        // only on replacement or full invalidation.
        if ((dirtyFlags & 0x30L) != 0L) {
            toolbarBinding.setRetryCallback(viewModel);
            toolbar.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            MyRouteEditListBindingAdapterExtKt.setEditMyRouteItemList(routeList, list, viewModel);
        }
        // The title resource is constant, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            ToolbarBindings.setTitle(getRoot(), R.string.my_route_edit_list_title, toolbar);
        }
        // The included bindings apply the values just handed to them, plus their own pending
        // changes.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Only field id 0 marks the route list dirty; any other id returns false and no rebind is
     * requested. The three handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeMyRouteItemList(final LiveData<List<MyRoute>> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchErrorType(final LiveData<SearchErrorType> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(final LiveData<SearchStatus> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model before setting 0x10 so the requested rebind reads the new instance;
     * 0x10 makes every LiveData branch re-read from it.
     */
    @Override
    public final void setViewModel(final MyRouteEditListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id changes nothing and returns false, and
     * a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((MyRouteEditListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
