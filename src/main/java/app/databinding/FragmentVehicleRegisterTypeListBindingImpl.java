/*
 * Binds the vehicle-type list layout to a VehicleRegisterTypeListViewModel and drives four
 * included child bindings: toolbar, search box, list index and loading layout. Observable changes,
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the view-model values whose
 * bits are set, and pushes them into the children before running each child's own pass. The
 * flag-mapping comment further down says which bit stands for which source. Clicks on the search
 * box come back through onClick and reach the view model as onClickSearchBox.
 */
package app.databinding;

import viewtags.BindingTags;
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
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype.VehicleRegisterTypeListViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback;

import java.util.List;

public final class FragmentVehicleRegisterTypeListBindingImpl extends FragmentVehicleRegisterTypeListBinding implements callback.ClickListener.ClickHandler {

    /**
     * Seven bound slots: 0 is a LinearLayout, 1 a ConstraintLayout, 2 the RecyclerView, and 3 to 6
     * the included layouts registered below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Starts as -1 so every bit is set until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ToolbarBinding toolbar;
    public final SearchStatusBinding2 loadingLayout;
    public final ListIndexBinding listIndexLayout;
    public final callback.ClickListener searchBoxClickListener;
    public final callback.ClickListener searchBoxSecondaryClickListener;

    static {
        // Toolbar and loading layout are included inside slot 0 and land in slots 3 and 6; the
        // search box and list index sit inside slot 1 and land in slots 4 and 5.
        sIncludes.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{3, 6},
                new int[]{R.layout.toolbar, R.layout.common_loading_layout});
        sIncludes.setIncludes(1, new String[]{"item_vehicle_register_search_box", "list_index"}, new int[]{4, 5},
                new int[]{R.layout.item_vehicle_register_search_box, R.layout.list_index});
    }

    public FragmentVehicleRegisterTypeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, FragmentVehicleRegisterTypeListBindingImpl.mapBindings(bindingComponent, root, 7, FragmentVehicleRegisterTypeListBindingImpl.sIncludes, null));
    }

    private FragmentVehicleRegisterTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView from slot 2 and the search-box binding from
        // slot 4, so both are set before the checks below.
        super(bindingComponent, root, (RecyclerView) bindings[2], (ItemVehicleRegisterSearchBoxBinding) bindings[4]);

        this.toolbar = (ToolbarBinding) bindings[3];
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        ((LinearLayout) bindings[0]).setTag(null);

        this.loadingLayout = (SearchStatusBinding2) bindings[6];
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }

        ((ConstraintLayout) bindings[1]).setTag(null);

        this.listIndexLayout = (ListIndexBinding) bindings[5];
        if (listIndexLayout != null) {
            setContainedBinding(listIndexLayout);
        }

        vehicleTypeList.setTag(null);

        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        // Tagging the root lets the data-binding library find this instance again from the view.
        root.setTag(viewtags.BindingTags.dataBinding, this);

        // Ids 1 and 2 come back as sourceId in onClick, which uses them to tell the search box's
        // main click from its secondary click.
        this.searchBoxClickListener = new callback.ClickListener(this, 1);
        this.searchBoxSecondaryClickListener = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 on its own matches every branch of
            // executeBindings, so all values, the hint and the listeners are bound again on the
            // next pass.
            mDirtyFlags = 32;
        }

        // Each child is invalidated too, so its own bindings are redone after this one pushes
        // fresh values into it.
        toolbar.invalidateAll();

        includedBinding.invalidateAll();

        listIndexLayout.invalidateAll();

        loadingLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in any child also counts, even when this binding has no dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        if (includedBinding.hasPendingBindings()) {
            return true;
        }

        if (listIndexLayout.hasPendingBindings()) {
            return true;
        }

        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its dirty bit. Slots 0, 2 and 3 are the ids registered in
        // executeBindings, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListIndex((ObservableField) object, fieldId);
            case 1:
                return onChangeSearchBox((ItemVehicleRegisterSearchBoxBinding) object, fieldId);
            case 2:
                return onChangeViewModelSearchStatus((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelErrorType((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelListIndex(ObservableField ViewModelListIndex, int fieldId) {
        // fieldId 0 is what ObservableField.set reports, so only a whole-value change marks bit
        // 0x1; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchBox(ItemVehicleRegisterSearchBoxBinding SearchBox, int fieldId) {
        // No branch of executeBindings tests bit 0x2, so this change only makes hasPendingBindings
        // true and causes the child passes to run.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(ObservableField ViewModelSearchStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorType(ObservableField ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        listIndexLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(VehicleRegisterTypeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 sits in every view-model mask (0x30, 0x31, 0x34, 0x38). A new view model
            // therefore re-reads all its fields and moves each observable registration to the new
            // object.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelMakerGetMakerName = null;
        List ViewModelListIndex = null;
        SearchStatus ViewModelSearchStatus = null;
        SearchErrorType ViewModelErrorType = null;
        VehicleRegisterTypeListViewModel viewModel = this.viewModel;
        VehicleRegisterTypeListAdapter ViewModelAdapter = null;
        VehicleMaker ViewModelMaker = null;
        ListIndexCallback ViewModelListIndexCallback = null;
        ObservableField viewModelListIndex = null;
        ObservableField viewModelSearchStatus = null;
        ObservableField viewModelErrorType = null;

        // 0x3d is every bit except 0x2. Example: when only errorType has changed the flags are
        // 0x8, so only the 0x38 branch reads and only setErrorType runs below.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Adapter, index callback and maker are plain getters, re-read only for a new view
            // model (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.adapter
                            ViewModelAdapter = viewModel.getAdapter();
                            // read ViewModel.listIndexCallback
                            ViewModelListIndexCallback = viewModel.getListIndexCallback();
                            // read ViewModel.maker
                            ViewModelMaker = viewModel.getMaker();
                        }


                // With no maker the title stays null and is pushed to the toolbar as null.
                if (ViewModelMaker != null) {
                    // read ViewModel.maker.makerName
                    ViewModelMakerGetMakerName = ViewModelMaker.getMakerName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.listIndex
                            viewModelListIndex = viewModel.getListIndex();
                        }
                        // Registering slot 0 on the current field makes a later set() on it call
                        // back into onFieldChange with slot 0 and mark bit 0x1. This runs even
                        // when viewModel is null.
                        updateRegistration(0, viewModelListIndex);


                        if (viewModelListIndex != null) {
                            // read ViewModel.listIndex.get()
                            ViewModelListIndex = (List) viewModelListIndex.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.searchStatus
                            viewModelSearchStatus = viewModel.getSearchStatus();
                        }
                        updateRegistration(2, viewModelSearchStatus);


                        if (viewModelSearchStatus != null) {
                            // read ViewModel.searchStatus.get()
                            ViewModelSearchStatus = (SearchStatus) viewModelSearchStatus.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.errorType
                            viewModelErrorType = viewModel.getErrorType();
                        }
                        updateRegistration(3, viewModelErrorType);


                        if (viewModelErrorType != null) {
                            // read ViewModel.errorType.get()
                            ViewModelErrorType = (SearchErrorType) viewModelErrorType.get();
                        }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model itself is handed to the toolbar, and to the loading layout as its
            // retry callback.
            this.toolbar.setTitle(ViewModelMakerGetMakerName);
            this.toolbar.setToolbarViewModel(viewModel);
            this.loadingLayout.setRetryCallback(viewModel);
            this.listIndexLayout.setIndexCallback(ViewModelListIndexCallback);
            this.vehicleTypeList.setAdapter(ViewModelAdapter);
        }
        // Status, error type and index labels are pushed separately, so one field change touches
        // only its own view.
        if ((dirtyFlags & 0x34L) != 0) {

            this.loadingLayout.setStatus(ViewModelSearchStatus);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.loadingLayout.setErrorType(ViewModelErrorType);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.listIndexLayout.setIndexLabels(ViewModelListIndex);
        }
        // The search-box hint and both listeners do not depend on the view model, so they are
        // bound only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includedBinding.setClickListener(this.searchBoxClickListener);
            this.includedBinding.setText(getRoot().getResources().getString(R.string.vehicle_register_type_list_search_hint));
            this.includedBinding.setSecondClickListener(this.searchBoxSecondaryClickListener);
        }

        // Children run after their inputs were set above, so the new values reach their views in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(includedBinding);
        executeBindingsOn(listIndexLayout);
        executeBindingsOn(loadingLayout);
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // A click while no view model is set is dropped by the null checks below.
        VehicleRegisterTypeListViewModel viewModel = this.viewModel;

        // sourceId 1 is the main search-box listener and passes false; sourceId 2, the secondary
        // listener, passes true.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSearchBox(false);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickSearchBox(true);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.listIndex
        flag 1 (0x2L): searchBox
        flag 2 (0x4L): viewModel.searchStatus
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves state untouched and returns
        // false.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((VehicleRegisterTypeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
