/*
 * Binds the landscape route result screen to a RouteResultViewModel. It finds the root views and
 * nine included child bindings, gives each child the view model or one of its sub view models, and
 * drives visibility, values and click handlers from observable fields on that model. All changes
 * pass through the dirtyFlags bit set: observable callbacks, setViewModel and invalidateAll set
 * bits under the object lock. executeBindings then takes a snapshot of those bits, clears them and
 * refreshes only the views whose masks match. Clicks come back through three ClickListener
 * instances with codes 1 to 3, and onClick routes each code to a method on the current view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;

import java.util.Date;

import com.sysazo.local.navitimedrive.R;
import callback.ClickListener;
import app.adapters.ViewExtensionsKt;

/**
 * Implements ClickListener.ClickHandler so the listeners built in the constructor can call back
 * into onClick with their fixed codes.
 */
public final class FragmentRouteResultBindingLandImpl extends FragmentRouteResultBinding implements ClickListener.ClickHandler {

    /**
     * There are 14 binding slots in all. The six included layouts at slots 4–8 and 12 sit under
     * the view at slot 0, slots 9 and 10 sit under slot 1, and slot 11 sits under slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Places the view with id map_space at slot 13 of the array built by mapBindings.
     */
    public static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"toolbar_route_result_transparent", "layout_construction", "layout_unavailable_etc", "layout_event_traffic_banner", "layout_detour_route_ad", "widget_route_detail_view"},
                new int[]{4, 5, 6, 7, 8, 12},
                new int[]{com.sysazo.local.navitimedrive.R.layout.toolbar_route_result_transparent, com.sysazo.local.navitimedrive.R.layout.layout_construction, com.sysazo.local.navitimedrive.R.layout.layout_unavailable_etc, com.sysazo.local.navitimedrive.R.layout.layout_event_traffic_banner, com.sysazo.local.navitimedrive.R.layout.layout_detour_route_ad, com.sysazo.local.navitimedrive.R.layout.widget_route_detail_view});
        INCLUDES.setIncludes(1, new String[]{"widget_app_zoom_controller_view", "widget_contents_vics_square"},
                new int[]{9, 10},
                new int[]{com.sysazo.local.navitimedrive.R.layout.widget_app_zoom_controller_view, com.sysazo.local.navitimedrive.R.layout.widget_contents_vics_square});
        INCLUDES.setIncludes(2, new String[]{"widget_route_result_bottom_sheet"}, new int[]{11}, new int[]{com.sysazo.local.navitimedrive.R.layout.widget_route_result_bottom_sheet});

        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(com.sysazo.local.navitimedrive.R.id.map_space, 13);
    }

    // views
    public final AppZoomBinding zoomControllerBinding;
    /**
     * Slot 3 of the bindings array; it gets the park-and-ride click listener and the balloon
     * visibility.
     */
    public final ImageView selectedSummaryButton;

    // click listeners
    public final ClickListener vicsTimeListener;
    /**
     * Each listener stores this binding and a code, so a click always acts on whatever viewModel
     * is current at that moment, not one captured earlier.
     */
    public final ClickListener parkAndRideListener;
    public final ClickListener summaryListener;

    // values
    public long dirtyFlags = -1;

    /**
     * Collects all 14 slots from the inflated root in one pass, using the include and id tables,
     * before the private constructor casts them.
     */
    public FragmentRouteResultBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_INTS));
    }

    private FragmentRouteResultBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 20 is the number of observable slots and matches cases 0–19 of onFieldChange;
        // three superclass arguments are passed as null.
        super(bindingComponent, root, 20
                , (LayoutEventTrafficBannerBinding) bindings[7]
                , (View) bindings[13]
                , (WidgetRouteDetailViewBinding) bindings[12]
                , (LayoutDetourRouteAdBinding) bindings[8]
                , (WidgetRouteResultBottomSheetBinding) bindings[11]
                , null
                , (LayoutConstructionBinding) bindings[5]
                , null
                , null
                , (LayoutUnavailableEtcBinding) bindings[6]
                , (WidgetContentsVicsSquareBinding) bindings[10]
                , (ToolbarRouteResultTransparentBinding) bindings[4]
                , (LinearLayout) bindings[1]
        );
        ViewDataBinding temp;
        temp = actionBinding;
        // Each included binding is registered as contained in this one; the null check skips a
        // slot that mapBindings left empty.
        if (temp != null) setContainedBinding(temp);
        ((ConstraintLayout) bindings[0]).setTag(null);
        zoomControllerBinding = (AppZoomBinding) bindings[9];
        if (zoomControllerBinding != null) setContainedBinding(zoomControllerBinding);
        ((CoordinatorLayout) bindings[2]).setTag(null);
        selectedSummaryButton = (ImageView) bindings[3];
        // The tag is cleared once the view has been collected, so it holds no lookup marker
        // afterwards.
        selectedSummaryButton.setTag(null);
        temp = routeResultBottomSheet;
        if (temp != null) setContainedBinding(temp);
        temp = contentBinding;
        if (temp != null) setContainedBinding(temp);
        temp = bottomBinding;
        if (temp != null) setContainedBinding(temp);
        temp = footerBinding;
        if (temp != null) setContainedBinding(temp);
        temp = mapBinding;
        if (temp != null) setContainedBinding(temp);
        temp = optionBinding;
        if (temp != null) setContainedBinding(temp);
        temp = sheetHeaderBinding;
        if (temp != null) setContainedBinding(temp);
        // zoomController is a superclass field, distinct from zoomControllerBinding at slot 9.
        zoomController.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The int passed here is the code onClick switches on: 2 calls onClickVicsTime, 3 calls
        // onClickBalloon and 1 calls onClickList on the selected summary.
        vicsTimeListener = new ClickListener(this, 2);
        parkAndRideListener = new ClickListener(this, 3);
        summaryListener = new ClickListener(this, 1);
        // Replaces the initial -1 with the single full-refresh bit. In dirtyFlags, bits 0–19 mark
        // the observable slots, 0x100000 marks a new view model and 0x200000 marks a full refresh.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object viewModel, int bindingId) {
        // Slot i marks bit 1 << i only when the whole object changed (bindingId 0); for example,
        // slot 10, the selected summary field, sets 0x400. Any other bindingId, or an index
        // outside 0–19, returns false and leaves the flags untouched. A true result is what lets
        // the library schedule a rebind.
        boolean v = true;
        switch (index) {
            case 0:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 1:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 2:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 3:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 4:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 5 is construction text 1 of the selected summary.
            case 5:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 6:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 7:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 8 is the view model's isPrediction flag.
            case 8:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 9:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 10 is the selected summary field itself.
            case 10:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 11 is routeCustomizeEnabled of the selected summary.
            case 11:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 12 is construction text 2, registered only on passes where text 1 was empty.
            case 12:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 13:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 14 is the unavailable ETC total fare field.
            case 14:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    v = false;
                }
                return v;
            case 15:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 16 is the vicsTime field.
            case 16:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 17 is shouldShowEventTrafficBanner.
            case 17:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 18 is the park-and-ride balloon LiveData.
            case 18:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else {
                    v = false;
                }
                return v;
            // Slot 19 is vicsTimeEnabled.
            case 19:
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else {
                    v = false;
                }
                return v;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Pushes the owner to all nine children so LiveData bindings inside them can observe too;
        // every child field is dereferenced directly, so all nine must be non-null here.
        super.setLifecycleOwner(owner);
        sheetHeaderBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
        mapBinding.setLifecycleOwner(owner);
        actionBinding.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        zoomControllerBinding.setLifecycleOwner(owner);
        optionBinding.setLifecycleOwner(owner);
        bottomBinding.setLifecycleOwner(owner);
        routeResultBottomSheet.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(RouteResultViewModel viewModel) {
        // The field is written outside the lock. Bit 0x100000 is in every read mask of
        // executeBindings, so all values derived from the model are read again.
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding before scheduling the rebind.
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each child in the same order as setLifecycleOwner;
            // any single pending child makes the whole tree pending.
            if (dirtyFlags != 0) return true;
        }
        if (sheetHeaderBinding.hasPendingBindings()) return true;
        if (footerBinding.hasPendingBindings()) return true;
        if (mapBinding.hasPendingBindings()) return true;
        if (actionBinding.hasPendingBindings()) return true;
        if (contentBinding.hasPendingBindings()) return true;
        if (zoomControllerBinding.hasPendingBindings()) return true;
        if (optionBinding.hasPendingBindings()) return true;
        if (bottomBinding.hasPendingBindings()) return true;
        if (routeResultBottomSheet.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending bits. Bit 0x200000 is in every
            // mask tested against the stored flags, so it forces a full refresh, including the
            // click listener wiring that no other bit triggers.
            dirtyFlags = 0x200000L;
        }
        // Children are invalidated as well, so the next pass redraws the whole tree.
        sheetHeaderBinding.invalidateAll();
        footerBinding.invalidateAll();
        mapBinding.invalidateAll();
        actionBinding.invalidateAll();
        contentBinding.invalidateAll();
        zoomControllerBinding.invalidateAll();
        optionBinding.invalidateAll();
        bottomBinding.invalidateAll();
        routeResultBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(int runnableCode, View view) {
        // Dispatches on the code fixed in each listener's constructor. Every step down the model
        // chain is null-checked, so a click before a view model is set, or with no selected
        // summary, does nothing.
        switch (runnableCode) {
            case 1: { // onClickList
                RouteResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<RouteSummarySelectedItemViewModel> selectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                    if (selectedSummaryViewModel != null) {
                        // The summary is read from the field at click time, not from the value
                        // cached by the last executeBindings.
                        RouteSummarySelectedItemViewModel viewModel1 = selectedSummaryViewModel.get();
                        if (viewModel1 != null) {
                            viewModel1.onClickList(0);
                        }
                    }
                }
                break;
            }
            case 2: { // onClickVicsTime
                RouteResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Calls onClickVicsTime on the view model.
                    viewModel.onClickVicsTime();
                }
                break;
            }
            case 3: { // onClickBalloon
                RouteResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The park-and-ride model is fetched at click time; a null result ignores the
                    // click.
                    RouteResultParkAndRideViewModel parkAndRideViewModel = viewModel.getParkAndRideViewModel();
                    if (parkAndRideViewModel != null) {
                        parkAndRideViewModel.onClickBalloon();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            _flags = dirtyFlags;
            dirtyFlags = 0;
        }

        final RouteResultViewModel _viewModel = viewModel;
        ObservableBoolean _isPredictionValue = null;
        AppZoomControllerViewModel _zoomControllerViewModel = null;
        boolean _isSelectedSummaryVisible = false;
        int _unavailableEtcTotalFare = 0;
        boolean _routeCustomizeEnabledValue = false;
        boolean _hasConstructionText2 = false;
        Boolean _parkAndRideBalloonVisibleValue = null;
        Date _vicsTimeValue = null;
        boolean _shouldShowEventTrafficBannerVisible = false;
        RouteSummarySelectedItemViewModel _selectedSummaryViewModelValue = null;
        ObservableField<RouteSummarySelectedItemViewModel> _selectedSummaryViewModel = null;
        DetourRouteAdViewModel detourRouteAdViewModel = null;
        boolean _vicsTimeEnabledValue = false;
        boolean _hasConstructionText1 = false;
        boolean _hasUnavailableEtcTotalFare = false;
        // 0x3F5D20 is the union of the view model bit, the full-refresh bit and slots 5, 8, 10,
        // 11, 12, 14 and 16–19. When none of these is set, every local keeps its default.
        if ((_flags & 0x3F5D20L) != 0) {

            // read _viewModel
            if (((_flags & 0x300000L) != 0) && _viewModel != null) {
                // These two sub view models are not observable here, so they are read only when
                // the model is replaced or on a full refresh.
                _zoomControllerViewModel = _viewModel.getZoomControllerViewModel();
                detourRouteAdViewModel = _viewModel.getDetourRouteAdViewModel();
            }
            if ((_flags & 0x300100L) != 0) {
                _isPredictionValue = _viewModel != null ? _viewModel.isPrediction() : null;
                // updateRegistration points slot 8 at the current observable, or at null, so a
                // change on a replaced model's field no longer marks this binding.
                updateRegistration(8, _isPredictionValue);
                // Holds the isPrediction value, later given to optionBinding.setLoading; it is
                // false when the model or the field is null.
                _isSelectedSummaryVisible = _isPredictionValue != null ? _isPredictionValue.get() : false;
            }
            // This mask includes slots 5, 11, 12 and 14, because those fields are read from the
            // summary value, which must be reloaded first.
            if ((_flags & 0x305C20L) != 0) {
                _selectedSummaryViewModel = _viewModel != null ? _viewModel.getSelectedSummaryViewModel() : null;
                updateRegistration(10, _selectedSummaryViewModel);
                _selectedSummaryViewModelValue = _selectedSummaryViewModel != null ? _selectedSummaryViewModel.get() : null;
            }
            if ((_flags & 0x301420L) != 0) {
                ObservableField<String> _constructionText1 = _selectedSummaryViewModelValue != null ? _selectedSummaryViewModelValue.getConstructionText1() : null;
                updateRegistration(5, _constructionText1);
                String _constructionText1Value = _constructionText1 != null ? _constructionText1.get() : null;
                // TextUtils.isEmpty treats null and zero-length alike, so a missing field counts
                // as no text.
                _hasConstructionText1 = !TextUtils.isEmpty(_constructionText1Value);
                if ((_flags & 0x301420L) != 0) {
                    // These bits exist only in the local snapshot. If text 1 has text, 0x800000 is
                    // set and text 2 is skipped, since the footer shows either way. If text 1 is
                    // null, 0x400000 schedules the read of text 2 below.
                    _flags |= _hasConstructionText1 ? 0x800000L : 0x400000L;
                }
            }
            if ((_flags & 0x300C00L) != 0) {
                ObservableBoolean _routeCustomizeEnabled = _selectedSummaryViewModelValue != null ? _selectedSummaryViewModelValue.getRouteCustomizeEnabled() : null;
                updateRegistration(11, _routeCustomizeEnabled);
                // This value later decides whether sheetHeaderBinding is expanded.
                _routeCustomizeEnabledValue = _routeCustomizeEnabled != null ? _routeCustomizeEnabled.get() : false;
            }
            if ((_flags & 0x304400L) != 0) {
                ObservableField<Integer> _unavailableEtcTotalFareValue = _selectedSummaryViewModelValue != null ? _selectedSummaryViewModelValue.getUnavailableEtcTotalFare() : null;
                updateRegistration(14, _unavailableEtcTotalFareValue);
                Integer _unavailableEtcTotalFareField = _unavailableEtcTotalFareValue != null ? _unavailableEtcTotalFareValue.get() : null;
                // safeUnbox turns null into 0, so the separate non-null check keeps a missing fare
                // apart from a fare of 0.
                _unavailableEtcTotalFare = ViewDataBinding.safeUnbox(_unavailableEtcTotalFareField);
                _hasUnavailableEtcTotalFare = _unavailableEtcTotalFareField != null;
                if ((_flags & 0x304400L) != 0) {
                    // Marks in the local snapshot whether the fare field held a value: 0x8000000
                    // if it did, 0x4000000 if it was null.
                    _flags |= _hasUnavailableEtcTotalFare ? 0x8000000L : 0x4000000L;
                }
            }
            if ((_flags & 0x340000L) != 0) {
                RouteResultParkAndRideViewModel _parkAndRideViewModel = _viewModel != null ? _viewModel.getParkAndRideViewModel() : null;
                LiveData<Boolean> _shouldShowParkAndRideBalloon = _parkAndRideViewModel != null ? _parkAndRideViewModel.getShouldShowParkAndRideBalloon() : null;
                // Slot 18 is LiveData rather than an Observable, so it is registered through
                // updateLiveDataRegistration; the value stays a Boolean that may be null.
                updateLiveDataRegistration(18, _shouldShowParkAndRideBalloon);
                _parkAndRideBalloonVisibleValue = _shouldShowParkAndRideBalloon != null ? _shouldShowParkAndRideBalloon.getValue() : null;
            }
            if ((_flags & 0x310000L) != 0) {
                ObservableField<Date> _vicsTime = _viewModel != null ? _viewModel.getVicsTime() : null;
                updateRegistration(16, _vicsTime);
                // The date stays null when the model or the field is missing, and is then passed
                // on as is.
                _vicsTimeValue = _vicsTime != null ? _vicsTime.get() : null;
            }
            if ((_flags & 0x320000L) != 0) {
                ObservableBoolean _shouldShowEventTrafficBanner = _viewModel != null ? _viewModel.getShouldShowEventTrafficBanner() : null;
                updateRegistration(17, _shouldShowEventTrafficBanner);
                // A missing model or field reads as false, which hides the banner.
                _shouldShowEventTrafficBannerVisible = _shouldShowEventTrafficBanner != null ? _shouldShowEventTrafficBanner.get() : false;
            }
            if ((_flags & 0x380000L) != 0) {
                ObservableBoolean _vicsTimeEnabled = _viewModel != null ? _viewModel.getVicsTimeEnabled() : null;
                updateRegistration(19, _vicsTimeEnabled);
                // A missing model or field reads as false and is given to
                // optionBinding.setSelected.
                _vicsTimeEnabledValue = _vicsTimeEnabled != null ? _vicsTimeEnabled.get() : false;
            }
        }

        // read _selectedSummaryViewModelValue
        if ((_flags & 0x400000L) != 0) {
            // Runs only when text 1 was empty. A later change to text 2 sets 0x1000, which is in
            // mask 0x301420, so text 1 is read again and, if it is still empty, this block runs
            // again.
            ObservableField<String> _constructionText2 = _selectedSummaryViewModelValue != null ? _selectedSummaryViewModelValue.getConstructionText2() : null;
            updateRegistration(12, _constructionText2);
            String _constructionText2Value = _constructionText2 != null ? _constructionText2.get() : null;
            _hasConstructionText2 = !TextUtils.isEmpty(_constructionText2Value);
        }

        // Calculated Result
        _hasUnavailableEtcTotalFare = ((_flags & 0x8000000L) != 0) && _hasUnavailableEtcTotalFare;
        // The footer shows when either text is non-empty. For example, text 1 null and text 2 with
        // content give false || true, which is visible.
        boolean _isConstructionVisible = ((_flags & 0x301420L) != 0) && (_hasConstructionText1 || _hasConstructionText2);
        int _unavailableEtcTotalFareVisibility = 0;
        if ((_flags & 0x304400L) != 0) {
            // A null fare gives GONE with value 0, a fare of 0 gives GONE, and a fare of 1200
            // gives VISIBLE with 1200 passed to mapBinding.setValue.
            boolean _showUnavailableEtcTotalFare = _hasUnavailableEtcTotalFare && _unavailableEtcTotalFare > 0;
            _flags |= _showUnavailableEtcTotalFare ? 0x2000000L : 0x1000000L;
            _unavailableEtcTotalFareVisibility = _showUnavailableEtcTotalFare ? View.VISIBLE : View.GONE;
        }

        // Updater
        if ((_flags & 0x320000L) != 0) {
            // The root of actionBinding follows shouldShowEventTrafficBanner.
            ViewExtensionsKt.setVisibleIf(actionBinding.getRoot(), _shouldShowEventTrafficBannerVisible);
        }
        if ((_flags & 0x300000L) != 0) {
            // Child view models are handed down only when the model is replaced or on a full
            // refresh. contentBinding gets the detour ad model, zoomControllerBinding gets the
            // zoom model, and the others get the route result model itself.
            actionBinding.setViewModel(_viewModel);
            zoomControllerBinding.setViewModel(_zoomControllerViewModel);
            routeResultBottomSheet.setViewModel(_viewModel);
            contentBinding.setViewModel(detourRouteAdViewModel);
            bottomBinding.setViewModel(_viewModel);
            sheetHeaderBinding.setViewModel(_viewModel);
        }
        if ((_flags & 0x340000L) != 0) {
            // The nullable Boolean from the LiveData is passed straight to setVisibleIf.
            ViewExtensionsKt.setVisibleIf(selectedSummaryButton, _parkAndRideBalloonVisibleValue);
        }
        if ((_flags & 0x200000L) != 0) {
            // Listeners are attached only on a full refresh, which the constructor's invalidateAll
            // guarantees once. They read viewModel at click time, so they need no reattaching when
            // the model changes.
            selectedSummaryButton.setOnClickListener(parkAndRideListener);
            mapBinding.setClickListener(summaryListener);
            optionBinding.setClickListener(vicsTimeListener);
        }
        if ((_flags & 0x301420L) != 0) {
            // The footer's visibility follows whether either construction text is present.
            ViewExtensionsKt.setVisibleIf(footerBinding.getRoot(), _isConstructionVisible);
        }
        if ((_flags & 0x300400L) != 0) {
            // Mask 0x300400 covers a new model and a change of the selected summary field, but not
            // changes inside that summary.
            footerBinding.setViewModel(_selectedSummaryViewModelValue);
        }
        if ((_flags & 0x304400L) != 0) {
            // Visibility and value are set together; a hidden view still gets the unboxed fare, 0
            // when null.
            mapBinding.getRoot().setVisibility(_unavailableEtcTotalFareVisibility);
            mapBinding.setValue(_unavailableEtcTotalFare);
        }
        if ((_flags & 0x300100L) != 0) {
            // The prediction flag drives the loading state of optionBinding.
            optionBinding.setLoading(_isSelectedSummaryVisible);
        }
        if ((_flags & 0x310000L) != 0) {
            // Gives optionBinding the current vicsTime date.
            optionBinding.setDate(_vicsTimeValue);
        }
        if ((_flags & 0x380000L) != 0) {
            // Gives optionBinding the vicsTimeEnabled value as its selected state.
            optionBinding.setSelected(_vicsTimeEnabledValue);
        }
        if ((_flags & 0x300C00L) != 0) {
            // routeCustomizeEnabled controls whether sheetHeaderBinding is expanded.
            sheetHeaderBinding.setExpanded(_routeCustomizeEnabledValue);
        }

        // Children
        executeBindingsOn(sheetHeaderBinding);
        // These calls, starting with sheetHeaderBinding above, flush each child after this binding
        // has pushed its new values, so one pass updates the whole tree.
        executeBindingsOn(footerBinding);
        executeBindingsOn(mapBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(zoomControllerBinding);
        executeBindingsOn(optionBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(routeResultBottomSheet);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            // The cast throws ClassCastException if the variable is not a RouteResultViewModel.
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
