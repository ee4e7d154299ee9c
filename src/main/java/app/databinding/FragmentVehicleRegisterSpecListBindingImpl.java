/*
 * Binds the vehicle spec list screen to its view model and runs five included bindings: a toolbar,
 * a search box footer, two dividers and a loading/error view. The toolbar shows the car name of
 * the view model's vehicle, the RecyclerView gets the view model's adapter, the loading view gets
 * the observed search status and error type, and the icon is tinted with the shared main color.
 * Changes set bits in mDirtyFlags; executeBindings takes and clears them, updates only the
 * matching views, and then runs the included bindings. Clicks on the search box and the conditions
 * row come back through onClick to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.SearchErrorType;
import com.sysazo.local.navitimedrive.data.SearchStatus;
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import app.adapters.ImageViewBindings;
import app.syvinex.SyviNexHelper;
import callback.ClickListener;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListAdapter;
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel;

public final class FragmentVehicleRegisterSpecListBindingImpl extends FragmentVehicleRegisterSpecListBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits: 0x1 main color, 0x2 footer binding, 0x4 search status, 0x8 error type, 0x10 view
     * model, 0x20 full rebind. The -1 start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final ToolbarBinding toolbarBinding;

    @Nullable
    public final SearchStatusBinding2 searchStatusBinding;

    @Nullable
    public final SpotDetailDividerBinding firstDividerBinding;

    @Nullable
    public final SpotDetailDividerBinding secondDividerBinding;

    @NonNull
    public final LinearLayout conditionsLayout;

    @NonNull
    public final ImageView iconView;

    @Nullable
    public final ClickListener onSearchBoxClickListener;

    @Nullable
    public final ClickListener onConditionsClickListener;

    @Nullable
    public final ClickListener onSearchBoxFocusListener;

    static {
        // Eleven binding slots; the calls below mark which of them are included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // In the view at index 0, slot 6 is the toolbar and slot 10 the loading layout.
        sIncludes.setIncludes(0, new String[]{"toolbar", "common_loading_layout"}, new int[]{6, 10}, new int[]{R.layout.toolbar, R.layout.common_loading_layout});
        // In the view at index 1, slot 7 is the search box footer.
        sIncludes.setIncludes(1, new String[]{"item_vehicle_register_search_box"}, new int[]{7}, new int[]{R.layout.item_vehicle_register_search_box});
        // In the view at index 2, slots 8 and 9 are two copies of the same divider layout.
        sIncludes.setIncludes(2, new String[]{"spot_detail_divider", "spot_detail_divider"}, new int[]{8, 9}, new int[]{R.layout.spot_detail_divider, R.layout.spot_detail_divider});
    }

    public FragmentVehicleRegisterSpecListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven slots and builds the included bindings before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, (android.util.SparseIntArray) null));
    }

    // The views are mapped before the superclass constructor receives them.
    private FragmentVehicleRegisterSpecListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the spec RecyclerView, slot 2 the container layout and slot 7 the footer
        // binding.
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (ItemVehicleRegisterSearchBoxBinding) bindings[7]
        );
        // Each included binding is registered as a child of this binding.
        this.toolbarBinding = (ToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.searchStatusBinding = (SearchStatusBinding2) bindings[10];
        setContainedBinding(this.searchStatusBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.firstDividerBinding = (SpotDetailDividerBinding) bindings[8];
        setContainedBinding(this.firstDividerBinding);
        this.secondDividerBinding = (SpotDetailDividerBinding) bindings[9];
        setContainedBinding(this.secondDividerBinding);
        // Slot 3 is the conditions row that gets the conditions click listener; slot 4 is the icon
        // that gets the tint.
        this.conditionsLayout = (android.widget.LinearLayout) bindings[3];
        this.conditionsLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.specList.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.footerBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: 1 is a search box click, 2 its second click, 3 the conditions row. onClick
        // maps them to view model calls.
        onSearchBoxClickListener = new ClickListener(this, 1);
        onConditionsClickListener = new ClickListener(this, 3);
        onSearchBoxFocusListener = new ClickListener(this, 2);
        // Sets the full-rebind bit, so the first pass attaches the listeners and the hint text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any own bit is set or any of the five included bindings has pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstDividerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondDividerBinding.hasPendingBindings()) {
            return true;
        }
        if (searchStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested in executeBindings, so the next pass redoes all view
            // steps.
            mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        firstDividerBinding.invalidateAll();
        secondDividerBinding.invalidateAll();
        searchStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as passed to updateRegistration: 0 main color, 1 footer binding, 2 search status,
        // 3 error type.
        switch (localFieldId) {
            case 0:
                return onChangeMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeFooterBinding((ItemVehicleRegisterSearchBoxBinding) object, fieldId);
            case 2:
                return onChangeViewModelSearchStatus((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus>) object, fieldId);
            case 3:
                return onChangeViewModelErrorType((androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainColor(androidx.databinding.ObservableInt MainColor, int fieldId) {
        // Only whole-value changes (BR._all) mark the color dirty; other property ids return
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(ItemVehicleRegisterSearchBoxBinding FooterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchStatus(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchStatus> ViewModelSearchStatus, int fieldId) {
        // Bit 0x4 reruns only the status step of executeBindings (mask 0x34).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableField<com.sysazo.local.navitimedrive.data.SearchErrorType> ViewModelErrorType, int fieldId) {
        // Bit 0x8 reruns only the error type step (mask 0x38).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all five included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.firstDividerBinding.setLifecycleOwner(lifecycleOwner);
        this.secondDividerBinding.setLifecycleOwner(lifecycleOwner);
        this.searchStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel ViewModel) {
        // Bit 0x10 is in masks 0x30, 0x34 and 0x38. A new view model therefore redoes the adapter,
        // title, retry callback, status and error type, and moves slots 2 and 3 to the new model's
        // fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With no view model set, the click is dropped; ids 1 and 2 differ only in the flag passed
        // to onClickSearchBox.
        switch (sourceId) {
            case 1: {
                com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickSearchBox(false);
                }
                break;
            }
            case 2: {
                com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickSearchBox(true);
                }
                break;
            }
            case 3: {
                com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onClickConditions();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes made during the pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel viewModel = mViewModel;
        VehicleRegisterSpecListAdapter viewModelAdapter = null;
        int viewModelMainColor = 0;
        com.sysazo.local.navitimedrive.data.SearchErrorType viewModelErrorTypeGet = null;
        com.sysazo.local.navitimedrive.data.SearchStatus viewModelSearchStatusGet = null;
        java.lang.String carName = null;

        // 0x21 is main color (0x1) or full rebind (0x20). A null colors object, common section or
        // color leaves the tint value at 0.
        if ((dirtyFlags & 0x21L) != 0) {

            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common common = null;
            if (syviNexColors != null) {
                common = syviNexColors.getCommon();
            }

            ObservableInt mainColor = null;
            if (common != null) {
                mainColor = common.getMainColor();
            }
            // Registers slot 0 on the current color, so later changes reach onChangeMainColor.
            updateRegistration(0, mainColor);

            if (mainColor != null) {
                viewModelMainColor = mainColor.get();
            }
        }
        // 0x3c covers the view model bits (0x4, 0x8, 0x10) plus a full rebind.
        if ((dirtyFlags & 0x3cL) != 0) {

            // The adapter and vehicle are not observed, so they are read only under mask 0x30
            // (view model or full rebind). A view model without a vehicle leaves carName null, and
            // the toolbar title then gets null.
            if ((dirtyFlags & 0x30L) != 0) {
                Vehicle viewModelVehicle = null;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelVehicle = viewModel.getVehicle();
                }
                if (viewModelVehicle != null) {
                    carName = viewModelVehicle.getCarName();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                ObservableField<SearchStatus> viewModelSearchStatus = null;
                if (viewModel != null) {
                    viewModelSearchStatus = viewModel.getSearchStatus();
                }
                // Registering slot 2 on each run follows the current model's status field; with no
                // model, the slot gets null.
                updateRegistration(2, viewModelSearchStatus);

                if (viewModelSearchStatus != null) {
                    viewModelSearchStatusGet = viewModelSearchStatus.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                ObservableField<SearchErrorType> viewModelErrorType = null;
                if (viewModel != null) {
                    viewModelErrorType = viewModel.getErrorType();
                }
                updateRegistration(3, viewModelErrorType);

                if (viewModelErrorType != null) {
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        // For example, after setViewModel the flags include 0x10, so 0x30 matches and the title,
        // toolbar model, retry callback and adapter are all taken from the new model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarBinding.setTitle(carName);
            this.toolbarBinding.setToolbarViewModel(viewModel);
            this.searchStatusBinding.setRetryCallback(viewModel);
            this.specList.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.searchStatusBinding.setStatus(viewModelSearchStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.searchStatusBinding.setErrorType(viewModelErrorTypeGet);
        }
        // The listeners and hint text are fixed, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.conditionsLayout.setOnClickListener(this.onConditionsClickListener);
            this.footerBinding.setClickListener(this.onSearchBoxClickListener);
            this.footerBinding.setText(this.getRoot().getResources().getString(R.string.vehicle_register_spec_list_search_hint));
            this.footerBinding.setSecondClickListener(this.onSearchBoxFocusListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The icon tint follows the main color, or 0 when none was found.
            ImageViewBindings.setImageTint(this.iconView, viewModelMainColor);
        }
        // Included bindings run last, after their variables were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(firstDividerBinding);
        executeBindingsOn(secondDividerBinding);
        executeBindingsOn(searchStatusBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec.VehicleRegisterSpecListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
