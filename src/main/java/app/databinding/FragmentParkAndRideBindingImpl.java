/*
 * Concrete binding that keeps the park-and-ride screen in step with a ParkAndRideViewModel. The
 * constructor maps the inflated views and included layouts into fields, creates five click
 * listeners, and ends with invalidateAll so the first pass binds everything. Observable fields of
 * the view model are registered under local ids 0–15. Each change sets one bit in dirtyFlags and
 * requests a rebind. executeBindings then recomputes and applies only the values whose bits are
 * set, and forwards pending work to the child bindings. Clicks come back through onClick with the
 * id given to each listener, and each is routed to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.RouteComparePageState;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;

import java.util.Date;

import widget.WidgetCommonBalloonBindingImpl;
import callback.ClickListener;
import app.adapters.ViewExtensionsKt;

//@formatter:off
public final class FragmentParkAndRideBindingImpl extends FragmentParkAndRideBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Included layouts with their binding slots, and views that are bound only by id
    static {
        // The argument is the slot count, matching the 15 slots that mapBindings fills for this
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root ConstraintLayout. Its four includes are placed into binding slots 7,
        // 10, 12 and 13, in the same order as the layout names and resource ids.
        sIncludes.setIncludes(0,
                new String[] {"layout_unavailable_etc", "widget_park_and_ride_bottom_sheet_closed", "toolbar_park_and_ride_transparent", "widget_park_and_ride_detail_view"},
                new int[] {7, 10, 12, 13},
                new int[] {com.sysazo.local.navitimedrive.R.layout.layout_unavailable_etc,
                        com.sysazo.local.navitimedrive.R.layout.widget_park_and_ride_bottom_sheet_closed,
                        com.sysazo.local.navitimedrive.R.layout.toolbar_park_and_ride_transparent, com.sysazo.local.navitimedrive.R.layout.widget_park_and_ride_detail_view});
        // Slot 1 is the bottomPanel LinearLayout, which hosts the zoom controller and the contents
        // square includes in slots 8 and 9.
        sIncludes.setIncludes(1,
                new String[] {"widget_app_zoom_controller_view", "widget_contents_vics_square"},
                new int[] {8, 9},
                new int[] {com.sysazo.local.navitimedrive.R.layout.widget_app_zoom_controller_view, com.sysazo.local.navitimedrive.R.layout.widget_contents_vics_square});
        // Slot 3 is the coordinator, which hosts the bottom sheet include in slot 11.
        sIncludes.setIncludes(3,
                new String[] {"widget_park_and_ride_bottom_sheet"},
                new int[] {11},
                new int[] {com.sysazo.local.navitimedrive.R.layout.widget_park_and_ride_bottom_sheet});
        // Views listed here are found by resource id instead of by tag. The compare button icon
        // lands in slot 14, which the constructor does not store in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_compare_button_icon, 14);
    }
    /**
     * Dirty bits: 0x1 progressOverlay, 0x2 routeResultBottomSheet, 0x4 mapControls, 0x8
     * isLandscapeExpandedBottomSheet, 0x10 parkingList, 0x20 toolbarBinding, 0x40 summaryPanel,
     * 0x80 unavailableEtcTotalFare, 0x100 isPrediction, 0x200 routeCompareState, 0x400 detailView,
     * 0x800 balloon, 0x1000 vicsTime, 0x2000 selectedSummaryViewModel, 0x4000 isShowRouteDetail,
     * 0x8000 vicsTimeEnabled, 0x10000 viewModel, 0x20000 full invalidate. The start value -1 sets
     * every bit until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    /**
     * Child binding from slot 12. The superclass receives null for its errorPanel, so this field
     * is the only reference to the toolbar include held here.
     */
    public final ToolbarParkAndRideTransparentBinding toolbarBinding;
    /**
     * Zoom controller include from slot 8. It gets its own AppZoomControllerViewModel, taken from
     * the screen's view model, rather than the screen model itself.
     */
    public final AppZoomBinding zoomControllerBinding;
    public final ImageView expandButtonLeft;
    public final ImageView expandButtonRight;
    public final ConstraintLayout compareButtonLayout;
    /**
     * Each listener carries a source id (route summary 1, VICS time 2, left expand 3, right expand
     * 4, compare 5) that onClick switches on. They are attached only during a full rebind.
     */
    public final ClickListener routeSummaryClickListener;
    public final ClickListener compareClickListener;
    public final ClickListener landscapeExpandClickListener;
    public final ClickListener landscapeExpandClickListener2;
    public final ClickListener vicsTimeClickListener;


    /**
     * mapBindings walks the inflated hierarchy once and returns the 15 slots that the private
     * constructor casts into fields.
     */
    public FragmentParkAndRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentParkAndRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids (0–15) that onFieldChange handles. The
        // rootView, topMapControls, errorPanel and appBar fields of the base class receive null
        // here.
        super(bindingComponent, root, 16
                , null
                , (FrameLayout) bindings[6]
                , (WidgetParkAndRideDetailViewBinding) bindings[13]
                , null
                , (WidgetParkAndRideBottomSheetBinding) bindings[11]
                , (CoordinatorLayout) bindings[3]
                , (WidgetParkAndRideBottomSheetClosedBinding) bindings[10]
                , (LayoutUnavailableEtcBinding) bindings[7]
                , (WidgetContentsVicsSquareBinding) bindings[9]
                , null
                , null
                , (LinearLayout) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each included binding is registered with setContainedBinding so that it belongs to this
        // binding. The checks against null skip includes that mapBindings did not find.
        this.toolbarBinding = (ToolbarParkAndRideTransparentBinding) bindings[12];
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.zoomControllerBinding = (AppZoomBinding) bindings[8];
        if (this.zoomControllerBinding != null) {
            setContainedBinding(this.zoomControllerBinding);
        }
        this.expandButtonLeft = (ImageView) bindings[2];
        // Clearing the tags that mapBindings relied on removes the binding markers from the views
        // once they have been captured.
        this.expandButtonLeft.setTag(null);
        this.expandButtonRight = (ImageView) bindings[4];
        this.expandButtonRight.setTag(null);
        this.compareButtonLayout = (ConstraintLayout) bindings[5];
        this.compareButtonLayout.setTag(null);
        this.mapContainer.setTag(null);
        if (this.mapControls != null) {
            setContainedBinding(this.mapControls);
        }
        if (this.routeResultBottomSheet != null) {
            setContainedBinding(this.routeResultBottomSheet);
        }
        this.coordinator.setTag(null);
        if (this.parkingList != null) {
            setContainedBinding(this.parkingList);
        }
        if (this.summaryPanel != null) {
            setContainedBinding(this.summaryPanel);
        }
        if (this.progressOverlay != null) {
            setContainedBinding(this.progressOverlay);
        }
        this.bottomPanel.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil look the
        // binding up from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.routeSummaryClickListener = new ClickListener(this, 1);
        this.compareClickListener = new ClickListener(this, 5);
        this.landscapeExpandClickListener = new ClickListener(this, 3);
        this.landscapeExpandClickListener2 = new ClickListener(this, 4);
        this.vicsTimeClickListener = new ClickListener(this, 2);
        // Must stay after the listener fields are assigned. The full-invalidate bit makes the
        // first executeBindings attach those listeners, and a rebind before then would attach
        // nulls.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the case numbers here must
        // match the ids used in executeBindings. For example, the VICS time field is registered
        // under 12 and handled by case 12. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((WidgetContentsVicsSquareBinding) object, fieldId);
            case 1 :
                return onChangeSearchBar((WidgetParkAndRideBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeMapControls((WidgetParkAndRideDetailViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLandscapeExpandedBottomSheet((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeParkingList((WidgetParkAndRideBottomSheetClosedBinding) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((ToolbarParkAndRideTransparentBinding) object, fieldId);
            case 6 :
                return onChangeSummaryPanel((LayoutUnavailableEtcBinding) object, fieldId);
            case 7 :
                return onChangeUnavailableEtcTotalFare((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelIsPrediction((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRouteCompareState((ObservableField) object, fieldId);
            case 10 :
                return onChangeDetailView((WidgetParkAndRideDetailViewBinding) object, fieldId);
            case 11 :
                return onChangeBalloon((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 12 :
                return onChangeViewModelVicsTime((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelSelectedSummaryViewModel((ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowRouteDetail((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelVicsTimeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(WidgetContentsVicsSquareBinding ProgressOverlay, int fieldId) {
        // Only field id 0 marks this binding dirty; notifications for any other property id are
        // ignored and return false. The same rule holds for every onChange handler below.
        if (fieldId == 0) {
            // dirtyFlags is read and cleared under the same lock in executeBindings, so bits set
            // during a running pass survive for the next one.
            synchronized (this) {
                    // No block in executeBindings tests this child bit or the other child bits
                    // (0x2, 0x4, 0x10, 0x20, 0x40, 0x400, 0x800). Setting one only makes
                    // hasPendingBindings true and triggers a pass, in which the child bindings are
                    // executed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBar(WidgetParkAndRideBottomSheetBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapControls(WidgetParkAndRideDetailViewBinding MapControls, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLandscapeExpandedBottomSheet(ObservableBoolean ViewModelIsLandscapeExpandedBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingList(WidgetParkAndRideBottomSheetClosedBinding ParkingList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarParkAndRideTransparentBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPanel(LayoutUnavailableEtcBinding SummaryPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnavailableEtcTotalFare(ObservableField UnavailableEtcTotalFare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrediction(ObservableBoolean ViewModelIsPrediction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteCompareState(ObservableField ViewModelRouteCompareState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailView(WidgetParkAndRideDetailViewBinding DetailView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalloon(WidgetCommonBalloonBindingImpl Balloon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVicsTime(ObservableField ViewModelVicsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSummaryViewModel(ObservableField ViewModelSelectedSummaryViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRouteDetail(ObservableBoolean ViewModelIsShowRouteDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVicsTimeEnabled(ObservableBoolean ViewModelVicsTimeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the seven child bindings that this class also invalidates and executes,
     * so LiveData inside them follows the same lifecycle as this screen.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryPanel.setLifecycleOwner(lifecycleOwner);
        this.zoomControllerBinding.setLifecycleOwner(lifecycleOwner);
        this.progressOverlay.setLifecycleOwner(lifecycleOwner);
        this.parkingList.setLifecycleOwner(lifecycleOwner);
        this.routeResultBottomSheet.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.mapControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ParkAndRideViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x10000 falls inside every mask that executeBindings uses for view-model-derived
        // values. A new model therefore causes every observable to be re-read and re-registered.
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(327);
        // The new model is read at the next binding pass, not during this call.
        super.requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits or when any of the seven child bindings still
     * has work pending. It checks its own flags under the lock first.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        if (zoomControllerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        if (parkingList.hasPendingBindings()) {
            return true;
        }
        if (routeResultBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mapControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any partial set of dirty bits with the full-invalidate bit 0x20000 alone. Every
     * mask tested in executeBindings includes that bit, so the next pass recomputes all values and
     * reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20000L;
        }
        summaryPanel.invalidateAll();
        zoomControllerBinding.invalidateAll();
        progressOverlay.invalidateAll();
        parkingList.invalidateAll();
        routeResultBottomSheet.invalidateAll();
        toolbarBinding.invalidateAll();
        mapControls.invalidateAll();
        requestRebind();
    }

    /**
     * Each case reads this.viewModel at click time and does nothing when no model is set. A click
     * that arrives before setViewModel is silently dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            // Route summary click. It needs the model, its selectedSummaryViewModel field, and
            // that field's current item all to be non-null, then calls onClickList(0). A null at
            // any level ends the case with no action.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ObservableField viewModelSelectedSummaryViewModel = null;
                ParkAndRideViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSelectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                    boolean viewModelSelectedSummaryViewModelJavaLangObjectNull = false;
                    viewModelSelectedSummaryViewModelJavaLangObjectNull = (viewModelSelectedSummaryViewModel) != (null);
                    if (viewModelSelectedSummaryViewModelJavaLangObjectNull) {
                        ParkAndRideRouteSummarySelectedItemViewModel viewModelSelectedSummaryViewModelGet = (ParkAndRideRouteSummarySelectedItemViewModel) viewModelSelectedSummaryViewModel.get();
                        boolean viewModelSelectedSummaryViewModelGetJavaLangObjectNull = false;
                        viewModelSelectedSummaryViewModelGetJavaLangObjectNull = (viewModelSelectedSummaryViewModelGet) != (null);
                        if (viewModelSelectedSummaryViewModelGetJavaLangObjectNull) {
                            viewModelSelectedSummaryViewModelGet.onClickList(0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ParkAndRideViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickVicsTime();
                }
                break;
            }
            // Left expand button. Case 4 for the right button calls the same view model method, so
            // both buttons toggle through one handler.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ParkAndRideViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLandscapeBottomSheetExpandButton();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ParkAndRideViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickLandscapeBottomSheetExpandButton();
                }
                break;
            }
            // Compare button layout click.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                ParkAndRideViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCompareButton();
                }
                break;
            }
        }
    }
    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock. Each group of values is then
     * computed only when its mask overlaps the snapshot, and the matching view updates are applied
     * under the same masks. A value from a skipped group keeps a default that is never applied.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local so that every group in this pass uses the same
        // instance even if setViewModel runs concurrently.
        ParkAndRideViewModel viewModel = this.viewModel;
        int viewModelHideDetailAnim;
        int viewModelShowDetailAnim;
        boolean viewModelIsLandscapeExpandedBottomSheetGet;
        boolean viewModelIsPredictionGet;
        Date vicsTimeViewModelVicsTimeGet;
        int unavailableEtcTotalFareViewModelUnavailableEtcTotalFareGet;
        boolean boxedIsShowRouteDetail;
        boolean boxedRouteCompareStateShowCompareButton;
        AppZoomControllerViewModel viewModelZoomControllerViewModel;
        boolean viewModelVicsTimeEnabledGet;
        boolean boxedRouteCompareStateShowPage;
        boolean viewModelIsLandscapeExpandedBottomSheetInvert;

        // 0x3f388 is the union of the full-invalidate bit, the viewModel bit and the eight
        // view-model observable bits (0x8, 0x80, 0x100, 0x200, 0x1000, 0x2000, 0x4000, 0x8000). A
        // pass with only child bits set skips straight to the defaults and the child executions.
        if ((dirtyFlags & 0x3f388L) != 0L) {
            // The zoom controller model is not observable, so it is re-read only when the model
            // changes or on a full rebind.
            viewModelZoomControllerViewModel = (dirtyFlags & 0x30000L) != 0L && viewModel != null ? viewModel.getZoomControllerViewModel() : null;
            if ((dirtyFlags & 0x30200L) != 0L) {
                ObservableField routeCompareStateViewModelRouteCompareState;
                if (viewModel != null) {
                    viewModelHideDetailAnim = viewModel.getHideDetailAnim();
                    routeCompareStateViewModelRouteCompareState = viewModel.getRouteCompareState();
                    viewModelShowDetailAnim = viewModel.getShowDetailAnim();
                } else {
                    routeCompareStateViewModelRouteCompareState = null;
                    viewModelHideDetailAnim = 0;
                    viewModelShowDetailAnim = 0;
                }
                // updateRegistration moves the listener for id 9 onto the current ObservableField,
                // or removes it when the model is null. Later changes to the compare state then
                // set bit 0x200.
                updateRegistration(9, routeCompareStateViewModelRouteCompareState);
                RouteComparePageState routeCompareStateViewModelRouteCompareStateGet;
                if (routeCompareStateViewModelRouteCompareState != null) {
                    routeCompareStateViewModelRouteCompareStateGet = (RouteComparePageState) routeCompareStateViewModelRouteCompareState.get();
                } else {
                    routeCompareStateViewModelRouteCompareStateGet = null;
                }
                // A missing page state hides both the compare button and the compare page.
                if (routeCompareStateViewModelRouteCompareStateGet != null) {
                    boxedRouteCompareStateShowCompareButton = routeCompareStateViewModelRouteCompareStateGet.isShowCompareButton();
                    boxedRouteCompareStateShowPage = routeCompareStateViewModelRouteCompareStateGet.isShowPage();
                } else {
                    boxedRouteCompareStateShowPage = false;
                    boxedRouteCompareStateShowCompareButton = false;
                }
            } else {
                boxedRouteCompareStateShowPage = false;
                boxedRouteCompareStateShowCompareButton = false;
                viewModelHideDetailAnim = 0;
                viewModelShowDetailAnim = 0;
            }
            // Mask 0x30008 means the landscape flag is re-read when it changes itself, when the
            // model changes, or on a full rebind.
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableBoolean viewModelIsLandscapeExpandedBottomSheet;
                if (viewModel != null) {
                    viewModelIsLandscapeExpandedBottomSheet = viewModel.isLandscapeExpandedBottomSheet();
                } else {
                    viewModelIsLandscapeExpandedBottomSheet = null;
                }
                updateRegistration(3, viewModelIsLandscapeExpandedBottomSheet);
                if (viewModelIsLandscapeExpandedBottomSheet != null) {
                    viewModelIsLandscapeExpandedBottomSheetGet = viewModelIsLandscapeExpandedBottomSheet.get();
                } else {
                    viewModelIsLandscapeExpandedBottomSheetGet = false;
                }
                // The inverted flag drives the views that must show when the landscape bottom
                // sheet is collapsed. For example, get() true gives invert false, and a null
                // ObservableBoolean gives get false and invert true.
                viewModelIsLandscapeExpandedBottomSheetInvert = !viewModelIsLandscapeExpandedBottomSheetGet;
            } else {
                viewModelIsLandscapeExpandedBottomSheetGet = false;
                viewModelIsLandscapeExpandedBottomSheetInvert = false;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableBoolean viewModelIsPrediction;
                if (viewModel != null) {
                    viewModelIsPrediction = viewModel.isPrediction();
                } else {
                    viewModelIsPrediction = null;
                }
                updateRegistration(8, viewModelIsPrediction);
                if (viewModelIsPrediction != null) {
                    viewModelIsPredictionGet = viewModelIsPrediction.get();
                } else {
                    viewModelIsPredictionGet = false;
                }
            } else {
                viewModelIsPredictionGet = false;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableField vicsTimeViewModelVicsTime;
                if (viewModel != null) {
                    vicsTimeViewModelVicsTime = viewModel.getVicsTime();
                } else {
                    vicsTimeViewModelVicsTime = null;
                }
                updateRegistration(12, vicsTimeViewModelVicsTime);
                if (vicsTimeViewModelVicsTime != null) {
                    vicsTimeViewModelVicsTimeGet = (Date) vicsTimeViewModelVicsTime.get();
                } else {
                    vicsTimeViewModelVicsTimeGet = null;
                }
            } else {
                vicsTimeViewModelVicsTimeGet = null;
            }
            // 0x32080 combines the selected summary item (0x2000) with that item's total-fare
            // field (0x80). Picking a new item therefore re-registers id 7 on the new item's
            // field, and a fare change alone still updates the panel.
            if ((dirtyFlags & 0x32080L) != 0L) {
                ObservableField selectedSummaryViewModel;
                if (viewModel != null) {
                    selectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                } else {
                    selectedSummaryViewModel = null;
                }
                updateRegistration(13, selectedSummaryViewModel);
                ParkAndRideRouteSummarySelectedItemViewModel selectedSummaryViewModelGet;
                if (selectedSummaryViewModel != null) {
                    selectedSummaryViewModelGet = (ParkAndRideRouteSummarySelectedItemViewModel) selectedSummaryViewModel.get();
                } else {
                    selectedSummaryViewModelGet = null;
                }
                ObservableField unavailableEtcTotalFareViewModelUnavailableEtcTotalFare1;
                if (selectedSummaryViewModelGet != null) {
                    unavailableEtcTotalFareViewModelUnavailableEtcTotalFare1 = selectedSummaryViewModelGet.getUnavailableEtcTotalFare();
                } else {
                    unavailableEtcTotalFareViewModelUnavailableEtcTotalFare1 = null;
                }
                updateRegistration(7, unavailableEtcTotalFareViewModelUnavailableEtcTotalFare1);
                // safeUnbox turns a null Integer into 0. A null field, a null item or a null value
                // all make the panel receive 0.
                unavailableEtcTotalFareViewModelUnavailableEtcTotalFareGet = ViewDataBinding.safeUnbox(unavailableEtcTotalFareViewModelUnavailableEtcTotalFare1 != null ? (Integer) unavailableEtcTotalFareViewModelUnavailableEtcTotalFare1.get() : null);
            } else {
                unavailableEtcTotalFareViewModelUnavailableEtcTotalFareGet = 0;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                ObservableBoolean viewModelIsShowRouteDetail;
                if (viewModel != null) {
                    viewModelIsShowRouteDetail = viewModel.isShowRouteDetail();
                } else {
                    viewModelIsShowRouteDetail = null;
                }
                updateRegistration(14, viewModelIsShowRouteDetail);
                // Stores the negation. A null model or field gives true, so the right expand
                // button stays enabled unless the route detail is actually shown.
                boxedIsShowRouteDetail = !(viewModelIsShowRouteDetail != null ? viewModelIsShowRouteDetail.get() : false);
            } else {
                boxedIsShowRouteDetail = false;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableBoolean viewModelVicsTimeEnabled;
                if (viewModel != null) {
                    viewModelVicsTimeEnabled = viewModel.getVicsTimeEnabled();
                } else {
                    viewModelVicsTimeEnabled = null;
                }
                updateRegistration(15, viewModelVicsTimeEnabled);
                if (viewModelVicsTimeEnabled != null) {
                    viewModelVicsTimeEnabledGet = viewModelVicsTimeEnabled.get();
                } else {
                    viewModelVicsTimeEnabledGet = false;
                }
            } else {
                viewModelVicsTimeEnabledGet = false;
            }
        } else {
            // Defaults used when no view-model bit is dirty. The apply blocks below use the same
            // masks, so none of these placeholders reaches a view.
            boxedIsShowRouteDetail = false;
            boxedRouteCompareStateShowPage = false;
            viewModelVicsTimeEnabledGet = false;
            viewModelIsLandscapeExpandedBottomSheetGet = false;
            viewModelIsPredictionGet = false;
            vicsTimeViewModelVicsTimeGet = null;
            unavailableEtcTotalFareViewModelUnavailableEtcTotalFareGet = 0;
            viewModelIsLandscapeExpandedBottomSheetInvert = false;
            viewModelZoomControllerViewModel = null;
            viewModelHideDetailAnim = 0;
            boxedRouteCompareStateShowCompareButton = false;
            viewModelShowDetailAnim = 0;
        }
        // The two groups receive opposite flags. When the landscape sheet is expanded, the
        // coordinator and the right expand button get true, while the toolbar, the left expand
        // button and the parking list get false. When it is collapsed the groups swap.
        if ((dirtyFlags & 0x30008L) != 0L) {
            ViewExtensionsKt.setVisibleIf(toolbarBinding.getRoot(), viewModelIsLandscapeExpandedBottomSheetInvert);
            ViewExtensionsKt.setVisibleIf(expandButtonLeft, viewModelIsLandscapeExpandedBottomSheetInvert);
            ViewExtensionsKt.setVisibleIf(expandButtonRight, viewModelIsLandscapeExpandedBottomSheetGet);
            ViewExtensionsKt.setVisibleIf(coordinator, viewModelIsLandscapeExpandedBottomSheetGet);
            ViewExtensionsKt.setVisibleIf(parkingList.getRoot(), viewModelIsLandscapeExpandedBottomSheetInvert);
        }
        // Child bindings are given the model, or the zoom sub-model, only on a model change or a
        // full rebind. Their own observables then update them without this binding.
        if ((dirtyFlags & 0x30000L) != 0L) {
            this.toolbarBinding.setViewModel(viewModel);
            this.zoomControllerBinding.setViewModel(viewModelZoomControllerViewModel);
            this.mapControls.setViewModel(viewModel);
            this.routeResultBottomSheet.setViewModel(viewModel);
            this.parkingList.setViewModel(viewModel);
        }
        // Only the full-invalidate bit attaches the listeners. Because they are final and never
        // change, attaching them once per full rebind is enough.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.expandButtonLeft.setOnClickListener(landscapeExpandClickListener);
            this.expandButtonRight.setOnClickListener(landscapeExpandClickListener2);
            this.compareButtonLayout.setOnClickListener(compareClickListener);
            summaryPanel.setClickListener(routeSummaryClickListener);
            progressOverlay.setClickListener(vicsTimeClickListener);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            ViewExtensionsKt.setEnabled(expandButtonRight, boxedIsShowRouteDetail);
        }
        // Bit 0x200 also covers the two animation values read alongside the compare state.
        // mapContainer is passed both animations and the show-page flag together.
        if ((dirtyFlags & 0x30200L) != 0L) {
            ViewExtensionsKt.setVisibleIf(compareButtonLayout, boxedRouteCompareStateShowCompareButton);
            ViewExtensionsKt.animateVisibilityHidden(mapContainer, viewModelShowDetailAnim, viewModelHideDetailAnim, boxedRouteCompareStateShowPage);
        }
        if ((dirtyFlags & 0x32080L) != 0L) {
            // Receives the unboxed fare, 0 when absent, computed under the same 0x32080 mask.
            this.summaryPanel.setValue(unavailableEtcTotalFareViewModelUnavailableEtcTotalFareGet);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // progressOverlay receives three independent values, each applied only when its own
            // bit (0x100, 0x1000, 0x8000) or a model change is dirty.
            this.progressOverlay.setLoading(viewModelIsPredictionGet);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.progressOverlay.setDate(vicsTimeViewModelVicsTimeGet);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            this.progressOverlay.setSelected(viewModelVicsTimeEnabledGet);
        }
        // Runs pending bindings in each of the seven children after this binding's own values have
        // been pushed into them, so each child binds with the values set in this pass.
        executeBindingsOn(summaryPanel);
        executeBindingsOn(zoomControllerBinding);
        executeBindingsOn(progressOverlay);
        executeBindingsOn(parkingList);
        executeBindingsOn(routeResultBottomSheet);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mapControls);
    }

    /**
     * Only BR.viewModel is accepted; it is routed to setViewModel and returns true. Any other id
     * leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
//@formatter:on
