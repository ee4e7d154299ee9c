/*
 * Binds a RouteResultViewModel onto the route result bottom sheet. It drives the summary list
 * adapter, the loading container, a tinted progress bar, a selected route summary, and two
 * park-and-ride summary bindings whose expanded state follows LiveData flags. Setters, callbacks
 * and invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-registers the observables and LiveData it reads, and refreshes only the
 * views whose masks overlap the snapshot. Clicks on the handle binding come back through onClick
 * to the view model, and a lifecycle owner is passed on to the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.syvinex.SyviNexResource;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;
import app.adapters.ProgressBarBindings;
import app.adapters.ViewExtensionsKt;
import callback.ClickListener;
import app.syvinex.SyviNexHelper;
import com.xwray.groupie.GroupAdapter;
import viewtags.BindingTags;

public final class WidgetRouteResultBottomSheetBindingImpl extends WidgetRouteResultBottomSheetBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Bits 0x1 to 0x200 follow the local ids 0 to 9 in onFieldChange, 0x400 marks a new view model
     * and 0x800 a full rebind; 0x1000 and 0x2000 are set only on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    /**
     * Built once in the constructor; it reads the current viewModel at click time, so replacing
     * the model needs no new listener.
     */
    public final ClickListener bottomSheetHandleListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // View slot 1 hosts the handle, summary and one park-and-ride include in slots 6, 8 and 9;
        // view slot 2 hosts the other park-and-ride include in slot 7.
        INCLUDES.setIncludes(1, new String[]{"widget_bottom_sheet_handle", "item_route_summary", "item_route_result_park_and_ride_summary"},
                new int[]{6, 8, 9}, new int[]{R.layout.widget_bottom_sheet_handle, R.layout.item_route_summary, R.layout.item_route_result_park_and_ride_summary});
        INCLUDES.setIncludes(2, new String[]{"item_route_result_park_and_ride_summary"}, new int[]{7},
                new int[]{R.layout.item_route_result_park_and_ride_summary});
        // Views found only by id get fixed slots 10 to 12 in the array mapBindings fills.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.tab_priority, 10);
        SPARSE_VIEW_IDS.put(R.id.header_divider, 11);
        SPARSE_VIEW_IDS.put(R.id.route_summary_list, 12);
    }

    public WidgetRouteResultBottomSheetBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * The remaining views are slot 0 (root), 2 (linear layout) and 5 (progress bar); emptyState
     * gets null since no slot is mapped to it.
     */
    private WidgetRouteResultBottomSheetBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MotionLayout) objects[1], (WidgetBottomSheetHandleBinding) objects[6], (View) objects[11], (FrameLayout) objects[4],
                (ItemRouteResultParkAndRideSummaryBinding) objects[7], (RecyclerView) objects[3], (NestedScrollView) objects[12],
                (ItemRouteResultParkAndRideSummaryBinding) objects[9], (ItemRouteSummaryBinding) objects[8], (TabLayout) objects[10], null);
        this.motionLayoutRouteResult.setTag(null);
        // Each included binding is linked as contained before the first rebind, so this binding
        // becomes its parent.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.container.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[2]).setTag(null);
        this.progressBar = (ProgressBar) objects[5];
        this.progressBar.setTag(null);
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        this.routeSummaryList.setTag(null);
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        if (this.routeSummaryHeader != null) {
            setContainedBinding(this.routeSummaryHeader);
        }
        view.setTag(BindingTags.dataBinding, this);
        this.bottomSheetHandleListener = new ClickListener(this, 1);
        // Sets 0x800 so the first executeBindings binds everything, including the handle's click
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs in the bit 1 << id, so id 9 gives 0x200; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ToolbarRouteResultWhiteBinding) object, fieldId);
            case 1:
                return onChangeSummary((ItemRouteSummaryBinding) object, fieldId);
            case 2:
                return onChangePredicationDataShouldShow((LiveData) object, fieldId);
            case 3:
                return onChangeFooter((ItemRouteResultParkAndRideSummaryBinding) object, fieldId);
            case 4:
                return onChangeSheet((WidgetBottomSheetHandleBinding) object, fieldId);
            case 5:
                return onChangePredicationDataSelected((LiveData) object, fieldId);
            case 6:
                return onChangeBottomBar((ItemRouteResultParkAndRideSummaryBinding) object, fieldId);
            case 7:
                return onChangeViewModelSelectedSummaryViewModel((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelTintColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    // A field id of 0 means that every property of the observable changed.
    private boolean onChangeBottomBar(ItemRouteResultParkAndRideSummaryBinding ItemRouteResultParkAndRideSummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ItemRouteResultParkAndRideSummaryBinding ItemRouteResultParkAndRideSummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(ToolbarRouteResultWhiteBinding ToolbarRouteResultWhiteBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePredicationDataSelected(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePredicationDataShouldShow(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSheet(WidgetBottomSheetHandleBinding WidgetBottomSheetHandleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummary(ItemRouteSummaryBinding ItemRouteSummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedSummaryViewModel(ObservableField<RouteSummarySelectedItemViewModel> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTintColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner LifecycleOwner) {
        // Propagating the owner lets the included bindings observe LiveData; the base call does
        // the same for this binding's LiveData slots 2 and 5.
        super.setLifecycleOwner(LifecycleOwner);
        this.header.setLifecycleOwner(LifecycleOwner);
        this.footer.setLifecycleOwner(LifecycleOwner);
        this.routeSummaryHeader.setLifecycleOwner(LifecycleOwner);
        this.bottomBar.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteResultViewModel RouteResultViewModel) {
        this.viewModel = RouteResultViewModel;
        synchronized (this) {
            // ORed, not assigned, so changes already flagged for the old model still run in the
            // same pass.
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int localFieldId, View view) {
        RouteResultViewModel viewModel = this.viewModel;
        // A click before any view model is set is ignored.
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onClickBottomSheetHandle();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset share the lock, so a change flagged during the refresh is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RouteResultViewModel viewModel = this.viewModel;

        SyviNexResource.Colors colors;
        SyviNexResource.Colors.Common common;
        ObservableInt ObservableInt = null;

        int tintColor = 0;
        boolean shouldShowParkAndRide = false;
        boolean bottomBarExpanded = false;
        GroupAdapter RouteSummaryAdapter = null;
        ObservableField ObservableField = null;
        boolean isLoading = false;
        LiveData LiveData = null;
        RouteSummarySelectedItemViewModel selectedSummaryViewModel = null;
        LiveData LiveData2 = null;
        RouteResultParkAndRideViewModel parkAndRideViewModel = null;

        // The progress bar is tinted with the dress-up main color.
        if ((dirtyFlags & 0xa00L) != 0) {
            // Any null link in the colors, common and main color chain leaves the tint at 0. This
            // block runs on a full rebind or a main color change (0x200), not on a new view model.
            colors = SyviNexHelper.getSyviNexColors(getRoot());
            common = colors != null ? colors.getCommon() : null;
            ObservableInt = common != null ? common.getMainColor() : null;
            updateRegistration(9, ObservableInt);
            tintColor = ObservableInt != null ? ObservableInt.get() : 0;
        }

        // 0xda4 joins every mask that needs the view model; when none of its bits is set, every
        // value keeps its default declared above.
        if ((dirtyFlags & 0xda4L) != 0) {
            if ((dirtyFlags & 0xc00L) != 0) {
                RouteSummaryAdapter = viewModel != null ? viewModel.getRouteSummaryListAdapter() : null;
            }
            if ((dirtyFlags & 0xc24L) != 0) {
                // Both LiveData flags hang off parkAndRideViewModel, so a new view model
                // re-registers slots 2 and 5 against its flags.
                parkAndRideViewModel = viewModel != null ? viewModel.getParkAndRideViewModel() : null;
                if ((dirtyFlags & 0xc04L) != 0) {
                    LiveData = parkAndRideViewModel != null ? parkAndRideViewModel.getShouldShowParkAndRide() : null;
                    updateLiveDataRegistration(2, LiveData);

                    Boolean booleanValue = LiveData != null ? (Boolean) LiveData.getValue() : null;
                    // safeUnbox turns a missing or null value into false.
                    shouldShowParkAndRide = ViewDataBinding.safeUnbox(booleanValue);
                }
                LiveData2 = parkAndRideViewModel != null ? parkAndRideViewModel.isSelected() : null;
                updateLiveDataRegistration(5, LiveData2);

                boolean isSelected = ViewDataBinding.safeUnbox(LiveData2 != null ? (Boolean) LiveData2.getValue() : null);
                // The selection decides whether the park-and-ride flag is needed for the bottom bar.
                if ((dirtyFlags & 0xc24L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Holds only the selection here; it is combined with shouldShowParkAndRide after
                // this block.
                bottomBarExpanded = isSelected;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField = viewModel != null ? viewModel.getSelectedSummaryViewModel() : null;
                updateRegistration(7, ObservableField);
                selectedSummaryViewModel = ObservableField != null ? (RouteSummarySelectedItemViewModel) ObservableField.get() : null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // The loading flag is refreshed only on its own change (0x100), a new model or a
                // full rebind.
                ObservableBoolean ObservableBoolean = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(8, ObservableBoolean);
                isLoading = ObservableBoolean != null ? ObservableBoolean.get() : false;
            }
            // Reached when the selection is true, and it fetches shouldShowParkAndRide again even
            // if bit 0x4 is clean. Example: only the selection flips to true (0x20), so the 0xc04
            // block is skipped; this block reads the show flag, say true, and the bottom bar gets
            // setExpanded(true) while the footer is untouched.
            if ((dirtyFlags & 0x2000L) != 0) {
                LiveData = parkAndRideViewModel != null ? parkAndRideViewModel.getShouldShowParkAndRide() : null;
                updateLiveDataRegistration(2, LiveData);

                shouldShowParkAndRide = ViewDataBinding.safeUnbox(LiveData != null ? (Boolean) LiveData.getValue() : null);
            }
        }
        // bottomBarExpanded ends as selection and shouldShowParkAndRide together when the 0xc24
        // bits are set, else false.
        if ((dirtyFlags & 0xc24L) == 0L) {
            bottomBarExpanded = false;
        } else if (!bottomBarExpanded) {
            bottomBarExpanded = false;
        } else {
            bottomBarExpanded = shouldShowParkAndRide;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only a full rebind sets the listener, and 0x800 comes only from invalidateAll.
            this.header.setClickListener(this.bottomSheetHandleListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.container, isLoading);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            ProgressBarBindings.setIndeterminateTint(progressBar, tintColor);
        }
        // The footer and bottom bar get the same park-and-ride model, and the list its adapter,
        // only on a new view model or a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.footer.setViewModel(parkAndRideViewModel);
            this.routeSummaryList.setAdapter(RouteSummaryAdapter);
            this.bottomBar.setViewModel(parkAndRideViewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The footer expands on the show flag alone, while the bottom bar below also needs the
            // selection.
            this.footer.setExpanded(shouldShowParkAndRide);
        }
        if ((dirtyFlags & 0xc24L) != 0) {
            this.bottomBar.setExpanded(bottomBarExpanded);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.routeSummaryHeader.setViewModel(selectedSummaryViewModel);
        }
        // Included bindings run their pending work after their inputs are set above, in a fixed
        // order.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.routeSummaryHeader);
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if bits are set here or in any of the four included bindings this class
        // rebinds.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.routeSummaryHeader.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800, which is part of every mask in executeBindings, so every value is
            // recomputed on the next pass.
            this.dirtyFlags = 0x800L;
        }
        // Included bindings are invalidated as well, so their views are rebound when
        // executeBindingsOn runs them.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.routeSummaryHeader.invalidateAll();
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than viewModel.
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
