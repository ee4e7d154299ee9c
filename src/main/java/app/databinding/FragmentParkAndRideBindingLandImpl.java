/*
 * Connects a ParkAndRideViewModel to a landscape layout made of plain views and several included
 * child bindings, using a long of dirty bits to track what must be redrawn. Observable fields and
 * child bindings report changes through onFieldChange, which sets one bit per local field id.
 * setViewModel and invalidateAll set the higher bits and request a rebind. executeBindings then
 * takes and clears the bits, reads each affected observable, re-registers its listener, and pushes
 * the values into views and includes before running the includes' own bindings. Clicks on three
 * views come back through onClick, keyed by the source id each ClickListener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import widget.WidgetCommonBalloonBindingImpl;
import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;
import com.sysazo.local.navitimedrive.presentation.parkandride.data.RouteComparePageState;
import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;

import java.util.Date;
import app.adapters.ViewExtensionsKt;

/**
 * Holds the views and includes that mapBindings found. Every mutation of dirtyFlags happens under
 * this object's monitor.
 */
public final class FragmentParkAndRideBindingLandImpl extends FragmentParkAndRideBinding implements ClickListener.ClickHandler {
    /**
     * Describes which layouts are included under which parent slot. The static block fills it
     * before any instance is built.
     */
    public static final ViewDataBinding.IncludedLayouts DEFAULT_FLAGS;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array.
     */
    public static final SparseIntArray ID_MAP;
    public final ConstraintLayout contentLayout;
    public final ClickListener compareClickListener;
    public final ClickListener summaryClickListener;
    public final AppZoomBinding zoomController;
    public final ClickListener vicsClickListener;
    /**
     * Bits 0-14 track local observable fields, 15 the view model, 16 a full invalidation, and
     * 17-18 which balloon branch applies. The initial value is replaced by invalidateAll at the
     * end of construction.
     */
    public long dirtyFlags = -1L;

    public FragmentParkAndRideBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots are mapped, indexed 0-13; the casts in the private constructor depend on
        // that layout order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, DEFAULT_FLAGS, ID_MAP));
    }

    // Receives the views that were mapped from the inflated layout.
    private FragmentParkAndRideBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed up is the count of local field ids that onFieldChange handles, 0 through
        // 14.
        super(bindingComponent, root, 15, (View) bindings[12], (FrameLayout) bindings[4], null, (WidgetParkAndRideDetailViewBinding) bindings[11], (WidgetParkAndRideBottomSheetBinding) bindings[10], null, null, (LayoutUnavailableEtcBinding) bindings[6], (WidgetContentsVicsSquareBinding) bindings[9], (ToolbarParkAndRideTransparentBinding) bindings[5], (WidgetCommonBalloonBindingImpl) bindings[7], (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include is registered as a contained binding only when present, so this parent
        // rebinds it together with its own views.
        this.zoomController = (AppZoomBinding) bindings[8];
        ViewDataBinding binding = this.zoomController;
        if (binding != null) {
            setContainedBinding(binding);
        }

        this.contentLayout = (ConstraintLayout) bindings[2];
        // Clearing the tag removes the marker the layout used to locate this view during mapping.
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[3]).setTag(null);
        this.mapContainer.setTag(null);
        binding = this.topMapControls;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.routeResultBottomSheet;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.summaryPanel;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.progressOverlay;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.errorPanel;
        if (binding != null) {
            setContainedBinding(binding);
        }

        binding = this.appBar;
        if (binding != null) {
            setContainedBinding(binding);
        }

        this.bottomPanel.setTag(null);
        // Storing this binding on the root lets it be looked up again from the view.
        root.setTag(BindingTags.dataBinding, this);
        // The second argument is the source id that onClick switches on, so each listener must
        // keep a distinct id.
        this.vicsClickListener = new ClickListener(this, 2);
        this.compareClickListener = new ClickListener(this, 1);
        this.summaryClickListener = new ClickListener(this, 3);
        // Must run last, after every include is assigned, because invalidateAll touches each
        // include directly.
        this.invalidateAll();
    }

    /**
     * Each case casts the changed object only to match the registered type and ORs in bit 1 <<
     * localFieldId, for example id 11 sets 2048. Only fieldId 0 marks the bit. Any other field id
     * returns false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                WidgetContentsVicsSquareBinding binding = (WidgetContentsVicsSquareBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // The lock keeps this OR from racing with executeBindings, which reads and
                        // zeroes the same field.
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                WidgetParkAndRideBottomSheetBinding binding = (WidgetParkAndRideBottomSheetBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                WidgetParkAndRideDetailViewBinding binding = (WidgetParkAndRideDetailViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ToolbarParkAndRideTransparentBinding binding = (ToolbarParkAndRideTransparentBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                WidgetParkAndRideBottomSheetClosedBinding binding = (WidgetParkAndRideBottomSheetClosedBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                LayoutUnavailableEtcBinding binding = (LayoutUnavailableEtcBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                ObservableBoolean flag = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                WidgetParkAndRideDetailViewBinding binding = (WidgetParkAndRideDetailViewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                WidgetCommonBalloonBindingImpl binding = (WidgetCommonBalloonBindingImpl) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                ObservableBoolean flag = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                ObservableBoolean flag = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Ids outside 0-14 were never registered by this binding, so they report no change.
            default:
                return false;
        }
    }

    /**
     * Every include gets the same owner as the parent so their lifecycle-aware observers follow
     * the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorPanel.setLifecycleOwner(lifecycleOwner);
        this.summaryPanel.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.zoomController.setLifecycleOwner(lifecycleOwner);
        this.progressOverlay.setLifecycleOwner(lifecycleOwner);
        this.routeResultBottomSheet.setLifecycleOwner(lifecycleOwner);
        this.topMapControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 32768 is part of every mask in executeBindings, so a new view model forces every
     * view-model-derived value to be recomputed. notifyPropertyChanged(327) tells observers of
     * this binding before the rebind is requested.
     */
    @Override
    public final void setViewModel(ParkAndRideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(327);
        this.requestRebind();
    }

    /**
     * Each branch null-checks the view model and any nested value, so a click that arrives before
     * setViewModel, or while no summary is selected, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Source id 1 belongs to the listener set on summaryPanel. It forwards to the selected
            // summary item with argument 0.
            case 1: {
                ParkAndRideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField selectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                    if (selectedSummaryViewModel != null) {
                        ParkAndRideRouteSummarySelectedItemViewModel selectedSummary = (ParkAndRideRouteSummarySelectedItemViewModel) selectedSummaryViewModel.get();
                        if (selectedSummary != null) {
                            // Reached only when the view model, its selected-summary field and
                            // that field's current value are all non-null.
                            selectedSummary.onClickList(0);
                        }
                    }
                }
                break;
            }
            case 2: {
                ParkAndRideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickVicsTime();
                }
                break;
            }
            // Source id 3 belongs to the listener set on contentLayout in executeBindings.
            case 3: {
                ParkAndRideViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickCompareButton();
                }
                break;
            }
        }

    }

    /**
     * Each block below runs only when its mask overlaps the dirty bits. Every mask includes 32768
     * (view model) and 65536 (invalidate), plus the bits of the observables it reads. For example,
     * a vicsTime change reaches onFieldChange as id 11, which sets 2048. That overlaps 100352,
     * which is 98304 + 2048, so only setDate runs for it.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock means any change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ParkAndRideViewModel viewModel = this.viewModel;
        int hideDetailAnim;
        int showDetailAnim;
        boolean showCompareButton;
        boolean prediction;
        Date vicsTime;
        int unavailableEtcTotalFare;
        boolean vicsTimeEnabled;
        boolean showedTutorialHidden;
        AppZoomControllerViewModel zoomControllerViewModel;
        boolean showPage;
        // 129472 combines bits 6, 7, 8, 11, 12, 13, 14, 15 and 16. If none is set, every derived
        // local takes its default and the view-model-driven setters below are skipped.
        if ((dirtyFlags & 129472L) != 0L) {
            // The zoom view model is read only when the view model changed or all was invalidated,
            // so 98304 alone gates it.
            zoomControllerViewModel = (dirtyFlags & 98304L) != 0L && viewModel != null ? viewModel.getZoomControllerViewModel() : null;
            if ((dirtyFlags & 98560L) != 0L) {
                ObservableField routeCompareState;
                if (viewModel != null) {
                    hideDetailAnim = viewModel.getHideDetailAnim();
                    routeCompareState = viewModel.getRouteCompareState();
                    showDetailAnim = viewModel.getShowDetailAnim();
                } else {
                    routeCompareState = null;
                    hideDetailAnim = 0;
                    showDetailAnim = 0;
                }

                // Re-registering with id 8 moves the listener to the current field. A later change
                // to the page state then arrives as bit 256, which is in mask 98560.
                this.updateRegistration(8, routeCompareState);
                RouteComparePageState pageState;
                if (routeCompareState != null) {
                    pageState = (RouteComparePageState) routeCompareState.get();
                } else {
                    pageState = null;
                }

                // A null view model, field or state falls back to false for both flags, which
                // hides the compare content and the map container.
                if (pageState != null) {
                    showCompareButton = pageState.isShowCompareButton();
                    showPage = pageState.isShowPage();
                } else {
                    showPage = false;
                    showCompareButton = false;
                }
            } else {
                showPage = false;
                showCompareButton = false;
                hideDetailAnim = 0;
                showDetailAnim = 0;
            }

            if ((dirtyFlags & 98432L) != 0L) {
                ObservableBoolean predictionField;
                if (viewModel != null) {
                    predictionField = viewModel.isPrediction();
                } else {
                    predictionField = null;
                }

                this.updateRegistration(7, predictionField);
                if (predictionField != null) {
                    prediction = predictionField.get();
                } else {
                    prediction = false;
                }
            } else {
                prediction = false;
            }

            if ((dirtyFlags & 100352L) != 0L) {
                ObservableField vicsTimeField;
                if (viewModel != null) {
                    vicsTimeField = viewModel.getVicsTime();
                } else {
                    vicsTimeField = null;
                }

                this.updateRegistration(11, vicsTimeField);
                if (vicsTimeField != null) {
                    vicsTime = (Date) vicsTimeField.get();
                } else {
                    vicsTime = null;
                }
            } else {
                vicsTime = null;
            }

            if ((dirtyFlags & 102464L) != 0L) {
                ObservableField selectedSummaryViewModel;
                if (viewModel != null) {
                    selectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                } else {
                    selectedSummaryViewModel = null;
                }

                // Two registrations cover the nested value: id 12 watches which summary is
                // selected, and id 6 watches that summary's fare field. Both bits, 4096 and 64,
                // are in mask 102464, so either change recomputes the fare.
                this.updateRegistration(12, selectedSummaryViewModel);
                ParkAndRideRouteSummarySelectedItemViewModel selectedSummary;
                if (selectedSummaryViewModel != null) {
                    selectedSummary = (ParkAndRideRouteSummarySelectedItemViewModel) selectedSummaryViewModel.get();
                } else {
                    selectedSummary = null;
                }

                ObservableField totalFareField;
                if (selectedSummary != null) {
                    totalFareField = selectedSummary.getUnavailableEtcTotalFare();
                } else {
                    totalFareField = null;
                }

                // Passing null when no summary is selected removes the listener from the previous
                // summary's fare field.
                this.updateRegistration(6, totalFareField);
                // safeUnbox turns a null Integer into 0, so a missing summary or an unset fare
                // shows as 0.
                unavailableEtcTotalFare = ViewDataBinding.safeUnbox(totalFareField != null ? (Integer) totalFareField.get() : null);
            } else {
                unavailableEtcTotalFare = 0;
            }

            if ((dirtyFlags & 106496L) != 0L) {
                ObservableBoolean vicsTimeEnabledField;
                if (viewModel != null) {
                    vicsTimeEnabledField = viewModel.getVicsTimeEnabled();
                } else {
                    vicsTimeEnabledField = null;
                }

                this.updateRegistration(13, vicsTimeEnabledField);
                if (vicsTimeEnabledField != null) {
                    vicsTimeEnabled = vicsTimeEnabledField.get();
                } else {
                    vicsTimeEnabled = false;
                }
            } else {
                vicsTimeEnabled = false;
            }

            // 114688 is 98304 plus bit 14 for the tutorial flag.
            long tutorialFlags = dirtyFlags & 114688L;
            if (tutorialFlags != 0L) {
                ObservableBoolean showedTutorialVisible;
                if (viewModel != null) {
                    showedTutorialVisible = viewModel.isShowedParkAndRideTutorialVisible();
                } else {
                    showedTutorialVisible = null;
                }

                this.updateRegistration(14, showedTutorialVisible);
                // A null field counts as not visible, so showedTutorialHidden becomes true.
                showedTutorialHidden = !(showedTutorialVisible != null ? showedTutorialVisible.get() : false);
                if (tutorialFlags != 0L) {
                    // Remember which branch the balloon visibility depends on.
                    if (showedTutorialHidden) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
            } else {
                showedTutorialHidden = false;
            }
        } else {
            showPage = false;
            showedTutorialHidden = false;
            prediction = false;
            vicsTime = null;
            unavailableEtcTotalFare = 0;
            vicsTimeEnabled = false;
            zoomControllerViewModel = null;
            showCompareButton = false;
            hideDetailAnim = 0;
            showDetailAnim = 0;
        }

        // Bit 262144 is set only when showedTutorialHidden is true, so the landscape check is
        // consulted only then. For example, tutorial flag false → hidden true → bit 262144 →
        // isLandscape false → balloonVisible true.
        boolean balloonVisible = (dirtyFlags & 262144L) != 0L ? !(viewModel != null ? viewModel.isLandscape() : false) : false;
        long balloonFlags = dirtyFlags & 114688L;
        // This forces false when the tutorial bits were not dirty or the tutorial flag was shown.
        // In the first case setVisible below is skipped anyway.
        if (balloonFlags == 0L || !showedTutorialHidden) {
            balloonVisible = false;
        }

        // Includes receive a new view model only when it changed or all was invalidated. Their own
        // observable fields are then handled by their own bindings.
        if ((dirtyFlags & 98304L) != 0L) {
            this.zoomController.setViewModel(zoomControllerViewModel);
            this.topMapControls.setViewModel(viewModel);
            this.routeResultBottomSheet.setViewModel(viewModel);
            this.errorPanel.setViewModel(viewModel);
            this.appBar.setViewModel(viewModel);
        }

        // Bit 65536 comes only from invalidateAll, so listeners and the fixed balloon type are
        // wired once per full invalidation rather than on every data change.
        if ((dirtyFlags & 65536L) != 0L) {
            // The listener built with source id 3 goes on contentLayout and the one with id 1 on
            // summaryPanel. onClick dispatches by those ids, not by the field names.
            this.contentLayout.setOnClickListener(this.summaryClickListener);
            this.summaryPanel.setClickListener(this.compareClickListener);
            this.progressOverlay.setClickListener(this.vicsClickListener);
            this.appBar.setBalloonType(TutorialBalloonType.PARK_AND_RIDE);
        }

        // Page state and both animation values come from the same block, so they are pushed
        // together when bit 256, 32768 or 65536 is set.
        if ((dirtyFlags & 98560L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.contentLayout, showCompareButton);
            ViewExtensionsKt.animateVisibility(this.mapContainer, showDetailAnim, hideDetailAnim, showPage, true);
        }

        if ((dirtyFlags & 102464L) != 0L) {
            this.summaryPanel.setValue(unavailableEtcTotalFare);
        }

        if ((dirtyFlags & 98432L) != 0L) {
            this.progressOverlay.setLoading(prediction);
        }

        if ((dirtyFlags & 100352L) != 0L) {
            this.progressOverlay.setDate(vicsTime);
        }

        if ((dirtyFlags & 106496L) != 0L) {
            this.progressOverlay.setSelected(vicsTimeEnabled);
        }

        // The balloon visibility is pushed only when the tutorial bits or the view model changed,
        // or all was invalidated.
        if (balloonFlags != 0L) {
            this.appBar.setVisible(balloonVisible);
        }

        // Runs after the setters above, so each include binds with the values just given to it.
        executeBindingsOn(this.errorPanel);
        executeBindingsOn(this.summaryPanel);
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.zoomController);
        executeBindingsOn(this.progressOverlay);
        executeBindingsOn(this.routeResultBottomSheet);
        executeBindingsOn(this.topMapControls);
    }

    /**
     * True if this binding has any dirty bit, including bits 0-5 set by child changes, or if any
     * include still has pending work. The chain stops at the first include that reports pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        ViewDataBinding binding = this.errorPanel;
        if (!binding.hasPendingBindings()) {
            binding = this.summaryPanel;
            if (!binding.hasPendingBindings()) {
                binding = this.appBar;
                if (!binding.hasPendingBindings()) {
                    binding = this.zoomController;
                    if (!binding.hasPendingBindings()) {
                        binding = this.progressOverlay;
                        if (!binding.hasPendingBindings()) {
                            binding = this.routeResultBottomSheet;
                            if (!binding.hasPendingBindings()) {
                                binding = this.topMapControls;
                                if (!binding.hasPendingBindings()) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Sets the whole word to bit 16 alone, not OR. That bit overlaps every mask in
     * executeBindings, so one bit forces a full recompute and the one-time listener wiring.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }

        this.errorPanel.invalidateAll();
        this.summaryPanel.invalidateAll();
        this.appBar.invalidateAll();
        this.zoomController.invalidateAll();
        this.progressOverlay.invalidateAll();
        this.routeResultBottomSheet.invalidateAll();
        this.topMapControls.invalidateAll();
        // The includes are invalidated first so that the single rebind also refreshes them.
        this.requestRebind();
    }

    static {
        // Fourteen matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        DEFAULT_FLAGS = includes;
        // Parent slot 0 holds four includes at slots 5, 6, 7 and 11. The string, slot and layout
        // arrays must stay index-aligned.
        includes.setIncludes(0, new String[]{"toolbar_park_and_ride_transparent", "layout_unavailable_etc", "widget_common_balloon", "widget_park_and_ride_detail_view"}, new int[]{5, 6, 7, 11}, new int[]{R.layout.toolbar_park_and_ride_transparent, R.layout.layout_unavailable_etc, R.layout.widget_common_balloon, R.layout.widget_park_and_ride_detail_view});
        DEFAULT_FLAGS.setIncludes(1, new String[]{"widget_app_zoom_controller_view", "widget_contents_vics_square"}, new int[]{8, 9}, new int[]{R.layout.widget_app_zoom_controller_view, R.layout.widget_contents_vics_square});
        DEFAULT_FLAGS.setIncludes(3, new String[]{"widget_park_and_ride_bottom_sheet"}, new int[]{10}, new int[]{R.layout.widget_park_and_ride_bottom_sheet});
        SparseIntArray idMap = new SparseIntArray();
        ID_MAP = idMap;
        // These two views are found by id rather than by tag, so they land in slots 12 and 13.
        idMap.put(R.id.map_space, 12);
        ID_MAP.put(R.id.show_compare_button_icon, 13);
    }

    /**
     * Returns true only for the viewModel variable id, so the caller can tell that any other
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((ParkAndRideViewModel) variable);
        }
        else {
            // Other ids are ignored and leave the binding untouched.
            variableSet = false;
        }
        return variableSet;
    }
}
