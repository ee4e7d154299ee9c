/*
 * Binds the maker list screen to its view model and drives three included layouts: a toolbar, a
 * search box and a loading/error view. setViewModel and observable changes set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, passes the view model, adapter, search
 * status and error type to the views whose bits are set, and then runs the included bindings so
 * they show the new values in the same pass. Search box clicks come back through onClick and reach
 * the view model's onClickSearchBox.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registermaker.VehicleRegisterMakerListViewModel;

import callback.ClickListener;
import app.route.RouteGuideMessages;

public final class FragmentVehicleRegisterMakerListBindingImpl extends FragmentVehicleRegisterMakerListBinding implements ClickListener.ClickHandler {
    /**
     * Describes six binding slots; the static block marks which of them hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public final ClickListener searchBoxClickListener;
    // Bits 0-2 track registered observables, bit 3 the view model, bit 4 a full rebind.
    public long mDirtyFlags = -1;
    public final ClickListener searchBoxSecondClickListener;
    public final ToolbarBinding toolbarBinding;
    public final SearchStatusBinding2 loadingBinding;

    static {
        // Inside the view at index 0, slots 3 and 5 hold the toolbar and loading layouts.
        INCLUDES.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{3, 5}, new int[]{R.layout.toolbar, R.layout.common_loading_layout});
        // Inside the view at index 1, slot 4 holds the search box layout.
        INCLUDES.setIncludes(1, new String[]{"item_vehicle_register_search_box"}, new int[]{4}, new int[]{R.layout.item_vehicle_register_search_box});
    }

    public FragmentVehicleRegisterMakerListBindingImpl(DataBindingComponent component, View root) {
        // mapBindings fills the six slots, creating binding objects for the included layouts,
        // before the private constructor passes them on.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, null));
    }

    private FragmentVehicleRegisterMakerListBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Slot 2 is the RecyclerView and slot 4 the search box binding; both go to the base class
        // fields.
        super(component, root, (RecyclerView) views[2], (ItemVehicleRegisterSearchBoxBinding) views[4]);
        this.toolbarBinding = (ToolbarBinding) views[3];
        // Each included binding that is present is registered as a child of this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((LinearLayout) views[0]).setTag((Object) null);
        this.loadingBinding = (SearchStatusBinding2) views[5];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        ((ConstraintLayout) views[1]).setTag((Object) null);
        this.makerRecyclerView.setTag((Object) null);
        if (this.searchBarBinding != null) {
            setContainedBinding(this.searchBarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 come back to onClick, where they select onClickSearchBox(false) or
        // onClickSearchBox(true).
        this.searchBoxClickListener = new ClickListener(this, 1);
        this.searchBoxSecondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 1, slot 1 (search status) sets bit 2, and slot 2 (error type) sets bit
        // 4. Only fieldId 0, the whole-value change, counts.
        switch (localFieldId) {
            case 0: {
                ItemVehicleRegisterSearchBoxBinding searchBar = (ItemVehicleRegisterSearchBoxBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ObservableField<?> searchStatus = (ObservableField<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ObservableField<?> errorType = (ObservableField<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner to the three included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.searchBarBinding.setLifecycleOwner(owner);
        this.loadingBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(VehicleRegisterMakerListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 reruns the adapter, toolbar and retry steps and reads both observables again
            // from the new model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int item, View view) {
        boolean z;
        boolean z2 = true;
        // A click with no view model set does nothing.
        switch (item) {
            case 1:
                VehicleRegisterMakerListViewModel VehicleRegisterMakerListViewModel = this.viewModel;
                if (VehicleRegisterMakerListViewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    VehicleRegisterMakerListViewModel.onClickSearchBox(false);
                    return;
                }
                return;
            case 2:
                VehicleRegisterMakerListViewModel VehicleRegisterMakerListViewModel2 = this.viewModel;
                if (VehicleRegisterMakerListViewModel2 == null) {
                    z2 = false;
                }
                if (z2) {
                    VehicleRegisterMakerListViewModel2.onClickSearchBox(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        VehicleRegisterMakerListAdapter vehicleRegisterMakerListAdapter;
        SearchStatus searchStatus2;
        SearchErrorType searchErrorType;
        // Copying and clearing under the lock keeps any change that arrives mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicleRegisterMakerListViewModel vehicleRegisterMakerListViewModel = this.viewModel;
        // 30 is bits 2, 4, 8 and 16 together, which are the bits that need a view model value.
        if ((dirtyFlags & 30) != 0) {
            // The adapter is read only when the view model or a full rebind is dirty (mask 24).
            // For example, if only the search status changed (flags 2), 2 & 24 is 0, so the
            // adapter stays null here; the step that would set it on the RecyclerView is skipped
            // as well.
            if ((dirtyFlags & 24) == 0 || vehicleRegisterMakerListViewModel == null) {
                vehicleRegisterMakerListAdapter = null;
            } else {
                vehicleRegisterMakerListAdapter = vehicleRegisterMakerListViewModel.getAdapter();
            }
            // 26 is search status (2), view model (8) or full rebind (16). Registering slot 1
            // again makes later status changes reach onFieldChange.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<?> searchStatus = vehicleRegisterMakerListViewModel != null ? vehicleRegisterMakerListViewModel.getSearchStatus() : null;
                updateRegistration(1, searchStatus);
                searchStatus2 = searchStatus != null ? (SearchStatus) searchStatus.get() : null;
            } else {
                searchStatus2 = null;
            }
            // 28 is error type (4), view model (8) or full rebind (16); slot 2 is registered again
            // the same way.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<?> errorType = vehicleRegisterMakerListViewModel != null ? vehicleRegisterMakerListViewModel.getErrorType() : null;
                updateRegistration(2, errorType);
                searchErrorType = errorType != null ? (SearchErrorType) errorType.get() : null;
            } else {
                searchErrorType = null;
            }
        } else {
            searchErrorType = null;
            vehicleRegisterMakerListAdapter = null;
            searchStatus2 = null;
        }
        // The title, search hint and click listeners do not depend on the view model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            RouteGuideMessages.setTextFromResource(this.getRoot(), R.string.vehicle_register_maker_list_title, this.toolbarBinding);
            this.searchBarBinding.setClickListener(this.searchBoxClickListener);
            this.searchBarBinding.setText(this.getRoot().getResources().getString(R.string.vehicle_register_maker_list_search_hint));
            this.searchBarBinding.setSecondClickListener(this.searchBoxSecondClickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            // The same view model serves as the toolbar's model and as the loading view's retry
            // callback.
            this.toolbarBinding.setToolbarViewModel(vehicleRegisterMakerListViewModel);
            this.loadingBinding.setRetryCallback(vehicleRegisterMakerListViewModel);
            this.makerRecyclerView.setAdapter(vehicleRegisterMakerListAdapter);
        }
        if ((dirtyFlags & 26) != 0) {
            this.loadingBinding.setStatus(searchStatus2);
        }
        if ((dirtyFlags & 28) != 0) {
            this.loadingBinding.setErrorType(searchErrorType);
        }
        // The included bindings run last, after their variables were set above.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.searchBarBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts.
        if (this.toolbarBinding.hasPendingBindings() || this.searchBarBinding.hasPendingBindings() || this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask used for view steps, so the next pass redoes all of them; the
            // included bindings are reset too.
            this.mDirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.searchBarBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; other ids return false.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterMakerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
