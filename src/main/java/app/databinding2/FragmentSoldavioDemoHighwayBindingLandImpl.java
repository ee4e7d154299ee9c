/*
 * Binds one navigation screen's views and included layouts to about two dozen view-model variables
 * and to observable state read from the TalkViewModel held in cameraBinding. Each setter stores
 * its variable, raises one bit in the shared dirtyFlags under synchronized(this) and requests a
 * rebind; observable callbacks come in through onFieldChange and raise the bit of their
 * registration slot. executeBindings snapshots and clears those bits and reads only the inputs
 * they cover. It then derives visibilities, animation ids, a drawable and a margin, pushes them
 * into views and contained bindings, and flushes each contained binding. Clicks on four views and
 * on the route simulation parts come back through onItemClick, which forwards them to
 * cameraBinding.
 */
package app.databinding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.longpress.ItemClickListener;
import com.sysazo.local.navitimedrive.R;
import app.adapters.BottomSheetBindings;
import app.adapters.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuidePointViewModel;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.BadgeModel;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.RouteViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.HighwayNextTargetGuidance;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.NextIntersectionViewModel;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.SimulationViewModel;
import app.guidance3.OpenGuideListBindingAdapter;
import app.map.data.MapPartsViewModel;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.GoalViaListViewModel;
import app.callback.TalkViewModel;
import app.layout.viewmodel.AbstractLayoutViewModel;
import brinetro.GuidePointType;
import brinetro.NaviGuidanceViewModel;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

/**
 * Implements ItemClickCallback so that the five ItemClickListener fields can route their fixed
 * source ids 1 to 5 back into onItemClick.
 */
public final class FragmentSoldavioDemoHighwayBindingLandImpl extends FragmentSoldavioDemoHighwayBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Included bindings held as fields here, beside the ones inherited from the superclass; the
     * constructor registers each with setContainedBinding, and each is invalidated, given the
     * lifecycle owner and flushed together with this binding.
     */
    public final WidgetCopyrightViewBinding copyrightView;
    public final ToggleBinding elevationView;
    public final WidgetRouteSimulationDemoStartMessageBinding demoStartMessageView;
    public final WidgetDistrictNameViewBinding currentPositionFab;
    /**
     * The two guide list buttons are plain views from slots 3 and 4, not included bindings;
     * executeBindings animates their visibility from the guide list state and the scroll state.
     */
    public final OpenGuideListButton openGuideListButton;
    public final CloseGuideListButton closeGuideListButton;
    public final WidgetDistrictNameViewBinding speedLimitView;
    public final LayoutAfterTollgateBinding afterTollgateLayout;
    /**
     * Each listener is created once in the constructor with a fixed source id that onItemClick
     * uses to choose the action; they are attached to views only in the full-invalidation pass.
     */
    public final ItemClickListener copyrightClickListener;
    public final ItemClickListener footerClickListener;
    public final ItemClickListener openGuideClickListener;
    public final ItemClickListener closeGuideClickListener;
    public final ItemClickListener routeSimulationClickListener;
    /**
     * Shared by all instances and read by mapBindings: for each parent slot, the layouts included
     * under it and the slot each included binding is stored in.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by resource id rather than by binding tag; footer_space is the only entry.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-work bits, guarded by synchronized(this). Bits 0 to 21 are the observable slots of
     * onFieldChange, bits 22 to 45 except 43 each belong to one variable setter, and bit 46 is
     * raised by invalidateAll. Every mask in executeBindings that tests bits below 47 also tests
     * bit 46. Bits 47 to 62 exist only in the local copy inside executeBindings and are never
     * stored back here.
     */
    public long dirtyFlags;

    static {
        // Thirty-five slots, indices 0 to 34, are filled by mapBindings; index 34 is taken by
        // viewsWithIds for footer_space.
        includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        // Layouts included directly under the view in slot 0. The int array gives the slot each
        // included binding lands in, so widget_copyright_view becomes bindings[13] and
        // widget_route_simulation_demo_start_message becomes bindings[33]. The three arrays must
        // stay the same length and in the same order.
        includedLayouts.setIncludes(0, new String[]{"widget_copyright_view", "guide_elevation", "widget_guide_point_list", "widget_current_position_fab", "widget_speed_limit_view", "widget_route_simulation_demo_start_message"}, new int[]{13, 19, 20, 27, 28, 33}, new int[]{R.layout.widget_copyright_view, R.layout.guide_elevation, R.layout.widget_guide_point_list, R.layout.widget_current_position_fab, R.layout.widget_speed_limit_view, R.layout.widget_route_simulation_demo_start_message});
        includedLayouts.setIncludes(1, new String[]{"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name", "widget_district_name_view"}, new int[]{14, 15, 16, 17}, new int[]{R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name, R.layout.widget_district_name_view});
        includedLayouts.setIncludes(2, new String[]{"widget_off_ic_view"}, new int[]{18}, new int[]{R.layout.widget_off_ic_view});
        // Slot 6 includes three of the same widget layouts that slot 1 includes, so the direction
        // image, distance and intersection name each get a second, separate binding at slots 21 to
        // 23.
        includedLayouts.setIncludes(6, new String[]{"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name"}, new int[]{21, 22, 23}, new int[]{R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        includedLayouts.setIncludes(7, new String[]{"widget_district_name_view"}, new int[]{24}, new int[]{R.layout.widget_district_name_view});
        includedLayouts.setIncludes(8, new String[]{"layout_highway_intersection_info", "layout_after_tollgate"}, new int[]{25, 26}, new int[]{R.layout.layout_highway_intersection_info, R.layout.layout_after_tollgate});
        includedLayouts.setIncludes(10, new String[]{"widget_route_simulation_parts"}, new int[]{32}, new int[]{R.layout.widget_route_simulation_parts});
        includedLayouts.setIncludes(11, new String[]{"widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view"}, new int[]{29, 30, 31}, new int[]{R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view});
        viewsWithIds = new SparseIntArray();
        // footer_space is located by its id and stored at index 34, which the constructor passes
        // to the superclass.
        viewsWithIds.put(R.id.footer_space, 34);
    }

    public FragmentSoldavioDemoHighwayBindingLandImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 35-slot array that the
        // private constructor unpacks. Java requires this(...) to be the first statement, so the
        // array is built inside the call's argument list.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 35, includedLayouts, viewsWithIds));
    }

    private FragmentSoldavioDemoHighwayBindingLandImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 22 passed here is the number of observable slots, matching cases 0 to 21 in
        // onFieldChange. Each cast relies on the slot numbers declared in the static block, so a
        // view that moves in the layout must move its index here too. Null is passed for the
        // superclass arguments that take no view from this array.
        super(dataBindingComponent, view, 22, (View) bindings[9], (WidgetCurrentPositionFabBinding) bindings[27], (LayoutHighwayIntersectionInfoBinding) bindings[25], (View) bindings[34], null, (ImageView) bindings[12], null, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (MotionLayout) bindings[2], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6], (WidgetGuidePointListBinding) bindings[20], (WidgetMapCompassViewBinding) bindings[29], (WidgetGuidePointDirectionImageViewBinding) bindings[14], (WidgetGuidePointDistanceViewBinding) bindings[15], (WidgetIntersectionNameBinding) bindings[16], (WidgetGuidePointDistanceViewBinding) bindings[22], (WidgetIntersectionNameBinding) bindings[23], (WidgetGuidePointDirectionImageViewBinding) bindings[21], null, (WidgetOffIcViewBinding) bindings[18], (WidgetRouteSimulationPartsBinding) bindings[32], (WidgetSpeedLimitViewBinding) bindings[28], (WidgetVicsTimeViewBinding) bindings[31], null, (WidgetZoomControllerViewBinding) bindings[30]);
        // All bits are set so that nothing is skipped until invalidateAll at the end of the
        // constructor replaces the value with bit 46 alone.
        this.dirtyFlags = -1L;
        // Views located by tag during mapBindings have that tag cleared; the same is done for each
        // bound container view below.
        this.naviRoot.setTag((Object) null);
        // Each included binding is registered with setContainedBinding so that it is attached to
        // this binding as its container; the null checks let a slot be absent without failing.
        ViewDataBinding positionFab = this.naviStatusView;
        if (positionFab != null) {
            setContainedBinding(positionFab);
        }
        ViewDataBinding highwayIntersectionInfo = this.naviInclude;
        if (highwayIntersectionInfo != null) {
            setContainedBinding(highwayIntersectionInfo);
        }
        this.naviIconCenter.setTag((Object) null);
        this.naviInfoLayout.setTag((Object) null);
        this.naviInfoLayoutAlt.setTag((Object) null);
        this.naviMotionLayout.setTag((Object) null);
        this.naviPanelLayout.setTag((Object) null);
        this.naviBottomLayout.setTag((Object) null);
        this.naviSidePanel.setTag((Object) null);
        ViewDataBinding guidePointList = this.naviGuideBinding;
        if (guidePointList != null) {
            setContainedBinding(guidePointList);
        }
        ViewDataBinding mapCompass = this.compassBinding;
        if (mapCompass != null) {
            setContainedBinding(mapCompass);
        }
        this.copyrightView = (WidgetCopyrightViewBinding) bindings[13];
        WidgetCopyrightViewBinding modelBinding = this.copyrightView;
        if (modelBinding != null) {
            setContainedBinding(modelBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.elevationView = (ToggleBinding) bindings[19];
        ToggleBinding toggleBinding = this.elevationView;
        if (toggleBinding != null) {
            setContainedBinding(toggleBinding);
        }
        this.demoStartMessageView = (WidgetRouteSimulationDemoStartMessageBinding) bindings[33];
        WidgetRouteSimulationDemoStartMessageBinding abstractToggleBinding = this.demoStartMessageView;
        if (abstractToggleBinding != null) {
            setContainedBinding(abstractToggleBinding);
        }
        this.currentPositionFab = (WidgetDistrictNameViewBinding) bindings[17];
        WidgetDistrictNameViewBinding districtNameBinding = this.currentPositionFab;
        if (districtNameBinding != null) {
            setContainedBinding(districtNameBinding);
        }
        ((CoordinatorLayout) bindings[10]).setTag((Object) null);
        ((ConstraintLayout) bindings[11]).setTag((Object) null);
        this.openGuideListButton = (OpenGuideListButton) bindings[3];
        this.openGuideListButton.setTag((Object) null);
        this.closeGuideListButton = (CloseGuideListButton) bindings[4];
        this.closeGuideListButton.setTag((Object) null);
        this.speedLimitView = (WidgetDistrictNameViewBinding) bindings[24];
        WidgetDistrictNameViewBinding districtNameBinding2 = this.speedLimitView;
        if (districtNameBinding2 != null) {
            setContainedBinding(districtNameBinding2);
        }
        this.afterTollgateLayout = (LayoutAfterTollgateBinding) bindings[26];
        LayoutAfterTollgateBinding flagLayoutBinding = this.afterTollgateLayout;
        if (flagLayoutBinding != null) {
            setContainedBinding(flagLayoutBinding);
        }
        ViewDataBinding viewDataBinding = this.directionBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.speedBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.trafficBinding;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.signBinding;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.junctionBinding;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.tollBinding;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.zoomBinding;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        ViewDataBinding viewDataBinding8 = this.routeBinding;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        ViewDataBinding viewDataBinding9 = this.parkingBinding;
        if (viewDataBinding9 != null) {
            setContainedBinding(viewDataBinding9);
        }
        ViewDataBinding viewDataBinding10 = this.realtimeBinding;
        if (viewDataBinding10 != null) {
            setContainedBinding(viewDataBinding10);
        }
        ViewDataBinding viewDataBinding11 = this.alertBinding;
        if (viewDataBinding11 != null) {
            setContainedBinding(viewDataBinding11);
        }
        // Tagging the root view with this binding lets the data binding library find the binding
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source ids match the branches of onItemClick. Ids 1 and 2 toggle the guide list, ids
        // 3 and 5 toggle the panel, and id 4 starts the demo.
        this.copyrightClickListener = new ItemClickListener(this, 3);
        this.footerClickListener = new ItemClickListener(this, 2);
        this.openGuideClickListener = new ItemClickListener(this, 1);
        this.closeGuideClickListener = new ItemClickListener(this, 5);
        this.routeSimulationClickListener = new ItemClickListener(this, 4);
        // Replaces the -1 with bit 46, invalidates each contained binding and requests the first
        // rebind.
        invalidateAll();
    }

    // Each registered observable or included binding owns one dirty bit
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A registered observable reports fieldId 0 for a whole-value change such as
        // ObservableBoolean.set, and only that raises the bit. Returning true lets the base class
        // schedule a rebind. For example, slot 17 holds the getMapControlsVisible field, and a
        // change to it sets 0x20000, which is bit 17.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    // This is the same lock that executeBindings uses to snapshot and clear the
                    // flags, so a change made while bindings run keeps its bit for the next pass.
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the same 21 bindings the constructor registers, so LiveData bound
        // inside them is observed with this screen's lifecycle. Each of those fields must be
        // non-null by the time this runs.
        super.setLifecycleOwner(lifecycleOwner);
        this.copyrightView.setLifecycleOwner(lifecycleOwner);
        this.directionBinding.setLifecycleOwner(lifecycleOwner);
        this.speedBinding.setLifecycleOwner(lifecycleOwner);
        this.trafficBinding.setLifecycleOwner(lifecycleOwner);
        this.currentPositionFab.setLifecycleOwner(lifecycleOwner);
        this.zoomBinding.setLifecycleOwner(lifecycleOwner);
        this.elevationView.setLifecycleOwner(lifecycleOwner);
        this.naviGuideBinding.setLifecycleOwner(lifecycleOwner);
        this.tollBinding.setLifecycleOwner(lifecycleOwner);
        this.signBinding.setLifecycleOwner(lifecycleOwner);
        this.junctionBinding.setLifecycleOwner(lifecycleOwner);
        this.speedLimitView.setLifecycleOwner(lifecycleOwner);
        this.naviInclude.setLifecycleOwner(lifecycleOwner);
        this.afterTollgateLayout.setLifecycleOwner(lifecycleOwner);
        this.naviStatusView.setLifecycleOwner(lifecycleOwner);
        this.parkingBinding.setLifecycleOwner(lifecycleOwner);
        this.compassBinding.setLifecycleOwner(lifecycleOwner);
        this.alertBinding.setLifecycleOwner(lifecycleOwner);
        this.realtimeBinding.setLifecycleOwner(lifecycleOwner);
        this.routeBinding.setLifecycleOwner(lifecycleOwner);
        this.demoStartMessageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRouteAlert(MapPartsViewModel mapPartsViewModel) {
        this.mapRouteBinding = mapPartsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1073741824;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setRouteSearch(BackgroundModel backgroundModel) {
        // Raises bit 23 (8388608); executeBindings then passes the value to
        // naviStatusView.setRightState.
        this.mapRouteSearchBinding = backgroundModel;
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setMapRoute(GoalViaListViewModel routeSpotViewModel2) {
        // Raises bit 25 (33554432); executeBindings then passes the value to
        // routeBinding.setRouteModel.
        this.trafficPanelBinding = routeSpotViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel = true;
        // Every branch reads cameraBinding at click time and makes no call if it is null, so
        // clicks that arrive before setCloseGuide has supplied a model are dropped.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            AbstractLayoutViewModel abstractLayoutViewModel = this.cameraBinding;
                            if (abstractLayoutViewModel == null) {
                                hasViewModel = false;
                            }
                            if (hasViewModel) {
                                abstractLayoutViewModel.togglePanel();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    NaviGuidanceViewModel naviGuidanceViewModel = this.cameraBinding;
                    if (naviGuidanceViewModel == null) {
                        hasViewModel = false;
                    }
                    if (hasViewModel) {
                        naviGuidanceViewModel.startDemo();
                        return;
                    }
                    return;
                }
                AbstractLayoutViewModel abstractLayoutViewModel2 = this.cameraBinding;
                if (abstractLayoutViewModel2 == null) {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    abstractLayoutViewModel2.togglePanel();
                    return;
                }
                return;
            }
            NaviGuidanceViewModel naviGuidanceViewModel2 = this.cameraBinding;
            if (naviGuidanceViewModel2 == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                naviGuidanceViewModel2.toggleGuideList();
                return;
            }
            return;
        }
        NaviGuidanceViewModel naviGuidanceViewModel3 = this.cameraBinding;
        if (naviGuidanceViewModel3 == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            naviGuidanceViewModel3.toggleGuideList();
        }
    }

    @Override
    public final void setTollPanel(GuidePointViewModel guidePointViewModel) {
        // Raises bit 41 (2199023255552); executeBindings then passes the value to
        // naviGuideBinding.setViewModel.
        this.speedPanelBinding = guidePointViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2199023255552L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setNaviViewModel(GuideImageSourceTarget guideImageSourceTarget) {
        // Raises bit 38 (274877906944); executeBindings then passes the value to both
        // naviInclude.setRouteInfo and afterTollgateLayout.setViewModel.
        this.naviViewModel = guideImageSourceTarget;
        synchronized (this) {
            this.dirtyFlags |= 274877906944L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final void setNaviGuide(BadgeModel badgeModel) {
        // Raises bit 37 (137438953472); executeBindings then passes the value to
        // naviInclude.setSearchState.
        this.notificationBinding = badgeModel;
        synchronized (this) {
            this.dirtyFlags |= 137438953472L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setSpeedPanel(GreenBackgroundGuidance greenBackgroundGuidance) {
        // Raises bit 26 (67108864); executeBindings then passes the value to
        // naviInclude.setLaneData.
        this.guideBinding = greenBackgroundGuidance;
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setNaviPanelState(HighwayDistrictGuidance highwayDistrictGuidance) {
        // Raises bit 42 (4398046511104); executeBindings then passes the value to
        // speedLimitView.setViewModel.
        this.naviPanelState = highwayDistrictGuidance;
        synchronized (this) {
            this.dirtyFlags |= 4398046511104L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void setLanePanel(DistrictNameGuidance districtNameGuidance) {
        // Raises bit 36 (68719476736); executeBindings then passes the value to both
        // naviInclude.setNaviState and currentPositionFab.setViewModel.
        this.finishNaviPanel = districtNameGuidance;
        synchronized (this) {
            this.dirtyFlags |= 68719476736L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final void setSignPanel(MediumNameGuidance mediumNameGuidance) {
        // Raises bit 24 (16777216); executeBindings then passes the value to
        // naviInclude.setGuidanceData.
        this.zoomPanelBinding = mediumNameGuidance;
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void setParkingPanel(BadgeModel badgeModel) {
        // Raises bit 35 (34359738368); executeBindings then passes the value to setGuidePoint on
        // both directionBinding and tollBinding.
        this.weatherBinding = badgeModel;
        synchronized (this) {
            this.dirtyFlags |= 34359738368L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void setTrafficPanel(RouteViewModel routeViewModel) {
        // Raises bit 32 (4294967296); executeBindings then passes the value to
        // speedBinding.setGuidePointInfo.
        this.parkingPanelBinding = routeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4294967296L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void setJunctionPanel(TopAreaDistanceGuidance topAreaDistanceGuidance) {
        // Raises bit 22 (4194304); executeBindings then passes the value to
        // signBinding.setGuidePointInfo.
        this.viewStateBinding = topAreaDistanceGuidance;
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The guide point type is compared against NONE later to decide hasGuidePoint.
        GuidePointType none = GuidePointType.NONE;
        long flags;
        // Snapshot and clear under the lock. Changes that arrive while the rest of the pass runs
        // raise fresh bits for the next pass. All later tests use the local copy, which also gains
        // the scratch bits 47 to 62.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is copied to a local once, so the whole pass works on one consistent set;
        // a setter that runs meanwhile only raises its bit for the next pass.
        TopAreaDistanceGuidance viewStateBinding = this.viewStateBinding;
        BackgroundModel mapRouteSearchBinding = this.mapRouteSearchBinding;
        MediumNameGuidance zoomPanelBinding = this.zoomPanelBinding;
        GoalViaListViewModel trafficPanelBinding = this.trafficPanelBinding;
        GreenBackgroundGuidance guideBinding = this.guideBinding;
        NextIntersectionViewModel tollPanelBinding = this.tollPanelBinding;
        MapCompassViewModel mapStateBinding = this.mapStateBinding;
        RoadNameViewModel lanePanelBinding = this.lanePanelBinding;
        MapPartsViewModel mapRouteBinding = this.mapRouteBinding;
        MapTimeMenuViewModel routeSearchBinding = this.routeSearchBinding;
        RouteViewModel parkingPanelBinding = this.parkingPanelBinding;
        HighwayNextTargetGuidance junctionPanelBinding = this.junctionPanelBinding;
        SpeedLimitViewModel cameraPanelBinding = this.cameraPanelBinding;
        BadgeModel weatherBinding = this.weatherBinding;
        DistrictNameGuidance finishNaviPanel = this.finishNaviPanel;
        BadgeModel notificationBinding = this.notificationBinding;
        GuideImageSourceTarget naviViewModel = this.naviViewModel;
        SimulationViewModel closeGuideState = this.closeGuideState;
        HighwayTargetNameGuidance signPanelBinding = this.signPanelBinding;
        GuidePointViewModel speedPanelBinding = this.speedPanelBinding;
        HighwayDistrictGuidance naviPanelState = this.naviPanelState;
        MapZoomControlViewModel mapLayerBinding = this.mapLayerBinding;
        TalkViewModel cameraBinding = this.cameraBinding;
        Resources resources = null;
        boolean scrollMode;
        boolean intersectionVisible;
        int guideExitAnim;
        int guideEnterAnim;
        boolean afterTollgateVisible;
        boolean guideImageClosed;
        boolean guideListClosed;
        boolean guideListOpen;
        int bottomSheetHeight;
        boolean demoMessageShown;
        int listEnterAnim;
        int listExitAnim;
        ObservableBoolean scrollModeField;
        Drawable guideImageDrawable;
        boolean notScrollMode;
        GuidePointType guidePointType;
        ObservableBoolean guideImageClosedField;
        boolean notScrollModeForGuide;
        ObservableField<GuidePointType> guidePointTypeField;
        // The mask covers bit 45 (cameraBinding), bit 46 and the seven observable slots 0, 1, 2,
        // 6, 17, 19 and 21, all read from cameraBinding. When none of them is dirty, the else
        // branch gives every derived value its default.
        if ((flags & 0x6000002a0047L) != 0L) {
            // Slot 0 is getDemoStartMessageVisible. updateRegistration runs even with null, so a
            // field from an earlier cameraBinding is unregistered when the model changes or
            // becomes null.
            if ((flags & 0x600000000001L) != 0L) {
                ObservableBoolean demoMessageField;
                if (cameraBinding != null) {
                    demoMessageField = cameraBinding.getDemoStartMessageVisible();
                } else {
                    demoMessageField = null;
                }
                updateRegistration(0, demoMessageField);
                if (demoMessageField != null) {
                    demoMessageShown = demoMessageField.get();
                } else {
                    demoMessageShown = false;
                }
            } else {
                demoMessageShown = false;
            }
            // Slot 1 is isScroll, and notScrollMode is its negation. When this branch is skipped,
            // notScrollMode defaults to false, not true, so the later code that needs it re-reads
            // it (see the bit 54 and 62 check below).
            if ((flags & 0x600000000002L) != 0L) {
                if (cameraBinding != null) {
                    scrollModeField = cameraBinding.isScroll();
                } else {
                    scrollModeField = null;
                }
                updateRegistration(1, scrollModeField);
                if (scrollModeField != null) {
                    scrollMode = scrollModeField.get();
                } else {
                    scrollMode = false;
                }
                notScrollMode = !scrollMode;
            } else {
                scrollModeField = null;
                scrollMode = false;
                notScrollMode = false;
            }
            // Slot 2 is the guide point type. At most one of intersectionVisible and
            // afterTollgateVisible is true, and both are false for null or for any other type.
            if ((flags & 0x600000000004L) != 0L) {
                if (cameraBinding != null) {
                    guidePointTypeField = cameraBinding.getGuideState();
                } else {
                    guidePointTypeField = null;
                }
                updateRegistration(2, guidePointTypeField);
                if (guidePointTypeField != null) {
                    guidePointType = guidePointTypeField.get();
                } else {
                    guidePointType = null;
                }
                intersectionVisible = guidePointType == GuidePointType.INTERSECTION;
                afterTollgateVisible = guidePointType == GuidePointType.AFTER_TOLLGATE;
            } else {
                guidePointTypeField = null;
                guidePointType = null;
                afterTollgateVisible = false;
                intersectionVisible = false;
            }
            // The fade animation ids come from plain getters, not observables. They are re-read
            // when cameraBinding, a full invalidation or an observable that feeds a fade-animated
            // view (slots 1, 2, 17, 21) is dirty. A null cameraBinding gives 0 for both.
            if ((flags & 0x600000220006L) != 0L && cameraBinding != null) {
                guideExitAnim = cameraBinding.getHideFadeOutAnim();
                guideEnterAnim = cameraBinding.getShowFadeInAnim();
            } else {
                guideEnterAnim = 0;
                guideExitAnim = 0;
            }
            // The right-slide animation ids are needed only where the guide list buttons are
            // updated, that is on slots 1 and 17, bit 45 or bit 46.
            if ((flags & 0x600000020002L) != 0L && cameraBinding != null) {
                listEnterAnim = cameraBinding.getShowFromRightAnim();
                listExitAnim = cameraBinding.getHideToRightAnim();
            } else {
                listEnterAnim = 0;
                listExitAnim = 0;
            }
            // Slot 6 is getPanelVisible. A true value selects the open-button drawable for
            // naviIconCenter, and false selects the close-button drawable.
            long guideImageFlags = flags & 0x600000000040L;
            if (guideImageFlags != 0L) {
                if (cameraBinding != null) {
                    guideImageClosedField = cameraBinding.getPanelVisible();
                } else {
                    guideImageClosedField = null;
                }
                updateRegistration(6, guideImageClosedField);
                if (guideImageClosedField != null) {
                    guideImageClosed = guideImageClosedField.get();
                } else {
                    guideImageClosed = false;
                }
                if (guideImageFlags != 0L) {
                    if (guideImageClosed) {
                        flags |= 0x400000000000000L;
                    } else {
                        flags |= 0x200000000000000L;
                    }
                }
                guideImageDrawable = ContextCompat.getDrawable(this.naviIconCenter.getContext(),
                        guideImageClosed ? R.drawable.navi_guide_image_open_button : R.drawable.navi_guide_image_close_button);
            } else {
                guideImageDrawable = null;
                guideImageClosedField = null;
                guideImageClosed = false;
            }
            // Slot 17 is getMapControlsVisible, read when it or a value that depends on it (slots
            // 1 and 6) is dirty. The branch records its outcome in scratch bits: 60 or 59 for the
            // margin path, 62 or 61 for the button path, and 54 or 53 for the open state.
            if ((flags & 0x600000020042L) != 0L) {
                ObservableBoolean guideListClosedField;
                if (cameraBinding != null) {
                    guideListClosedField = cameraBinding.getMapControlsVisible();
                } else {
                    guideListClosedField = null;
                }
                updateRegistration(17, guideListClosedField);
                if (guideListClosedField != null) {
                    guideListClosed = guideListClosedField.get();
                } else {
                    guideListClosed = false;
                }
                if ((flags & 0x600000020040L) != 0L) {
                    flags |= guideListClosed ? 1152921504606846976L : 576460752303423488L;
                }
                if ((flags & 0x600000020002L) != 0L) {
                    flags |= guideListClosed ? 4611686018427387904L : 2305843009213693952L;
                }
                // guideListOpen is the negation of the slot 17 value and is computed only for the
                // button path.
                long listFlags = flags & 0x600000020002L;
                if (listFlags != 0L) {
                    guideListOpen = !guideListClosed;
                    if (listFlags != 0L) {
                        flags |= guideListOpen ? 18014398509481984L : 9007199254740992L;
                    }
                } else {
                    guideListOpen = false;
                }
            } else {
                guideListClosed = false;
                guideListOpen = false;
            }
            // Slot 19 is an ObservableInt from getVisibility. It defaults to 0 and is later passed
            // unchanged to ViewVisibilityAdapters.setVisibility for the route simulation root.
            if ((flags & 0x600000080000L) != 0L) {
                ObservableInt bottomSheetHeightField;
                if (cameraBinding != null) {
                    bottomSheetHeightField = cameraBinding.getVisibility();
                } else {
                    bottomSheetHeightField = null;
                }
                updateRegistration(19, bottomSheetHeightField);
                if (bottomSheetHeightField != null) {
                    bottomSheetHeight = bottomSheetHeightField.get();
                } else {
                    bottomSheetHeight = 0;
                }
            } else {
                bottomSheetHeight = 0;
            }
            // Slot 21 registers isScroll a second time, apart from slot 1, so the guide image path
            // (slots 2, 6 and 21) has its own scroll value. Bit 48 or 47 records whether scroll
            // mode is off. Bit 50 or 49 records the same again when the guide type path (slots 2
            // and 21) is dirty.
            long scrollGuideFlags = flags & 0x600000200044L;
            if (scrollGuideFlags != 0L) {
                ObservableBoolean scrollModeForGuideField;
                if (cameraBinding != null) {
                    scrollModeForGuideField = cameraBinding.isScroll();
                } else {
                    scrollModeForGuideField = null;
                }
                updateRegistration(21, scrollModeForGuideField);
                notScrollModeForGuide = !(scrollModeForGuideField != null ? scrollModeForGuideField.get() : false);
                if (scrollGuideFlags != 0L) {
                    if (notScrollModeForGuide) {
                        flags |= 0x1000000000000L;
                    } else {
                        flags |= 0x800000000000L;
                    }
                }
                if ((flags & 0x600000200004L) != 0L) {
                    if (notScrollModeForGuide) {
                        flags |= 0x4000000000000L;
                    } else {
                        flags |= 0x2000000000000L;
                    }
                }
            } else {
                notScrollModeForGuide = false;
            }
        } else {
            // No relevant input changed, so every derived value defaults to null, 0 or false.
            guideImageDrawable = null;
            scrollModeField = null;
            guidePointType = null;
            guidePointTypeField = null;
            guideImageClosedField = null;
            listExitAnim = 0;
            listEnterAnim = 0;
            notScrollModeForGuide = false;
            notScrollMode = false;
            scrollMode = false;
            intersectionVisible = false;
            guideExitAnim = 0;
            guideEnterAnim = 0;
            guideImageClosed = false;
            afterTollgateVisible = false;
            guideListClosed = false;
            guideListOpen = false;
            bottomSheetHeight = 0;
            demoMessageShown = false;
        }
        // Bit 62 or 54 means the list is closed or open and the button path is dirty. scrollMode
        // may not have been read above, for example when only slot 17 fired with true: the slot 1
        // block is skipped and scrollMode stays false, but bit 62 is set. This block then reads
        // the real scroll state before the button visibilities use notScrollMode.
        if ((flags & 0x4040000000000000L) != 0L) {
            if (cameraBinding != null) {
                scrollModeField = cameraBinding.isScroll();
            }
            updateRegistration(1, scrollModeField);
            if (scrollModeField != null) {
                scrollMode = scrollModeField.get();
            }
            notScrollMode = !scrollMode;
        }
        boolean hasGuidePoint;
        // Bit 50 is set only when scroll mode is off and slot 2, slot 21, bit 45 or bit 46 is
        // dirty. Only then is the guide type fetched and tested against NONE, so hasGuidePoint
        // stays false in scroll mode.
        if ((flags & 0x4000000000000L) != 0L) {
            if (cameraBinding != null) {
                guidePointTypeField = cameraBinding.getGuideState();
            }
            updateRegistration(2, guidePointTypeField);
            if (guidePointTypeField != null) {
                guidePointType = guidePointTypeField.get();
            }
            if (guidePointType != none) {
                hasGuidePoint = true;
            } else {
                hasGuidePoint = false;
            }
        } else {
            hasGuidePoint = false;
        }
        boolean guideImageVisible;
        // Bits 60 and 48 ask for the slot 6 value when the first block did not read it.
        // guideImageVisible is the negation of that value, and it is set only when bit 48 says
        // scroll mode is off; with only bit 60 it stays false.
        if ((flags & 0x1001000000000000L) != 0L) {
            if (cameraBinding != null) {
                guideImageClosedField = cameraBinding.getPanelVisible();
            }
            updateRegistration(6, guideImageClosedField);
            if (guideImageClosedField != null) {
                guideImageClosed = guideImageClosedField.get();
            }
            if ((flags & 0x600000000040L) != 0L) {
                if (guideImageClosed) {
                    flags |= 0x400000000000000L;
                } else {
                    flags |= 0x200000000000000L;
                }
            }
            if ((flags & 0x1000000000000L) != 0L) {
                guideImageVisible = !guideImageClosed;
            } else {
                guideImageVisible = false;
            }
        } else {
            guideImageVisible = false;
        }
        // On the guide image path, scroll mode forces guideImageVisible to false. Bit 56 then
        // records a visible guide image and bit 55 a hidden one.
        long guideVisibilityFlags = flags & 0x600000200044L;
        if (guideVisibilityFlags != 0L) {
            if (!notScrollModeForGuide) {
                guideImageVisible = false;
            }
            if (guideVisibilityFlags != 0L) {
                if (guideImageVisible) {
                    flags |= 0x100000000000000L;
                } else {
                    flags |= 0x80000000000000L;
                }
            }
        } else {
            guideImageVisible = false;
        }
        boolean toggleButtonVisible;
        // The toggle button on naviIconCenter shows only when scroll mode is off and the guide
        // type is not NONE.
        if ((flags & 0x600000200004L) != 0L && notScrollModeForGuide) {
            toggleButtonVisible = hasGuidePoint;
        } else {
            toggleButtonVisible = false;
        }
        boolean closeButtonVisible;
        boolean openButtonVisible;
        // The close button shows when the list is open and scroll mode is off, and the open button
        // when the list is closed and scroll mode is off. For example, a closed list outside
        // scroll mode gives open true and close false; in scroll mode both are false.
        if ((flags & 0x600000020002L) != 0L) {
            if (guideListOpen) {
                closeButtonVisible = notScrollMode;
            } else {
                closeButtonVisible = false;
            }
            openButtonVisible = guideListClosed ? notScrollMode : false;
        } else {
            openButtonVisible = false;
            closeButtonVisible = false;
        }
        // On the margin path (slots 6 and 17, bit 45 or bit 46) the slot 17 and slot 6 values are
        // combined here. Bit 52 then selects the guide-close margin and bit 51 the normal margin.
        long marginFlags = flags & 0x600000020040L;
        if (marginFlags != 0L) {
            // From here on this holds "guide list closed and guide image closed"
            if (!guideListClosed) {
                guideImageClosed = false;
            }
            if (marginFlags != 0L) {
                flags |= guideImageClosed ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            guideImageClosed = false;
        }
        // Bit 56 (guide image visible) re-reads the guide type under slot 2, so hasGuidePoint is
        // current even when bit 50 did not fire. If the field is null, the type read earlier is
        // compared instead.
        if ((flags & 0x100000000000000L) != 0L) {
            if (cameraBinding != null) {
                guidePointTypeField = cameraBinding.getGuideState();
            }
            updateRegistration(2, guidePointTypeField);
            hasGuidePoint = (guidePointTypeField != null ? guidePointTypeField.get() : guidePointType) != none;
        }
        // Resources are fetched only when a margin dimension is needed, that is when scratch bit
        // 51 or 52 was set.
        Resources dimenResources = (flags & 0x18000000000000L) != 0L ? getRoot().getContext().getResources() : resources;
        float marginEnd;
        if ((flags & 0x8000000000000L) != 0L) {
            int marginEndId = R.dimen.navi_parts_max_speed_limit_view_margin_end;
            if (dimenResources != null) {
                marginEnd = dimenResources.getDimension(marginEndId);
            } else {
                marginEnd = 0.0F;
            }
        } else {
            marginEnd = 0.0F;
        }
        float closeMarginEnd;
        if ((flags & 0x10000000000000L) != 0L) {
            int closeMarginEndId = R.dimen.navi_parts_max_speed_limit_view_guide_close_margin_end;
            if (dimenResources != null) {
                closeMarginEnd = dimenResources.getDimension(closeMarginEndId);
            } else {
                closeMarginEnd = 0.0F;
            }
        } else {
            closeMarginEnd = 0.0F;
        }
        // marginChanged is nonzero when the margin path is dirty. The final margin is the
        // guide-close dimension only when the slot 17 and slot 6 values are both true; otherwise
        // the normal margin end is copied in. For example, slot 17 true and slot 6 true set bit 52
        // and keep the close dimension, while slot 6 false sets bit 51 and uses marginEnd.
        long marginChangeFlags = flags & 0x600000020040L;
        int marginChanged = marginChangeFlags < 0L ? -1 : marginChangeFlags == 0L ? 0 : 1;
        if (marginChanged != 0) {
            if (!guideImageClosed) {
                closeMarginEnd = marginEnd;
            }
        } else {
            closeMarginEnd = 0.0F;
        }
        // naviPanelLayout is shown only when the guide path is dirty, the guide image is visible
        // and the guide type is not NONE. In every other case hasGuidePoint is reused as false.
        long guideImageChangeFlags = flags & 0x600000200044L;
        int guideImageChanged = guideImageChangeFlags < 0L ? -1 : guideImageChangeFlags == 0L ? 0 : 1;
        if (guideImageChanged == 0 || !guideImageVisible) {
            hasGuidePoint = false;
        }
        // Bit 46 alone means a full invalidation. That pass attaches the five click listeners and
        // sets fixed initial states on several contained bindings; none of this repeats for
        // ordinary changes.
        if ((flags & 0x400000000000L) != 0L) {
            this.naviRoot.setOnClickListener(copyrightClickListener);
            this.naviIconCenter.setOnClickListener(closeGuideClickListener);
            this.naviInfoLayoutAlt.setOnClickListener(openGuideClickListener);
            this.naviSidePanel.setOnClickListener(footerClickListener);
            currentPositionFab.setVisibility(4);
            speedLimitView.setVisibility(1);
            WidgetGuidePointDirectionImageViewBinding directionBinding = this.directionBinding;
            Boolean enabled = Boolean.TRUE;
            directionBinding.setVisible(enabled);
            this.speedBinding.updateViews();
            this.trafficBinding.setVisibility(1);
            this.signBinding.updateViews();
            this.junctionBinding.setVisibility(1);
            this.tollBinding.setVisible(enabled);
            routeBinding.setClickListener(routeSimulationClickListener);
        }
        // Scroll mode shows the naviStatusView root and hides naviMotionLayout. Outside scroll
        // mode it is the reverse, and elevationView is enabled.
        if ((flags & 0x600000000002L) != 0L) {
            ViewExtensionsKt.setVisibleIf(naviStatusView.getRoot(), scrollMode);
            ViewExtensionsKt.setVisibleIf(this.naviMotionLayout, notScrollMode);
            elevationView.setEnabled(notScrollMode);
        }
        if ((0x400000800000L & flags) != 0L) {
            naviStatusView.setRightState(mapRouteSearchBinding);
        }
        // On bit 45 or 46, cameraBinding itself is handed to several children and to the two list
        // button adapters, and the right-slide animation ids go to naviGuideBinding.
        if ((0x600000000000L & flags) != 0L) {
            naviStatusView.setLeftState(cameraBinding);
            naviGuideBinding.setPointCount(listEnterAnim);
            naviGuideBinding.setPageIndex(listExitAnim);
            compassBinding.setCompassHeading(cameraBinding);
            OpenGuideListBindingAdapter.bindOpenButton(openGuideListButton, cameraBinding);
            CloseGuideListBindingAdapter.bindCloseButton(closeGuideListButton, cameraBinding);
            alertBinding.setMapData(cameraBinding);
        }
        if ((0x404000000000L & flags) != 0L) {
            this.naviInclude.setRouteInfo(naviViewModel);
            afterTollgateLayout.setViewModel(naviViewModel);
        }
        if ((0x402000000000L & flags) != 0L) {
            this.naviInclude.setSearchState(notificationBinding);
        }
        if ((0x400004000000L & flags) != 0L) {
            this.naviInclude.setLaneData(guideBinding);
        }
        if ((0x401000000000L & flags) != 0L) {
            this.naviInclude.setNaviState(finishNaviPanel);
            currentPositionFab.setViewModel(finishNaviPanel);
        }
        if ((0x400001000000L & flags) != 0L) {
            this.naviInclude.setGuidanceData(zoomPanelBinding);
        }
        // The guide type decides which of naviInclude's suggestion and the after-tollgate flag is
        // on; both are off for NONE or null.
        if ((flags & 0x600000000004L) != 0L) {
            this.naviInclude.setSuggestVisible(intersectionVisible);
            afterTollgateLayout.setFlag(afterTollgateVisible);
        }
        if ((flags & 0x600000000040L) != 0L) {
            this.naviIconCenter.setImageDrawable(guideImageDrawable);
        }
        if ((flags & 0x600000200004L) != 0L) {
            // naviIconCenter fades in or out with toggleButtonVisible, using the fade animation
            // ids.
            ViewExtensionsKt.animateVisibilityHidden(this.naviIconCenter, guideEnterAnim, guideExitAnim, toggleButtonVisible);
        }
        if ((flags & 0x600000020002L) != 0L) {
            // naviInfoLayoutAlt and openGuideListButton share the fade animations and the
            // open-button state. closeGuideListButton uses the right-slide animations.
            // naviGuideBinding is enabled with the close-button state, so it follows an open list
            // outside scroll mode.
            ViewExtensionsKt.animateVisibilityHidden(this.naviInfoLayoutAlt, guideEnterAnim, guideExitAnim, openButtonVisible);
            naviGuideBinding.setEnabled(closeButtonVisible);
            ViewExtensionsKt.animateVisibilityHidden(openGuideListButton, guideEnterAnim, guideExitAnim, openButtonVisible);
            ViewExtensionsKt.animateVisibilityHidden(closeGuideListButton, listEnterAnim, listExitAnim, closeButtonVisible);
        }
        if (guideImageChanged != 0) {
            ViewExtensionsKt.setVisibleIf(this.naviPanelLayout, hasGuidePoint);
        }
        // From here on, each remaining variable is pushed to its child only when its own setter
        // bit or bit 46 is dirty.
        if ((0x420000000000L & flags) != 0L) {
            naviGuideBinding.setViewModel(speedPanelBinding);
        }
        if ((0x400010000000L & flags) != 0L) {
            compassBinding.setCompassState(mapStateBinding);
        }
        if ((0x400040000000L & flags) != 0L) {
            copyrightView.setModel(mapRouteBinding);
        }
        // The demo start message follows slot 0, and it is false whenever cameraBinding or its
        // field is null.
        if ((flags & 0x600000000001L) != 0L) {
            demoStartMessageView.setEnabled(demoMessageShown);
        }
        if ((0x440000000000L & flags) != 0L) {
            speedLimitView.setViewModel(naviPanelState);
        }
        if ((0x400800000000L & flags) != 0L) {
            this.directionBinding.setGuidePoint(weatherBinding);
            this.tollBinding.setGuidePoint(weatherBinding);
        }
        if ((0x400100000000L & flags) != 0L) {
            this.speedBinding.setGuidePointInfo(parkingPanelBinding);
        }
        if ((0x400200000000L & flags) != 0L) {
            this.trafficBinding.setViewModel(junctionPanelBinding);
        }
        if ((0x400000400000L & flags) != 0L) {
            this.signBinding.setGuidePointInfo(viewStateBinding);
        }
        if ((0x410000000000L & flags) != 0L) {
            this.junctionBinding.setViewModel(signPanelBinding);
        }
        if ((0x400008000000L & flags) != 0L) {
            this.zoomBinding.setOffIcState(tollPanelBinding);
        }
        if ((0x408000000000L & flags) != 0L) {
            routeBinding.setStateModel(closeGuideState);
        }
        if ((0x400020000000L & flags) != 0L) {
            routeBinding.setClickModel(lanePanelBinding);
        }
        if ((0x400002000000L & flags) != 0L) {
            routeBinding.setRouteModel(trafficPanelBinding);
        }
        if ((flags & 0x600000080000L) != 0L) {
            adapter.ViewVisibilityAdapters.setVisibility(routeBinding.getRoot(), bottomSheetHeight);
        }
        // Sets the right margin of the parkingBinding root to the dimension chosen above, in the
        // pixel value returned by getDimension.
        if (marginChanged != 0) {
            ViewExtensionsKt.setRightMargin(parkingBinding.getRoot(), closeMarginEnd);
        }
        if ((0x600000200000L & flags) != 0L) {
            // parkingBinding is enabled outside scroll mode, using the slot 21 reading of
            // isScroll.
            parkingBinding.setEnabled(notScrollModeForGuide);
        }
        if ((0x400400000000L & flags) != 0L) {
            parkingBinding.setSpeedLimit(cameraPanelBinding);
        }
        if ((0x400080000000L & flags) != 0L) {
            realtimeBinding.setVicsModel(routeSearchBinding);
        }
        if ((flags & 0x500000000000L) != 0L) {
            alertBinding.setZoomData(mapLayerBinding);
        }
        // Contained bindings are flushed right after their variables are set above, so one pass
        // updates the whole screen instead of waiting for each child's own rebind.
        executeBindingsOn(copyrightView);
        executeBindingsOn(this.directionBinding);
        executeBindingsOn(this.speedBinding);
        executeBindingsOn(this.trafficBinding);
        executeBindingsOn(currentPositionFab);
        executeBindingsOn(this.zoomBinding);
        executeBindingsOn(elevationView);
        executeBindingsOn(naviGuideBinding);
        executeBindingsOn(this.tollBinding);
        executeBindingsOn(this.signBinding);
        executeBindingsOn(this.junctionBinding);
        executeBindingsOn(speedLimitView);
        executeBindingsOn(this.naviInclude);
        executeBindingsOn(afterTollgateLayout);
        executeBindingsOn(naviStatusView);
        executeBindingsOn(parkingBinding);
        executeBindingsOn(compassBinding);
        executeBindingsOn(alertBinding);
        executeBindingsOn(realtimeBinding);
        executeBindingsOn(routeBinding);
        executeBindingsOn(demoStartMessageView);
    }

    @Override
    public final void setCompassState(MapCompassViewModel mapCompassViewModel) {
        // Raises bit 28 (268435456); executeBindings then passes the value to
        // compassBinding.setCompassState.
        this.mapStateBinding = mapCompassViewModel;
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public final void setWeatherPanel(HighwayNextTargetGuidance highwayNextTargetGuidance) {
        // Raises bit 33 (8589934592); executeBindings then passes the value to
        // trafficBinding.setViewModel.
        this.junctionPanelBinding = highwayNextTargetGuidance;
        synchronized (this) {
            this.dirtyFlags |= 8589934592L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public final void setNotificationPanel(HighwayTargetNameGuidance highwayTargetNameGuidance) {
        // Raises bit 40 (1099511627776); executeBindings then passes the value to
        // junctionBinding.setViewModel.
        this.signPanelBinding = highwayTargetNameGuidance;
        synchronized (this) {
            this.dirtyFlags |= 1099511627776L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public final void setGuidePanel(NextIntersectionViewModel nextIntersectionViewModel) {
        // Raises bit 27 (134217728); executeBindings then passes the value to
        // zoomBinding.setOffIcState.
        this.tollPanelBinding = nextIntersectionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public final void setCameraPanel(SimulationViewModel simulationViewModel) {
        // Raises bit 39 (549755813888); executeBindings then passes the value to
        // routeBinding.setStateModel.
        closeGuideState = simulationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 549755813888L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public final void setZoomPanel(SpeedLimitViewModel speedLimitViewModel) {
        // Raises bit 34 (17179869184); executeBindings then passes the value to
        // parkingBinding.setSpeedLimit.
        this.cameraPanelBinding = speedLimitViewModel;
        synchronized (this) {
            this.dirtyFlags |= 17179869184L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public final void setRouteSearchPanel(RoadNameViewModel roadNameViewModel) {
        // Raises bit 29 (536870912); executeBindings then passes the value to
        // routeBinding.setClickModel.
        this.lanePanelBinding = roadNameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 536870912;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending when this binding's own flags are nonzero or any of the 21 contained
        // bindings reports pending work. The own check is made under the lock, and the children
        // are asked after it is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.copyrightView.hasPendingBindings() || this.directionBinding.hasPendingBindings() || this.speedBinding.hasPendingBindings() || this.trafficBinding.hasPendingBindings() || this.currentPositionFab.hasPendingBindings() || this.zoomBinding.hasPendingBindings() || this.elevationView.hasPendingBindings() || this.naviGuideBinding.hasPendingBindings() || this.tollBinding.hasPendingBindings() || this.signBinding.hasPendingBindings() || this.junctionBinding.hasPendingBindings() || this.speedLimitView.hasPendingBindings() || this.naviInclude.hasPendingBindings() || this.afterTollgateLayout.hasPendingBindings() || this.naviStatusView.hasPendingBindings() || this.parkingBinding.hasPendingBindings() || this.compassBinding.hasPendingBindings() || this.alertBinding.hasPendingBindings() || this.realtimeBinding.hasPendingBindings() || this.routeBinding.hasPendingBindings() || this.demoStartMessageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setRealtimeState(MapTimeMenuViewModel mapTimeMenuViewModel) {
        // Raises bit 31 (2147483648); executeBindings then passes the value to
        // realtimeBinding.setVicsModel.
        this.routeSearchBinding = mapTimeMenuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 46 is set, not all bits. Because each input mask also tests bit 46, the
            // next pass recomputes everything and runs the one-time setup block. The contained
            // bindings are invalidated too, so their own passes also run in full.
            this.dirtyFlags = 70368744177664L;
        }
        this.copyrightView.invalidateAll();
        this.directionBinding.invalidateAll();
        this.speedBinding.invalidateAll();
        this.trafficBinding.invalidateAll();
        this.currentPositionFab.invalidateAll();
        this.zoomBinding.invalidateAll();
        this.elevationView.invalidateAll();
        this.naviGuideBinding.invalidateAll();
        this.tollBinding.invalidateAll();
        this.signBinding.invalidateAll();
        this.junctionBinding.invalidateAll();
        this.speedLimitView.invalidateAll();
        this.naviInclude.invalidateAll();
        this.afterTollgateLayout.invalidateAll();
        this.naviStatusView.invalidateAll();
        this.parkingBinding.invalidateAll();
        this.compassBinding.invalidateAll();
        this.alertBinding.invalidateAll();
        this.realtimeBinding.invalidateAll();
        this.routeBinding.invalidateAll();
        this.demoStartMessageView.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setCloseGuide(TalkViewModel talkViewModel) {
        // cameraBinding (bit 45) feeds most of the derived state. A change re-runs the whole
        // observable block, which re-registers slots 0, 1, 2, 6, 17, 19 and 21 against the new
        // object's fields, and it also changes the target of every click.
        this.cameraBinding = talkViewModel;
        synchronized (this) {
            this.dirtyFlags |= 35184372088832L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public final void setMapLayer(MapZoomControlViewModel mapZoomControlViewModel) {
        // Raises bit 44 (17592186044416); executeBindings then passes the value to
        // alertBinding.setZoomData.
        this.mapLayerBinding = mapZoomControlViewModel;
        synchronized (this) {
            this.dirtyFlags |= 17592186044416L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public final void finishNaviPanel() {}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.mapRouteBinding == variableId) {
            setRouteAlert((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapRouteSearchBinding == variableId) {
            setRouteSearch((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficPanelBinding == variableId) {
            setMapRoute((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedPanelBinding == variableId) {
            setTollPanel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviViewModel == variableId) {
            setNaviViewModel((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.notificationBinding == variableId) {
            setNaviGuide((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideBinding == variableId) {
            setSpeedPanel((GreenBackgroundGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviPanelState == variableId) {
            setNaviPanelState((HighwayDistrictGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.finishNaviPanel == variableId) {
            setLanePanel((DistrictNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.zoomPanelBinding == variableId) {
            setSignPanel((MediumNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.weatherBinding == variableId) {
            setParkingPanel((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.parkingPanelBinding == variableId) {
            setTrafficPanel((RouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.viewStateBinding == variableId) {
            setJunctionPanel((TopAreaDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapStateBinding == variableId) {
            setCompassState((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.junctionPanelBinding == variableId) {
            setWeatherPanel((HighwayNextTargetGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signPanelBinding == variableId) {
            setNotificationPanel((HighwayTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.tollPanelBinding == variableId) {
            setGuidePanel((NextIntersectionViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.closeGuideState == variableId) {
            setCameraPanel((SimulationViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.cameraPanelBinding == variableId) {
            setZoomPanel((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.lanePanelBinding == variableId) {
            setRouteSearchPanel((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSearchBinding == variableId) {
            setRealtimeState((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.cameraBinding == variableId) {
            setCloseGuide((TalkViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapLayerBinding == variableId) {
            setMapLayer((MapZoomControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
