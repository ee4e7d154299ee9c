/*
 * Binds a RouteResultViewModel to a bottom sheet layout. The constructor finds the views and two
 * included layouts, and executeBindings copies view model values into them. Watched values are the
 * loading flag, the selected summary, its routeCustomizeEnabled flag, the park-and-ride LiveData
 * and the main color. Each sits in a registration slot, and a change makes onFieldChange set its
 * bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under a
 * lock, re-reads and re-registers only the chains whose masks match, then updates only the
 * affected views and runs the included bindings' own passes. setViewModel and invalidateAll set
 * bits in the same set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;

import app.syvinex.SyviNexHelper;
import com.xwray.groupie.GroupAdapter;

public final class WidgetRouteResultBottomSheetBindingLandImpl extends WidgetRouteResultBottomSheetBinding {

    /**
     * Tells mapBindings where the included layouts sit. The toolbar layout goes to binding slot 5
     * inside the view at slot 0, and the park-and-ride summary layout goes to slot 6 inside the
     * view at slot 1. The 9 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includeLayouts0 = new String[]{"toolbar_route_result_white"};
        int[] includeIds0 = new int[]{5};
        int[] includeLayoutRes0 = new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar_route_result_white};
        sIncludes.setIncludes(0, includeLayouts0, includeIds0, includeLayoutRes0);
        String[] includeLayouts1 = new String[]{"item_route_result_park_and_ride_summary"};
        int[] includeIds1 = new int[]{6};
        int[] includeLayoutRes1 = new int[]{com.sysazo.local.navitimedrive.R.layout.item_route_result_park_and_ride_summary};
        sIncludes.setIncludes(1, includeLayouts1, includeIds1, includeLayoutRes1);
    }
    /**
     * Views found by resource id rather than by binding tag: tab_priority lands in slot 7 and
     * route_summary_list in slot 8 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.tab_priority, 7);
        sViewsWithIds.put(com.sysazo.local.navitimedrive.R.id.route_summary_list, 8);
    }
    /**
     * Taken from slot 4; executeBindings sets its indeterminate tint from the main color.
     */
    public final ProgressBar progressBar;

    public WidgetRouteResultBottomSheetBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a nine-slot array of views and
        // included bindings, which the private constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WidgetRouteResultBottomSheetBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices used here must agree with sIncludes and sViewsWithIds; slots 0, 1 and 4 are not
        // passed up and are handled locally below.
        super(bindingComponent, root, null, null, null
            , (FrameLayout) bindings[3]
            , (ItemRouteResultParkAndRideSummaryBinding) bindings[6]
            , (RecyclerView) bindings[2]
            , (NestedScrollView) bindings[8]
            , null, null
            , (TabLayout) bindings[7]
            , (ToolbarRouteResultWhiteBinding) bindings[5]);
        // Clears the tag the view carried for mapping, so the view's tag is free once binding is
        // set up.
        this.container.setTag(null);
        ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        constraintLayout0.setTag(null);
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        linearLayout1.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Registers footer as a child binding of this one so it is linked to this binding's
        // rebinds; emptyState gets the same treatment just below.
        setContainedBinding(this.footer);
        this.routeSummaryList.setTag(null);
        setContainedBinding(this.emptyState);
        // Lets lookups such as DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the initial-binding bit and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. In
        // executeBindings, slot 2 is the park-and-ride LiveData, 6 the selected summary field, 7
        // its routeCustomizeEnabled, 8 isLoading and 9 the main color. Any id not listed returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarElevation((ToolbarRouteResultWhiteBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((ItemRouteSummaryBinding) object, fieldId);
            case 2 :
                return onChangeViewModelParkAndRideViewModelShouldShowParkAndRide((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFooter((ItemRouteResultParkAndRideSummaryBinding) object, fieldId);
            case 4 :
                return onChangeHeader((WidgetBottomSheetHandleBinding) object, fieldId);
            case 5 :
                return onChangeParkAndRide((ItemRouteResultParkAndRideSummaryBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedSummaryViewModel((ObservableField<RouteSummarySelectedItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedSummaryViewModelRouteCustomizeEnabled((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMainColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarElevation(ToolbarRouteResultWhiteBinding ToolbarElevation, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is the bit set and true
        // returned, which makes the base class schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            // Taken on this same lock that executeBindings and hasPendingBindings use to read the
            // flags, so a bit set from another thread is not lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeEmptyState(ItemRouteSummaryBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelParkAndRideViewModelShouldShowParkAndRide(LiveData<Boolean> ViewModelParkAndRideViewModelShouldShowParkAndRide, int fieldId) {
        // Bit 0x4 falls in mask 0xc04, so a new LiveData value re-reads it and re-applies the
        // footer's expanded state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeFooter(ItemRouteResultParkAndRideSummaryBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeHeader(WidgetBottomSheetHandleBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeParkAndRide(ItemRouteResultParkAndRideSummaryBinding ParkAndRide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSelectedSummaryViewModel(ObservableField<RouteSummarySelectedItemViewModel> ViewModelSelectedSummaryViewModel, int fieldId) {
        // Bit 0x40 falls in mask 0xcc0, so replacing the selected item re-reads its
        // routeCustomizeEnabled and moves slot 7 onto the new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelSelectedSummaryViewModelRouteCustomizeEnabled(ObservableBoolean ViewModelSelectedSummaryViewModelRouteCustomizeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x100 falls only in masks 0xdc4 and 0xd00, so a loading change updates only the
        // container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelMainColor(ObservableInt ViewModelMainColor, int fieldId) {
        // Bit 0x200 plus 0x800 forms mask 0xa00, the only path that re-reads the main color and
        // retints the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base call lets LiveData registrations such as slot 2 observe with this owner; the
        // two included bindings get the same owner so their own LiveData follows it.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteResultViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind requested below reads the new
        // view model. Bit 0x400 is in each view-model mask (0xdc4, 0xc00, 0xc04, 0xcc0, 0xd00), so
        // all those chains are re-read.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and get their own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        RouteResultViewModel viewModel = this.viewModel;
        // 0xa00 is initial binding (0x800) plus main color changed (0x200); the view model plays
        // no part, since the color comes from the root view.
        long mainColorDirtyFlags = dirtyFlags & 0xa00L;
        int syviNexMainColorGet;

        if (mainColorDirtyFlags != 0) {
            // read the dress-up colors of the root view
            SyviNexResource.Colors syviNexColors = SyviNexHelper.getSyviNexColors(getRoot());
            SyviNexResource.Colors.Common syviNexCommon;
            if (syviNexColors != null) {
                syviNexCommon = syviNexColors.getCommon();
            } else {
                syviNexCommon = null;
            }
            ObservableInt syviNexMainColor;
            if (syviNexCommon != null) {
                syviNexMainColor = syviNexCommon.getMainColor();
            } else {
                syviNexMainColor = null;
            }
            // Re-registering slot 9 moves the listener to whichever ObservableInt is current;
            // passing null drops the registration, so an old object's changes no longer dirty this
            // binding.
            updateRegistration(9, syviNexMainColor);
            if (syviNexMainColor != null) {
                syviNexMainColorGet = syviNexMainColor.get();
            } else {
                // With no colors on the root view, the tint value falls back to 0.
                syviNexMainColorGet = 0;
            }
        } else {
            syviNexMainColorGet = 0;
        }
        GroupAdapter<?> viewModelRouteSummaryListAdapter;
        RouteResultParkAndRideViewModel viewModelParkAndRideViewModel;
        boolean viewModelParkAndRideViewModelShouldShowParkAndRideGetValue;
        boolean viewModelSelectedSummaryViewModelRouteCustomizeEnabledGet;
        boolean viewModelIsLoadingGet;
        // 0xdc4 is the union of all view-model masks, so every read below is skipped when only
        // other bits are set. Example: dirtyFlags 0x100 passes here, fails 0xc00, 0xc04 and 0xcc0,
        // and passes 0xd00. So only isLoading is read, and only the container is updated further
        // down.
        if ((dirtyFlags & 0xdc4L) != 0) {
            // read viewModel.routeSummaryListAdapter
            viewModelRouteSummaryListAdapter = (dirtyFlags & 0xc00L) != 0 && viewModel != null ? viewModel.getRouteSummaryListAdapter() : null;
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.parkAndRideViewModel
                        viewModelParkAndRideViewModel = viewModel.getParkAndRideViewModel();
                    } else {
                        viewModelParkAndRideViewModel = null;
                    }
                    LiveData<Boolean> viewModelParkAndRideViewModelShouldShowParkAndRide;
                    if (viewModelParkAndRideViewModel != null) {
                        // read viewModel.parkAndRideViewModel.shouldShowParkAndRide
                        viewModelParkAndRideViewModelShouldShowParkAndRide = viewModelParkAndRideViewModel.getShouldShowParkAndRide();
                    } else {
                        viewModelParkAndRideViewModelShouldShowParkAndRide = null;
                    }
                    // Slot 2 observes the LiveData with the lifecycle owner; a new value sets bit
                    // 0x4, and the unboxing below turns a missing or null value into false.
                    updateLiveDataRegistration(2, viewModelParkAndRideViewModelShouldShowParkAndRide);

                    // read viewModel.parkAndRideViewModel.shouldShowParkAndRide.getValue()
                    viewModelParkAndRideViewModelShouldShowParkAndRideGetValue = ViewDataBinding.safeUnbox(viewModelParkAndRideViewModelShouldShowParkAndRide != null ? viewModelParkAndRideViewModelShouldShowParkAndRide.getValue() : null);
            } else {
                viewModelParkAndRideViewModelShouldShowParkAndRideGetValue = false;
                viewModelParkAndRideViewModel = null;
            }
            if ((dirtyFlags & 0xcc0L) != 0) {
                    ObservableField<RouteSummarySelectedItemViewModel> viewModelSelectedSummaryViewModel;
                    if (viewModel != null) {
                        // read viewModel.selectedSummaryViewModel
                        viewModelSelectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                    } else {
                        viewModelSelectedSummaryViewModel = null;
                    }
                    // Slot 6 watches the ObservableField itself; when its item is swapped, bit
                    // 0x40 reruns this block and slot 7 follows the new item.
                    updateRegistration(6, viewModelSelectedSummaryViewModel);

                    // read viewModel.selectedSummaryViewModel.get()
                    RouteSummarySelectedItemViewModel viewModelSelectedSummaryViewModelGet;
                    if (viewModelSelectedSummaryViewModel != null) {
                        viewModelSelectedSummaryViewModelGet = viewModelSelectedSummaryViewModel.get();
                    } else {
                        viewModelSelectedSummaryViewModelGet = null;
                    }
                    ObservableBoolean viewModelSelectedSummaryViewModelRouteCustomizeEnabled;
                    if (viewModelSelectedSummaryViewModelGet != null) {
                        // read viewModel.selectedSummaryViewModel.get().routeCustomizeEnabled
                        viewModelSelectedSummaryViewModelRouteCustomizeEnabled = viewModelSelectedSummaryViewModelGet.getRouteCustomizeEnabled();
                    } else {
                        viewModelSelectedSummaryViewModelRouteCustomizeEnabled = null;
                    }
                    updateRegistration(7, viewModelSelectedSummaryViewModelRouteCustomizeEnabled);

                    // read viewModel.selectedSummaryViewModel.get().routeCustomizeEnabled.get()
                    viewModelSelectedSummaryViewModelRouteCustomizeEnabledGet = viewModelSelectedSummaryViewModelRouteCustomizeEnabled != null ? viewModelSelectedSummaryViewModelRouteCustomizeEnabled.get() : false;
            } else {
                viewModelSelectedSummaryViewModelRouteCustomizeEnabledGet = false;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableBoolean viewModelIsLoading;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    } else {
                        viewModelIsLoading = null;
                    }
                    // Slot 8 keeps the loading flag watched; a null view model clears it and the
                    // flag reads as false.
                    updateRegistration(8, viewModelIsLoading);

                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
            } else {
                viewModelIsLoadingGet = false;
            }
        } else {
            // Every setter below except the tint is guarded by a mask inside 0xdc4, so these
            // defaults never reach a view.
            viewModelParkAndRideViewModelShouldShowParkAndRideGetValue = false;
            viewModelParkAndRideViewModel = null;
            viewModelRouteSummaryListAdapter = null;
            viewModelSelectedSummaryViewModelRouteCustomizeEnabledGet = false;
            viewModelIsLoadingGet = false;
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Runs when isLoading, the view model or the initial bit is dirty, passing the loading
            // flag to setVisibleIf for the container.
            app.adapters.ViewExtensionsKt.setVisibleIf(this.container, viewModelIsLoadingGet);
        }
        if (mainColorDirtyFlags != 0) {
            // Uses the value read above, which is 0 when no colors are found.
            app.adapters.ProgressBarBindings.setIndeterminateTint(this.progressBar, syviNexMainColorGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Applied only when the view model itself is replaced or on initial binding: footer
            // receives the park-and-ride view model, emptyState the whole RouteResultViewModel.
            this.footer.setViewModel(viewModelParkAndRideViewModel);
            this.routeSummaryList.setAdapter(viewModelRouteSummaryListAdapter);
            this.emptyState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The footer's expanded state follows shouldShowParkAndRide, false when any link of
            // the chain is null.
            this.footer.setExpanded(viewModelParkAndRideViewModelShouldShowParkAndRideGetValue);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {
            // emptyState's expanded state follows routeCustomizeEnabled of the selected summary,
            // false when none is selected.
            this.emptyState.setExpanded(viewModelSelectedSummaryViewModelRouteCustomizeEnabledGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Set only on the initial-binding bit, not when the view model changes.
            this.emptyState.setSelected(false);
        }
        // Runs the included bindings' pending work now, so values just handed to them apply in
        // this same pass.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock used for writing them; either included binding with
        // unapplied changes also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 0x800 is set, yet every mask in executeBindings (0xa00, 0xdc4, 0xc00,
            // 0xc04, 0xcc0, 0xd00, 0x800) includes it, so the next pass re-reads and re-applies
            // everything. This also replaces the all-ones start value of mDirtyFlags, because the
            // constructor calls this method.
            mDirtyFlags = 0x800L;
        }
        this.emptyState.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarElevation
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): viewModel.parkAndRideViewModel.shouldShowParkAndRide
        flag 3 (0x8L): footer
        flag 4 (0x10L): header
        flag 5 (0x20L): parkAndRide
        flag 6 (0x40L): viewModel.selectedSummaryViewModel
        flag 7 (0x80L): viewModel.selectedSummaryViewModel.routeCustomizeEnabled
        flag 8 (0x100L): viewModel.isLoading
        flag 9 (0x200L): dress-up main color
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only the viewModel variable id, routing it through setViewModel so the flag and
        // rebind happen; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
