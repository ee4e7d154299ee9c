/*
 * Binds a RouteResultViewModel to the route result screen. It pushes the model, or sub-models
 * taken from it, into ten included layout bindings, sets visibility, enablement and a top margin
 * on views, and routes five click listeners back into the model. Setting the model, a full
 * invalidation or a change in any observable it registered raises a bit in dirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears the bits, reads only the values whose bits
 * are set, registers each observable under a fixed slot so later changes come back through
 * onFieldChange, writes the affected views, and finally runs each child binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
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

import callback.ClickListener;
import viewtags.BindingTags;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute.DetourRouteAdViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.item.RouteSummarySelectedItemViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.result.model.RouteResultParkAndRideViewModel;
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;

import java.util.Date;
import app.adapters.ViewExtensionsKt;

public final class FragmentRouteResultBindingImpl extends FragmentRouteResultBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);

    /**
     * Bits 0x1 to 0x200000 match local slots 0 to 21 in onFieldChange, 0x400000 marks a new view
     * model and 0x800000 full invalidation. During one pass executeBindings adds higher bits, from
     * 0x1000000 up to 0x800000000, to record which branch a value took. The -1 start is replaced
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * The zoom-controller include in slot 10, which the base class does not expose; it receives
     * the view model's AppZoomControllerViewModel.
     */
    public final AppZoomBinding appZoomBinding;
    public final ImageView trafficIcon;
    public final ImageView balloonButton;
    public final ImageView expandButton;
    public final ClickListener balloonClickListener;
    public final ClickListener landscapeExpandListener;
    public final ClickListener selectedListListener;
    public final ClickListener vicsTimeListener;
    public final ClickListener bottomSheetExpandListener;

    static {
        // Each call names a parent slot and the slots its includes fill. The root (0) holds slots
        // 6, 7, 8, 9, 12, 14 and 15. The zoomController LinearLayout (1) holds 10 and 11. The
        // coordinatorLayout (3) holds the bottom sheet in 13.
        INCLUDES.setIncludes(0, new String[]{"layout_construction", "layout_unavailable_etc", "layout_event_traffic_banner", "layout_detour_route_ad", "widget_route_result_bottom_sheet_closed", "toolbar_route_result_transparent", "widget_route_detail_view"}, new int[]{6, 7, 8, 9, 12, 14, 15}, new int[]{R.layout.layout_construction, R.layout.layout_unavailable_etc, R.layout.layout_event_traffic_banner, R.layout.layout_detour_route_ad, R.layout.widget_route_result_bottom_sheet_closed, R.layout.toolbar_route_result_transparent, R.layout.widget_route_detail_view});
        INCLUDES.setIncludes(1, new String[]{"widget_app_zoom_controller_view", "widget_contents_vics_square"}, new int[]{10, 11}, new int[]{R.layout.widget_app_zoom_controller_view, R.layout.widget_contents_vics_square});
        INCLUDES.setIncludes(3, new String[]{"widget_route_result_bottom_sheet"}, new int[]{13}, new int[]{R.layout.widget_route_result_bottom_sheet});
    }

    public FragmentRouteResultBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree into sixteen slots, with no extra id map, and the
        // private constructor then casts each one by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, null));
    }

    private FragmentRouteResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 22 observable slots and null for backgroundView and sheetHeaderBinding, so those
        // two base fields stay null. bindings[3] is the coordinatorLayout and bindings[1] the
        // zoomController.
        super(bindingComponent, view, 22, (LayoutEventTrafficBannerBinding) bindings[8], null, (WidgetRouteDetailViewBinding) bindings[15], (LayoutDetourRouteAdBinding) bindings[9], (WidgetRouteResultBottomSheetBinding) bindings[13], (CoordinatorLayout) bindings[3], (LayoutConstructionBinding) bindings[6], (ToolbarRouteResultTransparentBinding) bindings[14], (WidgetRouteResultBottomSheetClosedBinding) bindings[12], (LayoutUnavailableEtcBinding) bindings[7], (WidgetContentsVicsSquareBinding) bindings[11], null, (LinearLayout) bindings[1]);
        if (actionBinding != null) {
            // Each non-null include is registered as a contained binding of this one.
            setContainedBinding(actionBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        appZoomBinding = (AppZoomBinding) bindings[10];
        if (appZoomBinding != null) {
            setContainedBinding(appZoomBinding);
        }
        // Slots 2, 4 and 5 are the only plain ImageViews this class binds; each gets a click
        // listener and a visibility or enabled state.
        trafficIcon = (ImageView) bindings[2];
        trafficIcon.setTag(null);
        balloonButton = (ImageView) bindings[4];
        balloonButton.setTag(null);
        expandButton = (ImageView) bindings[5];
        expandButton.setTag(null);
        if (routeResultBottomSheet != null) {
            setContainedBinding(routeResultBottomSheet);
        }
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        if (bottomBinding != null) {
            setContainedBinding(bottomBinding);
        }
        coordinatorLayout.setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (paramLl != null) {
            setContainedBinding(paramLl);
        }
        if (mapBinding != null) {
            setContainedBinding(mapBinding);
        }
        if (optionBinding != null) {
            setContainedBinding(optionBinding);
        }
        zoomController.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // Each listener is built with this handler and an id from 1 to 5 that matches a case in
        // onClick. trafficIcon gets id 3 and expandButton gets id 5, and both of those cases call
        // onClickLandscapeBottomSheetExpandButton.
        balloonClickListener = new ClickListener(this, 4);
        landscapeExpandListener = new ClickListener(this, 5);
        selectedListListener = new ClickListener(this, 1);
        vicsTimeListener = new ClickListener(this, 2);
        bottomSheetExpandListener = new ClickListener(this, 3);
        // Sets only the invalidation bit, so the first executeBindings runs every block, including
        // listener setup, and pushes the current model, possibly null, to the children.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0: {
                WidgetContentsVicsSquareBinding userObject = (WidgetContentsVicsSquareBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LayoutConstructionBinding userObject = (LayoutConstructionBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                WidgetRouteResultBottomSheetBinding userObject = (WidgetRouteResultBottomSheetBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LayoutEventTrafficBannerBinding userObject = (LayoutEventTrafficBannerBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                WidgetRouteDetailViewBinding userObject = (WidgetRouteDetailViewBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField<String> userObject = (ObservableField<String>) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ToolbarRouteResultTransparentBinding userObject = (ToolbarRouteResultTransparentBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LayoutUnavailableEtcBinding userObject = (LayoutUnavailableEtcBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableBoolean userObject = (ObservableBoolean) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LayoutDetourRouteAdBinding userObject = (LayoutDetourRouteAdBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                ObservableField<RouteSummarySelectedItemViewModel> userObject = (ObservableField<RouteSummarySelectedItemViewModel>) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableBoolean userObject = (ObservableBoolean) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                ObservableField<String> userObject = (ObservableField<String>) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                ObservableBoolean userObject = (ObservableBoolean) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                WidgetRouteResultBottomSheetClosedBinding userObject = (WidgetRouteResultBottomSheetClosedBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                ObservableField<Integer> userObject = (ObservableField<Integer>) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                ToolbarRouteResultTransparentBinding userObject = (ToolbarRouteResultTransparentBinding) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                ObservableField<Date> userObject = (ObservableField<Date>) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                ObservableBoolean userObject = (ObservableBoolean) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                ObservableBoolean userObject = (ObservableBoolean) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                LiveData<Boolean> userObject = (LiveData<Boolean>) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                ObservableBoolean userObject = (ObservableBoolean) object;
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // A slot outside 0 to 21 is not tracked and reports no change.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all ten included bindings so their LiveData observers follow the
        // same lifecycle. The park-and-ride LiveData registered in slot 20 also depends on the
        // owner set through super.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        mapBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        appZoomBinding.setLifecycleOwner(lifecycleOwner);
        optionBinding.setLifecycleOwner(lifecycleOwner);
        paramLl.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        routeResultBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(RouteResultViewModel Variable) {
        // Bit 0x400000 is part of every read mask in the first half of executeBindings, so a new
        // model causes all its observables to be read again and their slots re-registered.
        viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    @Override
    public final void onClick(int _sourceId, View callbackArg_0) {
        switch (_sourceId) {
            case 1: {
                RouteResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableField<RouteSummarySelectedItemViewModel> selectedSummaryViewModel = viewModel.getSelectedSummaryViewModel();
                    if (selectedSummaryViewModel != null) {
                        RouteSummarySelectedItemViewModel selectedSummary = selectedSummaryViewModel.get();
                        if (selectedSummary != null) {
                            // Passes 0 to onClickList on the selected summary, reached through the
                            // model's selected-summary field.
                            selectedSummary.onClickList(0);
                        }
                    }
                }
                break;
            }
            case 2: {
                RouteResultViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onClickVicsTime();
                }
                break;
            }
            case 3: {
                RouteResultViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // Cases 3 and 5 make the same call; case 3 comes from the trafficIcon listener
                    // and case 5 from the expandButton listener.
                    viewModel2.onClickLandscapeBottomSheetExpandButton();
                }
                break;
            }
            case 4: {
                RouteResultViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    RouteResultParkAndRideViewModel parkAndRideViewModel = viewModel3.getParkAndRideViewModel();
                    if (parkAndRideViewModel != null) {
                        parkAndRideViewModel.onClickBalloon();
                    }
                }
                break;
            }
            case 5: {
                RouteResultViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onClickLandscapeBottomSheetExpandButton();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Each bit of dirtyFlags marks a variable or observable that changed since the last run.
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass raises
        // fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RouteResultViewModel viewModel = this.viewModel;
        // This stays 0 unless the landscape block computes it, and it is applied only under that
        // block's 0xc02000 mask.
        float vicsTimeMarginTop = 0.0F;
        boolean hasConstructionText1;
        int unavailableEtcTotalFare;
        boolean bottomSheetCollapsed;
        boolean landscapeExpanded;
        boolean hasUnavailableEtcTotalFare;
        RouteSummarySelectedItemViewModel selectedSummary;
        AppZoomControllerViewModel zoomControllerViewModel;
        boolean routeDetailHidden;
        DetourRouteAdViewModel detourRouteAdViewModel;
        Date vicsTime;
        boolean vicsTimeEnabled;
        boolean routeCustomizeEnabled;
        boolean prediction;

        // 0xfebd20 is the union of every observable slot bit, the view-model bit and the
        // invalidation bit. When only an included binding reported a change (for example 0x1 or
        // 0x4000), the defaults below are taken, no view is written, and only the child bindings
        // run at the end.
        if ((dirtyFlags & 0xfebd20L) != 0L) {
            // Both sub-models are fetched only for a new model or a full invalidation, and the
            // push to the children uses the same 0xc00000 mask.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                zoomControllerViewModel = viewModel.getZoomControllerViewModel();
                detourRouteAdViewModel = viewModel.getDetourRouteAdViewModel();
            } else {
                zoomControllerViewModel = null;
                detourRouteAdViewModel = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                ObservableBoolean isPrediction = viewModel != null ? viewModel.isPrediction() : null;
                // Registering slot 8 routes later changes of isPrediction through onFieldChange
                // and bit 0x100. Passing null drops any earlier registration in that slot, and a
                // null model or field reads as false.
                updateRegistration(8, isPrediction);
                prediction = isPrediction != null ? isPrediction.get() : false;
            } else {
                prediction = false;
            }
            // 0xc09c20 covers every value read through the selected summary: slots 5, 10, 11, 12
            // and 15. A new summary object (slot 10) forces all of its fields to be read and
            // registered again.
            if ((dirtyFlags & 0xc09c20L) != 0L) {
                ObservableField<RouteSummarySelectedItemViewModel> selectedSummaryViewModel = viewModel != null ? viewModel.getSelectedSummaryViewModel() : null;
                updateRegistration(10, selectedSummaryViewModel);
                selectedSummary = selectedSummaryViewModel != null ? selectedSummaryViewModel.get() : null;
                // 0xc01420 combines the model and invalidation bits with slot 12 (second
                // construction text), slot 10 (summary) and slot 5 (first construction text).
                long constructionDirty = dirtyFlags & 0xc01420L;
                if (constructionDirty != 0L) {
                    ObservableField<String> constructionText1 = selectedSummary != null ? selectedSummary.getConstructionText1() : null;
                    updateRegistration(5, constructionText1);
                    // TextUtils.isEmpty treats null and "" alike, so a missing summary, a missing
                    // field, a null value and an empty string all count as no text.
                    hasConstructionText1 = !TextUtils.isEmpty(constructionText1 != null ? constructionText1.get() : null);
                    if (constructionDirty != 0L) {
                        // The branch is recorded as a derived bit: 0x8000000 when the first
                        // construction text is non-empty and 0x4000000 when it is empty. Only the
                        // empty case reads the second text further down.
                        if (hasConstructionText1) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                } else {
                    hasConstructionText1 = false;
                }
                if ((dirtyFlags & 0xc00c00L) != 0L) {
                    ObservableBoolean routeCustomizeEnabledField = selectedSummary != null ? selectedSummary.getRouteCustomizeEnabled() : null;
                    updateRegistration(11, routeCustomizeEnabledField);
                    routeCustomizeEnabled = routeCustomizeEnabledField != null ? routeCustomizeEnabledField.get() : false;
                } else {
                    routeCustomizeEnabled = false;
                }
                // For example, a fare of 1200 sets bit 0x800000000 and makes
                // unavailableEtcTotalFare 1200. A null fare unboxes to 0 through safeUnbox and
                // sets 0x400000000 instead.
                long fareDirty = dirtyFlags & 0xc08400L;
                if (fareDirty != 0L) {
                    ObservableField<Integer> unavailableEtcTotalFareField = selectedSummary != null ? selectedSummary.getUnavailableEtcTotalFare() : null;
                    updateRegistration(15, unavailableEtcTotalFareField);
                    Integer fareValue = unavailableEtcTotalFareField != null ? unavailableEtcTotalFareField.get() : null;
                    unavailableEtcTotalFare = ViewDataBinding.safeUnbox(fareValue);
                    hasUnavailableEtcTotalFare = fareValue != null;
                    if (fareDirty != 0L) {
                        if (hasUnavailableEtcTotalFare) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                } else {
                    hasUnavailableEtcTotalFare = false;
                    unavailableEtcTotalFare = 0;
                }
            } else {
                selectedSummary = null;
                hasUnavailableEtcTotalFare = false;
                routeCustomizeEnabled = false;
                hasConstructionText1 = false;
                unavailableEtcTotalFare = 0;
            }
            // 0xd42000 adds slot 20 (balloon LiveData) and slot 18 (event banner) to the landscape
            // slot. Both values are shown only while landscapeExpanded is true, so a change in
            // either must read the landscape state again.
            if ((dirtyFlags & 0xd42000L) != 0L) {
                ObservableBoolean landscapeExpandedBottomSheet = viewModel != null ? viewModel.isLandscapeExpandedBottomSheet() : null;
                updateRegistration(13, landscapeExpandedBottomSheet);
                // A null model or field reads as not expanded.
                landscapeExpanded = landscapeExpandedBottomSheet != null ? landscapeExpandedBottomSheet.get() : false;
                if ((dirtyFlags & 0xc02000L) != 0L) {
                    dirtyFlags |= landscapeExpanded ? 0x2000000L : 0x1000000L;
                }
                // 0x20000000, set only when expanded, later gates the read of the park-and-ride
                // balloon LiveData. The 0x80000000 bit set next gates the event banner flag in the
                // same way.
                if ((dirtyFlags & 0xd02000L) != 0L) {
                    if (landscapeExpanded) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc42000L) != 0L) {
                    if (landscapeExpanded) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // When expanded, the VICS square's top margin comes from contents_margin_16dp;
                // when collapsed, it comes from route_result_vics_time_margin_top_closed.
                // getDimension returns the size in pixels for the current display.
                if ((dirtyFlags & 0xc02000L) != 0L) {
                    Resources resources;
                    int dimenId;
                    if (landscapeExpanded) {
                        resources = getRoot().getResources();
                        dimenId = R.dimen.contents_margin_16dp;
                    } else {
                        resources = getRoot().getResources();
                        dimenId = R.dimen.route_result_vics_time_margin_top_closed;
                    }
                    vicsTimeMarginTop = resources.getDimension(dimenId);
                    // The collapsed value drives the traffic icon, the header toolbar and paramLl;
                    // landscapeExpanded itself drives the expand button and the coordinatorLayout.
                    bottomSheetCollapsed = !landscapeExpanded;
                } else {
                    bottomSheetCollapsed = false;
                }
            } else {
                landscapeExpanded = false;
                bottomSheetCollapsed = false;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                // With no model or no field, a null Date is later passed to optionBinding.setDate.
                ObservableField<Date> vicsTimeField = viewModel != null ? viewModel.getVicsTime() : null;
                updateRegistration(17, vicsTimeField);
                vicsTime = vicsTimeField != null ? vicsTimeField.get() : null;
            } else {
                vicsTime = null;
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                ObservableBoolean showRouteDetail = viewModel != null ? viewModel.isShowRouteDetail() : null;
                updateRegistration(19, showRouteDetail);
                // A null field counts as not shown, so routeDetailHidden becomes true and the
                // expand button is enabled.
                routeDetailHidden = !(showRouteDetail != null ? showRouteDetail.get() : false);
            } else {
                routeDetailHidden = false;
            }
            if ((dirtyFlags & 0xe00000L) != 0L) {
                // A null model or field leaves the VICS square unselected.
                ObservableBoolean vicsTimeEnabledField = viewModel != null ? viewModel.getVicsTimeEnabled() : null;
                updateRegistration(21, vicsTimeEnabledField);
                vicsTimeEnabled = vicsTimeEnabledField != null ? vicsTimeEnabledField.get() : false;
            } else {
                vicsTimeEnabled = false;
            }
        } else {
            // These defaults are used when no model-driven bit is set. Every write below is gated
            // by a mask whose bits are then all clear, so these values never reach a view.
            detourRouteAdViewModel = null;
            zoomControllerViewModel = null;
            selectedSummary = null;
            vicsTime = null;
            routeDetailHidden = false;
            hasUnavailableEtcTotalFare = false;
            landscapeExpanded = false;
            prediction = false;
            routeCustomizeEnabled = false;
            hasConstructionText1 = false;
            bottomSheetCollapsed = false;
            unavailableEtcTotalFare = 0;
            vicsTimeMarginTop = 0.0F;
            vicsTimeEnabled = false;
        }

        boolean constructionVisible;
        // Reached only when the first construction text was empty, so the second text is observed
        // in slot 12 only in that case. constructionVisible here means the second text is
        // non-empty.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            ObservableField<String> constructionText2 = selectedSummary != null ? selectedSummary.getConstructionText2() : null;
            updateRegistration(12, constructionText2);
            constructionVisible = !TextUtils.isEmpty(constructionText2 != null ? constructionText2.get() : null);
        } else {
            constructionVisible = false;
        }
        boolean showParkAndRideBalloon;
        // The balloon LiveData is read and registered in slot 20 only while the landscape sheet is
        // expanded. A missing park-and-ride model, a missing LiveData or a null value gives false.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            RouteResultParkAndRideViewModel parkAndRideViewModel = viewModel != null ? viewModel.getParkAndRideViewModel() : null;
            LiveData<Boolean> shouldShowParkAndRideBalloon = parkAndRideViewModel != null ? parkAndRideViewModel.getShouldShowParkAndRideBalloon() : null;
            updateLiveDataRegistration(20, shouldShowParkAndRideBalloon);
            showParkAndRideBalloon = ViewDataBinding.safeUnbox(shouldShowParkAndRideBalloon != null ? shouldShowParkAndRideBalloon.getValue() : null);
        } else {
            showParkAndRideBalloon = false;
        }
        // True only when the fare is non-null (bit 0x800000000) and positive; for example, a fare
        // of 0 or -1 stays hidden.
        boolean fareVisible = (dirtyFlags & 0x800000000L) != 0L && unavailableEtcTotalFare > 0;
        boolean showEventTrafficBanner;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableBoolean shouldShowEventTrafficBanner = viewModel != null ? viewModel.getShouldShowEventTrafficBanner() : null;
            updateRegistration(18, shouldShowEventTrafficBanner);
            showEventTrafficBanner = shouldShowEventTrafficBanner != null ? shouldShowEventTrafficBanner.get() : false;
        } else {
            showEventTrafficBanner = false;
        }
        // Visible when the first text is non-empty, otherwise whatever the second-text check gave.
        // For example, a first text of "" and a second text of "A" makes the footer visible.
        if ((dirtyFlags & 0xc01420L) != 0L) {
            if (hasConstructionText1) {
                constructionVisible = true;
            }
        } else {
            constructionVisible = false;
        }
        // Whatever was read, the balloon and the event banner are forced to false unless the
        // landscape sheet is expanded.
        if ((dirtyFlags & 0xd02000L) == 0L || !landscapeExpanded) {
            showParkAndRideBalloon = false;
        }
        if ((dirtyFlags & 0xc42000L) == 0L || !landscapeExpanded) {
            showEventTrafficBanner = false;
        }
        long fareVisibilityDirty = dirtyFlags & 0xc08400L;
        int fareVisibility;
        // When any fare input changed, the result is View.GONE unless the fare is non-null and
        // positive. The 0x200000000 or 0x100000000 bit records the outcome.
        if (fareVisibilityDirty != 0L) {
            if (!hasUnavailableEtcTotalFare) {
                fareVisible = false;
            }
            if (fareVisibilityDirty != 0L) {
                dirtyFlags |= fareVisible ? 0x200000000L : 0x100000000L;
            }
            if (!fareVisible) {
                fareVisibility = View.GONE;
            } else {
                fareVisibility = View.VISIBLE;
            }
        } else {
            fareVisibility = View.VISIBLE;
        }

        // From here on, each write is gated by a mask that covers the inputs its value came from,
        // so a view is touched only when one of those inputs changed or on full invalidation.
        if ((dirtyFlags & 0xc42000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(actionBinding.getRoot(), showEventTrafficBanner);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // Five includes get the same model. appZoomBinding and contentBinding get sub-models
            // instead, and those are null when the model is null.
            actionBinding.setViewModel(viewModel);
            appZoomBinding.setViewModel(zoomControllerViewModel);
            routeResultBottomSheet.setViewModel(viewModel);
            contentBinding.setViewModel(detourRouteAdViewModel);
            bottomBinding.setViewModel(viewModel);
            headerBinding.setViewModel(viewModel);
            paramLl.setViewModel(viewModel);
        }
        // Listeners are attached only on a full invalidation (0x800000), which the constructor
        // triggers, and not when the model changes. They read this.viewModel at click time, so
        // they need no rebinding.
        if ((dirtyFlags & 0x800000L) != 0L) {
            trafficIcon.setOnClickListener(bottomSheetExpandListener);
            balloonButton.setOnClickListener(balloonClickListener);
            expandButton.setOnClickListener(landscapeExpandListener);
            mapBinding.setClickListener(selectedListListener);
            optionBinding.setClickListener(vicsTimeListener);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(trafficIcon, bottomSheetCollapsed);
            // setVisibleIf gets landscapeExpanded for the expand button and the coordinatorLayout,
            // and its negation for the traffic icon, the header toolbar and paramLl.
            ViewExtensionsKt.setVisibleIf(expandButton, landscapeExpanded);
            ViewExtensionsKt.setVisibleIf(coordinatorLayout, landscapeExpanded);
            ViewExtensionsKt.setTopMargin(optionBinding.getRoot(), vicsTimeMarginTop);
            ViewExtensionsKt.setVisibleIf(headerBinding.getRoot(), bottomSheetCollapsed);
            ViewExtensionsKt.setVisibleIf(paramLl.getRoot(), bottomSheetCollapsed);
        }
        if ((dirtyFlags & 0xd02000L) != 0L) {
            ViewExtensionsKt.setVisibleIf(balloonButton, showParkAndRideBalloon);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            // The expand button is enabled only while the route detail is not shown.
            ViewExtensionsKt.setEnabled(expandButton, routeDetailHidden);
        }
        if ((dirtyFlags & 0xc01420L) != 0L) {
            ViewExtensionsKt.setVisibleIf(footerBinding.getRoot(), constructionVisible);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            // The construction include gets the selected summary itself, or null when there is
            // none.
            footerBinding.setViewModel(selectedSummary);
        }
        if ((dirtyFlags & 0xc00c00L) != 0L) {
            // headerBinding's expanded flag follows the selected summary's routeCustomizeEnabled,
            // and is false when there is no summary.
            headerBinding.setExpanded(routeCustomizeEnabled);
        }
        if ((dirtyFlags & 0xc08400L) != 0L) {
            // Visibility and value are written together, so a hidden view still receives the
            // value, which is 0 for a null fare.
            mapBinding.getRoot().setVisibility(fareVisibility);
            mapBinding.setValue(unavailableEtcTotalFare);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            optionBinding.setLoading(prediction);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            optionBinding.setDate(vicsTime);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            optionBinding.setSelected(vicsTimeEnabled);
        }
        // Child bindings run after their variables were set above, so each child binds the values
        // from this pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(mapBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(appZoomBinding);
        executeBindingsOn(optionBinding);
        executeBindingsOn(paramLl);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(routeResultBottomSheet);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included binding in a fixed order,
        // returning true at the first one with pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (mapBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (appZoomBinding.hasPendingBindings()) {
            return true;
        }
        if (optionBinding.hasPendingBindings()) {
            return true;
        }
        if (paramLl.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (routeResultBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every read and write mask for the model-driven blocks
            // includes 0x800000, so this single bit forces a complete pass plus the listener
            // setup. Each include is also invalidated before the rebind is requested.
            dirtyFlags = 0x800000L;
        }
        footerBinding.invalidateAll();
        mapBinding.invalidateAll();
        actionBinding.invalidateAll();
        contentBinding.invalidateAll();
        appZoomBinding.invalidateAll();
        optionBinding.invalidateAll();
        paramLl.invalidateAll();
        bottomBinding.invalidateAll();
        headerBinding.invalidateAll();
        routeResultBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (com.sysazo.local.navitimedrive.BR.viewModel == variableId) {
            setViewModel((RouteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
