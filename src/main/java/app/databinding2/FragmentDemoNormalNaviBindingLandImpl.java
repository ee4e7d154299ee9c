/*
 * Binds a landscape demo-navigation screen whose model setters and observable changes set bits in
 * dirty-flag words, which executeBindings later turns into view updates on this layout and its
 * included child bindings. Each setter stores its model, sets one bit in mDirtyFlags and schedules
 * a rebind, while onFieldChange sets bits 0 to 29 when an observable registered through
 * updateRegistration reports a change. executeBindings takes a snapshot of the flags under the
 * lock and clears them, reads the DemoNaviViewModel observables that the set bits call for,
 * resolves chained conditions through extra marker bits, writes only the views whose masks match,
 * and then flushes each included binding. Five click listeners route taps to onItemClick, which
 * forwards them to the DemoNaviViewModel held in mapState.
 */
package app.databinding2;

import viewtags.BindingTags;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapter.ViewAttributeAdapters;
import app.adapters.ViewExtensionsKt;
import adapter.ViewVisibilityAdapters;
import app.longpress.ItemClickListener;
import androidx.core.content.ContextCompat;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.MediumTextGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.RecentDistanceGuidance;
import app.guidance3.SignboardViewModel;
import app.guidance3.NextTargetGuidanceSmall;
import app.guidance3.IntersectionImageViewModel;
import app.guidance3.LaneInfoGuidance;
import app.guidance3.RouteViewModel;
import app.guidance3.DistanceDifferenceGuidance;
import app.guidance3.GuidePointViewModel;
import app.map.data.MapPartsViewModel;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.OpenGuideListBindingAdapter;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SimulationViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.LaneGuidance;
import app.guidance3.IntersectionNameGuidance;
import navi.guidance.DisplayMode;
import app.map.data.MapCompassViewModel;
import app.map.data.BackgroundModel;
import app.guidance3.BadgeModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navi.demo.DemoNaviViewModel;
import res.R;
import app.navigation.display.GoalViaListViewModel;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

/**
 * Implements ItemClickListener.ItemClickCallback so the five ItemClickListener instances built in
 * the constructor can call back into onItemClick with the id each was created with.
 */
public final class FragmentDemoNormalNaviBindingLandImpl extends FragmentDemoNormalNaviBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Bits 0 to 29 mirror the local observable slots handled in onFieldChange, bits 30 to 57 are
     * set by the model setters and bit 58 by invalidateAll, and executeBindings adds bits 59 to 63
     * to its local copy only, as branch markers. Starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with bit 58 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. Nothing in this class sets bits in it apart from its -1 start value, and
     * both invalidateAll and executeBindings reset it to zero. executeBindings keeps its
     * second-word markers in a local copy, and hasPendingBindings still checks this field.
     */
    public long mDirtyFlags_1 = -1L;
    /**
     * Included bindings that this class casts out of the bindings array itself. Each is registered
     * with setContainedBinding, given the lifecycle owner, invalidated in invalidateAll and
     * flushed at the end of executeBindings.
     */
    public final WidgetCopyrightViewBinding copyrightView;
    public final ToggleBinding guideElevationView;
    public final WidgetRouteSimulationDemoStartMessageBinding routeSimulationDemoStartMessage;
    public final WidgetLaneInfoBinding twoAheadIntersectionInfo;
    /**
     * Plain views taken from slots 5 and 7. executeBindings drives guideContainer's visibility and
     * hands openGuideListButton to OpenGuideListBindingAdapter and animateVisibilityHidden.
     */
    public final ConstraintLayout guideContainer;
    public final OpenGuideListButton openGuideListButton;
    /**
     * Click listeners for ids 1 to 5. Each id selects one case in onItemClick, and executeBindings
     * attaches them in its bit-58 block.
     */
    public final ItemClickListener callback2;
    public final ItemClickListener callback5;
    public final ItemClickListener callback3;
    public final ItemClickListener callback1;
    public final ItemClickListener callback4;

    /**
     * mapBindings walks the root view hierarchy into a 41-slot array using the static
     * includedLayouts and viewsWithIds tables, then hands the array to the private constructor,
     * which casts each slot to its view or binding type.
     */
    public FragmentDemoNormalNaviBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includedLayouts, viewsWithIds));
    }

    private FragmentDemoNormalNaviBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 30 as the number of locally observed fields, which matches slots 0 to 29 in
        // onFieldChange and the updateRegistration ids used later. The remaining arguments are
        // views and included bindings cast from fixed slots of the array, with two positions
        // passed as null.
        super(bindingComponent, root, 30,
                (View) bindings[13], (WidgetCurrentPositionFabBinding) bindings[33], (View) bindings[40],
                (ConstraintLayout) bindings[9], (TrafficInfoBinding2) bindings[32], (ConstraintLayout) bindings[10],
                (WidgetLaneInfoBinding) bindings[31], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (WidgetIntersectionNameBinding) bindings[24],
                (WidgetGuidePointListBinding) bindings[27], (WidgetMapCompassViewBinding) bindings[35], (WidgetGuidePointDistanceIndentionViewBinding) bindings[26],
                (FrameLayout) bindings[6], (WidgetLaneInfoBinding) bindings[25], (Space) bindings[2],
                (WidgetGuidePointDirectionImageViewBinding) bindings[19], (WidgetGuidePointDistanceViewBinding) bindings[20], (ConstraintLayout) bindings[4],
                (WidgetIntersectionNameBinding) bindings[21], (WidgetGuidePointDistanceViewBinding) bindings[29], (WidgetIntersectionNameBinding) bindings[30],
                (WidgetGuidePointDirectionImageViewBinding) bindings[28], null, (ImageView) bindings[16], null,
                (ConstraintLayout) bindings[1], (WidgetRouteSimulationPartsBinding) bindings[38],
                (WidgetSpeedLimitViewBinding) bindings[34], (LayoutTwoAheadIntersectionInfoBinding) bindings[22], (MotionLayout) bindings[3],
                (WidgetVicsTimeViewBinding) bindings[37], (CloseGuideListButton) bindings[8], (WidgetZoomControllerViewBinding) bindings[36]);
        // Clears each bound view's tag after mapBindings has placed the view in the array. The
        // same step is repeated for every plain view kept by this binding.
        this.rootView.setTag(null);
        // Registers each included binding as contained in this one. This covers every child
        // binding that setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings
        // later walk.
        setContainedBinding(this.titleBar);
        this.topLayout.setTag(null);
        setContainedBinding(this.bottomBar);
        this.middleLayout.setTag(null);
        setContainedBinding(this.laneInfoBinding);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setContainedBinding(this.arrowBinding);
        setContainedBinding(this.signBinding);
        setContainedBinding(this.iconBinding);
        this.copyrightView = (WidgetCopyrightViewBinding) bindings[17];
        setContainedBinding(this.copyrightView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.guideElevationView = (ToggleBinding) bindings[18];
        setContainedBinding(this.guideElevationView);
        this.routeSimulationDemoStartMessage = (WidgetRouteSimulationDemoStartMessageBinding) bindings[39];
        setContainedBinding(this.routeSimulationDemoStartMessage);
        ((CoordinatorLayout) bindings[14]).setTag(null);
        ((ConstraintLayout) bindings[15]).setTag(null);
        this.twoAheadIntersectionInfo = (WidgetLaneInfoBinding) bindings[23];
        setContainedBinding(this.twoAheadIntersectionInfo);
        // Slot 5 is the parent under which the static table places the intersection-name and
        // lane-info includes at slots 24 and 25. Its visibility is set in executeBindings from the
        // guide container chain.
        this.guideContainer = (ConstraintLayout) bindings[5];
        this.guideContainer.setTag(null);
        // Slot 7 is the button that executeBindings passes, together with naviViewModel, to
        // OpenGuideListBindingAdapter.bindOpenButton, and that it animates with openButtonShown.
        this.openGuideListButton = (OpenGuideListButton) bindings[7];
        this.openGuideListButton.setTag(null);
        setContainedBinding(this.cameraBinding);
        this.container.setTag(null);
        setContainedBinding(this.laneBinding);
        this.space.setTag(null);
        setContainedBinding(this.junctionBinding);
        setContainedBinding(this.distanceBinding);
        this.footerLayout.setTag(null);
        setContainedBinding(this.speedBinding);
        setContainedBinding(this.warningBinding);
        setContainedBinding(this.limitBinding);
        setContainedBinding(this.cautionBinding);
        this.leftIcon.setTag(null);
        this.closeLayout.setTag(null);
        setContainedBinding(this.mapBinding);
        setContainedBinding(this.stateBinding);
        setContainedBinding(this.itemBinding);
        this.motionLayout.setTag(null);
        setContainedBinding(this.pointBinding);
        this.closeButton.setTag(null);
        setContainedBinding(this.trafficBinding);
        // Stores this binding on the root view under the BindingTags.dataBinding key, so code that
        // holds only the root view can get the binding back from it.
        root.setTag(BindingTags.dataBinding, this);
        // Ids 1 to 5 select the onItemClick cases. Ids 1 and 2 toggle the guide list, 3 and 5
        // toggle the panel, and 4 starts the demo.
        this.callback2 = new ItemClickListener(this, 2);
        this.callback5 = new ItemClickListener(this, 5);
        this.callback3 = new ItemClickListener(this, 3);
        this.callback1 = new ItemClickListener(this, 1);
        this.callback4 = new ItemClickListener(this, 4);
        // Sets bit 58 and schedules the first full bind. It has to run after the child bindings
        // and callbacks above are assigned: invalidateAll calls invalidateAll on every child
        // field, and the first executeBindings attaches the callbacks.
        invalidateAll();
    }
    /**
     * Static slot tables shared by every instance and read by mapBindings. They record which
     * include layouts sit under which parent slot, and which view found only by id goes into which
     * slot.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each setIncludes call names a parent slot, the include tags under it, the slots the
        // resulting bindings go into, and their layout resources. Slot 0 is the root, so six
        // includes hang directly off it, in slots 17, 18, 27, 33, 34 and 39.
        includedLayouts = new ViewDataBinding.IncludedLayouts(41);
        includedLayouts.setIncludes(0, new String [] {"widget_copyright_view", "guide_elevation", "widget_guide_point_list", "widget_current_position_fab", "widget_speed_limit_view", "widget_route_simulation_demo_start_message"},
            new int [] {17, 18, 27, 33, 34, 39} ,
            new int [] {R.layout.widget_copyright_view, R.layout.guide_elevation, R.layout.widget_guide_point_list, R.layout.widget_current_position_fab, R.layout.widget_speed_limit_view, R.layout.widget_route_simulation_demo_start_message});
        // widget_intersection_name is included under parents 1, 5 and 10, and widget_lane_info
        // under 4, 5 and 11. This gives separate binding instances in slots 21, 24 and 30 for the
        // first and in slots 23, 25 and 31 for the second.
        includedLayouts.setIncludes(1, new String [] {"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name"},
            new int [] {19, 20, 21} ,
            new int [] {R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        includedLayouts.setIncludes(3, new String [] {"layout_two_ahead_intersection_info"},
            new int [] {22} ,
            new int [] {R.layout.layout_two_ahead_intersection_info});
        includedLayouts.setIncludes(4, new String [] {"widget_lane_info"},
            new int [] {23} ,
            new int [] {R.layout.widget_lane_info});
        includedLayouts.setIncludes(5, new String [] {"widget_intersection_name", "widget_lane_info"},
            new int [] {24, 25} ,
            new int [] {R.layout.widget_intersection_name, R.layout.widget_lane_info});
        includedLayouts.setIncludes(6, new String [] {"widget_guide_point_distance_indention_view"},
            new int [] {26} ,
            new int [] {R.layout.widget_guide_point_distance_indention_view});
        includedLayouts.setIncludes(10, new String [] {"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name"},
            new int [] {28, 29, 30} ,
            new int [] {R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        includedLayouts.setIncludes(11, new String [] {"widget_lane_info"},
            new int [] {31} ,
            new int [] {R.layout.widget_lane_info});
        includedLayouts.setIncludes(12, new String [] {"layout_expanded_next_intersection_info"},
            new int [] {32} ,
            new int [] {R.layout.layout_expanded_next_intersection_info});
        includedLayouts.setIncludes(14, new String [] {"widget_route_simulation_parts"},
            new int [] {38} ,
            new int [] {R.layout.widget_route_simulation_parts});
        includedLayouts.setIncludes(15, new String [] {"widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view"},
            new int [] {35, 36, 37} ,
            new int [] {R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view});
        // footer_space is the only view registered by id. It goes into slot 40, which is passed as
        // the third view argument to the superclass constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.footer_space, 40);
    }

    /**
     * Sets bit 43 (0x80000000000), which only the pointBinding update tests, through mask
     * 0x400080000000000.
     */
    @Override
    public final void setRouteState(MapTimeMenuViewModel vicsTimeModel) {
        this.routeState = vicsTimeModel;
        // The bit is set under the same lock that executeBindings holds while it copies and clears
        // the flags. A setter racing with a rebind is therefore either seen by the current pass or
        // left pending for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x80000000000L;
        }
        // notifyPropertyChanged reports this binding's own property id to its listeners, and
        // requestRebind schedules executeBindings. Every setter except setCautionState ends with
        // these same two calls.
        notifyPropertyChanged(326);
        requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot it was registered in, and fieldId 0 is what Observable fields
     * report for a whole-value change. Slot n sets bit n of mDirtyFlags; for example, slot 7
     * (getPanelVisible) sets 0x80. Returning true asks the base class to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // executeBindings registers observables in slots 0, 2, 3, 7, 9, 15, 17, 23, 24, 27 and
            // 29. Every case below follows the same pattern of one bit per slot.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            case 27:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            case 28:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            case 29:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            // Unknown slots return false, so no rebind is requested for them.
            default:
                return false;
        }
    }

    /**
     * naviViewModel supplies most observables read in executeBindings and is the target of all
     * five click actions. Its bit 57 is part of the masks that guard the reads of its observables,
     * so replacing the model re-reads them and re-registers each one against the new instance.
     */
    @Override
    public final void setMapState(DemoNaviViewModel naviViewModel) {
        this.mapState = naviViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Sets bit 55, which only the trafficBinding update tests.
     */
    @Override
    public final void setGuideState(MapZoomControlViewModel zoomControllerModel) {
        this.guideState = zoomControllerModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000000000000L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    /**
     * Sets the owner on this binding first, then forwards it to each included binding so the
     * children observe with the same lifecycle as their parent.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        copyrightView.setLifecycleOwner(lifecycleOwner);
        guideElevationView.setLifecycleOwner(lifecycleOwner);
        junctionBinding.setLifecycleOwner(lifecycleOwner);
        distanceBinding.setLifecycleOwner(lifecycleOwner);
        speedBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        twoAheadIntersectionInfo.setLifecycleOwner(lifecycleOwner);
        arrowBinding.setLifecycleOwner(lifecycleOwner);
        laneBinding.setLifecycleOwner(lifecycleOwner);
        cameraBinding.setLifecycleOwner(lifecycleOwner);
        signBinding.setLifecycleOwner(lifecycleOwner);
        cautionBinding.setLifecycleOwner(lifecycleOwner);
        warningBinding.setLifecycleOwner(lifecycleOwner);
        limitBinding.setLifecycleOwner(lifecycleOwner);
        laneInfoBinding.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        stateBinding.setLifecycleOwner(lifecycleOwner);
        iconBinding.setLifecycleOwner(lifecycleOwner);
        trafficBinding.setLifecycleOwner(lifecycleOwner);
        pointBinding.setLifecycleOwner(lifecycleOwner);
        mapBinding.setLifecycleOwner(lifecycleOwner);
        routeSimulationDemoStartMessage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 42 is tested only by the mask that passes this model to titleBar.setRightState.
     */
    @Override
    public final void setSignBoard(BackgroundModel copyrightModel) {
        this.signBoard = copyrightModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Sets bit 33, which only the titleBar model update tests.
     */
    @Override
    public final void setLaneView(BadgeModel currentPositionModel) {
        this.laneView = currentPositionModel;
        synchronized (this) {
            // In executeBindings, mask 0x400000200000000 passes this model to both
            // junctionBinding.setGuidePoint and cautionBinding.setGuidePoint.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Every case reads mapState at click time and does nothing while it is null; the clicked view
     * is not used. Id 1 comes from closeLayout and 2 from middleLayout, 3 from rootView and 5 from
     * leftIcon, and 4 from the listener given to mapBinding, as wired in the bit-58 block of
     * executeBindings.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                DemoNaviViewModel guidePanelActions = this.mapState;
                if (guidePanelActions != null) {
                    guidePanelActions.toggleGuideList();
                }
                break;
            }
            case 2: {
                DemoNaviViewModel guidePanelActions = this.mapState;
                if (guidePanelActions != null) {
                    guidePanelActions.toggleGuideList();
                }
                break;
            }
            case 3: {
                DemoNaviViewModel guideImageActions = this.mapState;
                if (guideImageActions != null) {
                    guideImageActions.togglePanel();
                }
                break;
            }
            case 4: {
                DemoNaviViewModel guidePanelActions = this.mapState;
                if (guidePanelActions != null) {
                    guidePanelActions.startDemo();
                }
                break;
            }
            case 5: {
                DemoNaviViewModel guideImageActions = this.mapState;
                if (guideImageActions != null) {
                    guideImageActions.togglePanel();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Bit 54 is tested only by the mask that calls bottomBar.refreshTitle, which takes no
     * argument.
     */
    @Override
    public final void setSignState(MediumTextGuidance expandedGuideDistanceModel) {
        this.signState = expandedGuideDistanceModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000000L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Bit 52 is tested only by the mask that calls bottomBar.refreshHeader.
     * arrowBinding.setViewModel reads this field directly when bit 34 or bit 58 is set.
     */
    @Override
    public final void setRouteOverlay(MediumNameGuidance expandedGuideImageModel) {
        this.routeOverlay = expandedGuideImageModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    /**
     * Sets bit 35, which only the mapBinding status update tests.
     */
    @Override
    public final void setTrafficModel(GoalViaListViewModel simulationStatusModel) {
        this.trafficModel = simulationStatusModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * Sets bit 53, which only the signBinding model update tests.
     */
    @Override
    public final void setLaneModel(GuidePointViewModel guidePointListModel) {
        this.laneModel = guidePointListModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000000000000L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    /**
     * Sets bit 39, which only the bottomBar model update tests.
     */
    @Override
    public final void setGuidePanel(SignboardViewModel expandedNextIntersectionModel) {
        this.guidePanel = expandedNextIntersectionModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    /**
     * Stores into distanceState. Bit 47 makes executeBindings call bottomBar.refreshArrows and
     * pass the model to distanceBinding.setGuidePointInfo.
     */
    @Override
    public final void setJunctionModel(RouteViewModel guidePointDirectionModel) {
        this.distanceState = guidePointDirectionModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    /**
     * Sets bit 44, which only the distanceBinding update tests.
     */
    @Override
    public final void setMapView(DistanceDifferenceGuidance guidePointDistanceModel) {
        this.mapView = guidePointDistanceModel;
        synchronized (this) {
            // executeBindings tests this bit in mask 0x400100000000000, which hands the model to
            // itemBinding.setPlanDetail.
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Bit 38 sits in the lane-visibility mask, the guide container's umbrella read mask and the
     * mask that calls bottomBar.refreshLanes. Setting it therefore re-reads the lanes-hidden
     * observable and re-runs the footer animation. limitBinding reads this field directly under
     * mask 0x408000000000000.
     */
    @Override
    public final void setWarningState(HighwayTargetNameGuidance nextLaneInfoModel) {
        this.warningState = nextLaneInfoModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    /**
     * Sets bit 30, which only the warningBinding update tests.
     */
    @Override
    public final void setOverlayState(TopAreaDistanceGuidance expandedDistanceModel) {
        this.overlayState = expandedDistanceModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    /**
     * Sets bit 37, which only the iconBinding model update tests.
     */
    @Override
    public final void setIconState(MapCompassViewModel compassModel) {
        this.iconState = compassModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Copies both flag words to locals and clears them under the lock, so a change that arrives
     * during the pass schedules a new one; the rest of the pass works on the local copies. It runs
     * in three stages: read the models and observables whose bits are set, resolve ternaries whose
     * chosen branch needs a further read by setting marker bits, then write each view whose mask
     * matches. Bit 58 is in every view mask, so invalidateAll rewrites all views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Each model field is read once into a local, so every later branch uses the same
        // reference for the whole pass.
        TopAreaDistanceGuidance expandedDistanceModel = this.overlayState;
        MapPartsViewModel indentionDistanceModel = this.arrowState;
        IntersectionNameGuidance twoAheadIntersectionModel = this.closeState;
        BadgeModel currentPositionModel = this.laneView;
        IntersectionImageViewModel guideIntersectionNameModel = this.panelModel;
        GoalViaListViewModel simulationStatusModel = this.trafficModel;
        LaneInfoGuidance guideLaneInfoModel = this.signInfo;
        MapCompassViewModel compassModel = this.iconState;
        LaneGuidance nextLaneInfoModel = this.panelState;
        SignboardViewModel expandedNextIntersectionModel = this.guidePanel;
        RoadNameViewModel routeSimulationModel = this.headerState;
        LaneGuidance twoAheadGuideModel = this.panelState;
        BackgroundModel copyrightModel = this.signBoard;
        MapTimeMenuViewModel vicsTimeModel = this.routeState;
        DistanceDifferenceGuidance guidePointDistanceModel = this.mapView;
        NextTargetNameGuidance intersectionNameModel = this.cameraView;
        SpeedLimitViewModel speedLimitModel = this.speedLimitView;
        RouteViewModel guidePointDirectionModel = this.distanceState;
        SimulationViewModel simulationControlModel = this.warningView;
        RecentDistanceGuidance expandedIntersectionNameModel = this.distanceView;
        GuidePointViewModel guidePointListModel = this.laneModel;
        MapZoomControlViewModel zoomControllerModel = this.guideState;
        GuideImageSourceTarget nextIntersectionModel = this.routeHeader;
        DemoNaviViewModel naviViewModel = this.mapState;

        boolean guideLaneVisible;
        // Runs on bit 15 (the lanes-hidden observable of signInfo), bit 36 (setSignInfo) or bit
        // 58. It re-reads getLanesHidden and registers it in slot 15, so a new signInfo moves the
        // listener to the new observable. A null model or observable gives false, and the result
        // goes to cameraBinding.setVisible.
        if ((dirtyFlags & 0x400001000008000L) != 0L) {
            ObservableBoolean guideLaneVisibleObservable = guideLaneInfoModel != null ? guideLaneInfoModel.getLanesHidden() : null;
            updateRegistration(15, guideLaneVisibleObservable);
            guideLaneVisible = guideLaneVisibleObservable != null ? guideLaneVisibleObservable.get() : false;
        } else {
            guideLaneVisible = false;
        }

        // laneFlags covers bits 2, 7, 23, 27, 38, 57 and 58, which are all the inputs of the
        // footerLayout animation. The lanes-hidden observable used here is registered in slot 27.
        long laneFlags = dirtyFlags & 0x600004008800084L;
        boolean nextLaneVisible;
        if (laneFlags != 0L) {
            ObservableBoolean nextLaneVisibleObservable = nextLaneInfoModel != null ? nextLaneInfoModel.getLanesHidden() : null;
            updateRegistration(27, nextLaneVisibleObservable);
            nextLaneVisible = nextLaneVisibleObservable != null ? nextLaneVisibleObservable.get() : false;
            if (laneFlags != 0L) {
                // Marker pair for the ternary nextLaneVisible ? guideListClosed : false. Bit 10,
                // set when true, means guideListClosed must be read; bit 9, set when false, means
                // the result is simply false.
                dirtyFlags_1 |= nextLaneVisible ? 1024L : 512L;
            }
        } else {
            nextLaneVisible = false;
        }

        int laneInfoOffsetX;
        boolean currentPositionFabVisible;
        int guideButtonOffsetY;
        boolean guideVisible;
        int simulationPartsVisibility;
        boolean guideListOpen;
        boolean guideListClosed;
        boolean followingCurrentPosition;
        int guideListOffsetY;
        boolean guideImageClosed;
        int guideListOffsetX;
        int guideButtonOffsetX;
        int laneInfoOffsetY;
        boolean currentPositionFabShown;
        Drawable guideImageButtonDrawable;
        ObservableBoolean guideListClosedObservable;
        boolean demoStartMessageVisible;
        ObservableBoolean currentPositionFabShownObservable;
        ObservableBoolean currentPositionFabVisibleObservable;
        ObservableBoolean guideImageClosedObservable;
        ObservableBoolean guideVisibleObservable;
        ObservableField displayModeObservable;
        DisplayMode displayMode;
        // Umbrella mask of every bit that feeds a read from naviViewModel: slots 0, 2, 3, 7, 9,
        // 17, 23, 24, 27 and 29, plus bits 34, 38, 57 and 58. When none of these is set, the else
        // branch gives every derived value its default of null, false or 0.
        if ((dirtyFlags & 0x60000442982028dL) != 0L) {
            if ((dirtyFlags & 0x600000000000001L) != 0L) {
                // Slot 0 holds the demo start message observable. Its value goes only to
                // routeSimulationDemoStartMessage.setEnabled.
                ObservableBoolean demoStartMessageObservable = naviViewModel != null ? naviViewModel.getDemoStartMessageVisible() : null;
                updateRegistration(0, demoStartMessageObservable);
                demoStartMessageVisible = demoStartMessageObservable != null ? demoStartMessageObservable.get() : false;
            } else {
                demoStartMessageVisible = false;
            }
            // The two int getters are read under the same mask that later animates footerLayout,
            // and they become the two int arguments of that animateVisibilityHidden call.
            if (laneFlags != 0L && naviViewModel != null) {
                laneInfoOffsetY = naviViewModel.getHideFadeOutAnim();
                laneInfoOffsetX = naviViewModel.getShowFadeInAnim();
            } else {
                laneInfoOffsetX = 0;
                laneInfoOffsetY = 0;
            }
            if ((dirtyFlags & 0x600000000000004L) != 0L) {
                // isScroll() is registered in slot 2. Its value decides titleBar's visibility, and
                // its negation, re-read in later steps, decides whether the guide-list buttons and
                // the footer are shown.
                currentPositionFabVisibleObservable = naviViewModel != null ? naviViewModel.isScroll() : null;
                updateRegistration(2, currentPositionFabVisibleObservable);
                currentPositionFabVisible = currentPositionFabVisibleObservable != null ? currentPositionFabVisibleObservable.get() : false;
            } else {
                currentPositionFabVisibleObservable = null;
                currentPositionFabVisible = false;
            }
            if ((dirtyFlags & 0x600000000000008L) != 0L) {
                // The guide image mode is cast from an untyped ObservableField. A null model or
                // field yields null, and null counts as different from DisplayMode.NONE in the
                // later visibility tests.
                displayModeObservable = naviViewModel != null ? naviViewModel.getGuideImageMode() : null;
                updateRegistration(3, displayModeObservable);
                displayMode = displayModeObservable != null ? (DisplayMode) displayModeObservable.get() : null;
            } else {
                displayModeObservable = null;
                displayMode = null;
            }
            // The mask covers bits 2, 3, 23, 29, 57 and 58, which together are every input of the
            // three animations that use these two ints: openGuideListButton, closeLayout and
            // leftIcon.
            if ((dirtyFlags & 0x60000002080000cL) != 0L && naviViewModel != null) {
                guideButtonOffsetY = naviViewModel.getHideFadeOutAnim();
                guideButtonOffsetX = naviViewModel.getShowFadeInAnim();
            } else {
                guideButtonOffsetY = 0;
                guideButtonOffsetX = 0;
            }
            // guideButtonMarginFlags covers bits 2, 23, 57 and 58. It guards the closeButton
            // animation inputs and two of the guide-list marker pairs. The two getters here also
            // go to signBinding as its point count and page index.
            long guideButtonMarginFlags = dirtyFlags & 0x600000000800004L;
            if (guideButtonMarginFlags != 0L && naviViewModel != null) {
                guideListOffsetX = naviViewModel.getShowFromRightAnim();
                guideListOffsetY = naviViewModel.getHideToRightAnim();
            } else {
                guideListOffsetX = 0;
                guideListOffsetY = 0;
            }
            // Slot 7 is getPanelVisible(). True selects the open-button drawable for leftIcon and
            // false selects the close-button drawable.
            long guideImageFlags = dirtyFlags & 0x600000000000080L;
            if (guideImageFlags != 0L) {
                guideImageClosedObservable = naviViewModel != null ? naviViewModel.getPanelVisible() : null;
                updateRegistration(7, guideImageClosedObservable);
                guideImageClosed = guideImageClosedObservable != null ? guideImageClosedObservable.get() : false;
                if (guideImageFlags != 0L) {
                    dirtyFlags_1 |= guideImageClosed ? 0x40L : 0x20L;
                }
                // The drawable is resolved through ContextCompat from leftIcon's own context.
                Context context = leftIcon.getContext();
                int drawableId = guideImageClosed ? R.drawable.navi_guide_image_open_button : R.drawable.navi_guide_image_close_button;
                guideImageButtonDrawable = ContextCompat.getDrawable(context, drawableId);
            } else {
                guideImageClosedObservable = null;
                guideImageButtonDrawable = null;
                guideImageClosed = false;
            }
            if ((dirtyFlags & 0x600000000000200L) != 0L) {
                // Slot 9 is getNearTollgate(). Its value shows or hides space directly, and also
                // motionLayout when followingCurrentPosition is true.
                guideVisibleObservable = naviViewModel != null ? naviViewModel.getNearTollgate() : null;
                updateRegistration(9, guideVisibleObservable);
                guideVisible = guideVisibleObservable != null ? guideVisibleObservable.get() : false;
            } else {
                guideVisibleObservable = null;
                guideVisible = false;
            }
            if ((dirtyFlags & 0x600000000020000L) != 0L) {
                // Slot 17 holds a raw visibility int that is applied to mapBinding's root. A null
                // model or observable gives 0.
                ObservableInt simulationPartsVisibilityObservable = naviViewModel != null ? naviViewModel.getVisibility() : null;
                updateRegistration(17, simulationPartsVisibilityObservable);
                simulationPartsVisibility = simulationPartsVisibilityObservable != null ? simulationPartsVisibilityObservable.get() : 0;
            } else {
                simulationPartsVisibility = 0;
            }
            // Slot 23 is getMapControlsVisible(), held as guideListClosed. One read feeds four
            // ternaries, and each records its branch in a marker pair of dirtyFlags_1: bits 20/19,
            // 22/21 and 24/23, plus 16/15 for its negation guideListOpen.
            if ((dirtyFlags & 0x600000421800084L) != 0L) {
                guideListClosedObservable = naviViewModel != null ? naviViewModel.getMapControlsVisible() : null;
                updateRegistration(23, guideListClosedObservable);
                guideListClosed = guideListClosedObservable != null ? guideListClosedObservable.get() : false;
                if ((dirtyFlags & 0x600000421800080L) != 0L) {
                    dirtyFlags_1 |= guideListClosed ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x600000000800080L) != 0L) {
                    dirtyFlags_1 |= guideListClosed ? 4194304L : 2097152L;
                }
                if (guideButtonMarginFlags != 0L) {
                    dirtyFlags_1 |= guideListClosed ? 0x1000000L : 0x800000L;
                }
                if (guideButtonMarginFlags != 0L) {
                    // Example: with the list closed (true), guideListOpen is false and marker bit
                    // 15 is set. guideListShown then becomes false without isScroll being read
                    // again.
                    guideListOpen = !guideListClosed;
                    if (guideButtonMarginFlags != 0L) {
                        dirtyFlags_1 |= guideListOpen ? 65536L : 32768L;
                    }
                } else {
                    guideListOpen = false;
                }
            } else {
                guideListClosedObservable = null;
                guideListClosed = false;
                guideListOpen = false;
            }
            if ((dirtyFlags & 0x600000020000288L) != 0L) {
                // isScroll() is registered a second time, in slot 29, and followingCurrentPosition
                // is its negation. It picks marker pairs for three ternaries: dirtyFlags bits
                // 60/59 for topLayout, and dirtyFlags_1 bits 4/3 for motionLayout and 18/17 for
                // the leftIcon button.
                currentPositionFabShownObservable = naviViewModel != null ? naviViewModel.isScroll() : null;
                updateRegistration(29, currentPositionFabShownObservable);
                currentPositionFabShown = currentPositionFabShownObservable != null ? currentPositionFabShownObservable.get() : false;
                followingCurrentPosition = !currentPositionFabShown;
                if ((dirtyFlags & 0x600000020000088L) != 0L) {
                    dirtyFlags |= followingCurrentPosition ? 0x1000000000000000L : 0x800000000000000L;
                }
                if ((dirtyFlags & 0x600000020000200L) != 0L) {
                    dirtyFlags_1 |= followingCurrentPosition ? 16L : 8L;
                }
                if ((dirtyFlags & 0x600000020000008L) != 0L) {
                    dirtyFlags_1 |= followingCurrentPosition ? 0x40000L : 0x20000L;
                }
            } else {
                currentPositionFabShown = false;
                followingCurrentPosition = false;
                currentPositionFabShownObservable = null;
            }
        } else {
            // No input of any naviViewModel read changed, so each derived value takes its default
            // and later stages see null, false or 0.
            guideImageButtonDrawable = null;
            guideVisibleObservable = null;
            displayModeObservable = null;
            currentPositionFabVisibleObservable = null;
            guideImageClosedObservable = null;
            displayMode = null;
            currentPositionFabShownObservable = null;
            guideListClosedObservable = null;
            demoStartMessageVisible = false;
            guideListOffsetY = 0;
            guideListOffsetX = 0;
            currentPositionFabShown = false;
            laneInfoOffsetX = 0;
            guideImageClosed = false;
            currentPositionFabVisible = false;
            laneInfoOffsetY = 0;
            guideListClosed = false;
            guideButtonOffsetY = 0;
            guideButtonOffsetX = 0;
            guideVisible = false;
            simulationPartsVisibility = 0;
            guideListOpen = false;
            followingCurrentPosition = false;
        }

        // Bits of dirtyFlags_1 mark conditional sub-expressions that have to be read again.
        boolean currentPositionFabHidden;
        // Marker bit 16 (list open) means guideListShown needs currentPositionFabHidden, so
        // isScroll is re-read and registered in slot 2 here. Without the marker,
        // currentPositionFabHidden stays false.
        if ((dirtyFlags_1 & 0x10000L) != 0L) {
            if (naviViewModel != null) {
                currentPositionFabVisibleObservable = naviViewModel.isScroll();
            }
            updateRegistration(2, currentPositionFabVisibleObservable);
            if (currentPositionFabVisibleObservable != null) {
                currentPositionFabVisible = currentPositionFabVisibleObservable.get();
            }
            currentPositionFabHidden = !currentPositionFabVisible;
        } else {
            currentPositionFabHidden = false;
        }
        // Marker bit 10 (lanes hidden is true) needs guideListClosed for laneVisibleAndListClosed.
        // The value is re-read, and its own marker pairs are set again so later stages see
        // matching bits.
        if ((dirtyFlags_1 & 0x400L) != 0L) {
            if (naviViewModel != null) {
                guideListClosedObservable = naviViewModel.getMapControlsVisible();
            }
            updateRegistration(23, guideListClosedObservable);
            if (guideListClosedObservable != null) {
                guideListClosed = guideListClosedObservable.get();
            }
            if ((dirtyFlags & 0x600000421800080L) != 0L) {
                dirtyFlags_1 |= guideListClosed ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x600000000800080L) != 0L) {
                dirtyFlags_1 |= guideListClosed ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x600000000800004L) != 0L) {
                dirtyFlags_1 |= guideListClosed ? 0x1000000L : 0x800000L;
            }
        }
        // laneVisibleAndListClosed is nextLaneVisible && guideListClosed, with markers 8 (true)
        // and 7 (false). Bit 8 later triggers the read of getPanelVisible.
        long laneVisibilityFlags = dirtyFlags & 0x600004008800084L;
        boolean laneVisibleAndListClosed;
        if (laneVisibilityFlags != 0L) {
            laneVisibleAndListClosed = nextLaneVisible ? guideListClosed : false;
            if (laneVisibilityFlags != 0L) {
                dirtyFlags_1 |= laneVisibleAndListClosed ? 256L : 128L;
            }
        } else {
            laneVisibleAndListClosed = false;
        }
        // Example: with the list open (getMapControlsVisible false) and isScroll false,
        // currentPositionFabHidden is true, so guideListShown is true and is passed to
        // signBinding.setEnabled and to closeButton's animation. With isScroll true,
        // guideListShown is false.
        boolean guideListShown = (dirtyFlags & 0x600000000800004L) != 0L && guideListOpen ? currentPositionFabHidden : false;
        // Marker bit 24 (list closed under the button mask) re-reads isScroll, so openButtonShown
        // below can use the current currentPositionFabHidden.
        if ((dirtyFlags_1 & 0x1000000L) != 0L) {
            if (naviViewModel != null) {
                currentPositionFabVisibleObservable = naviViewModel.isScroll();
            }
            updateRegistration(2, currentPositionFabVisibleObservable);
            if (currentPositionFabVisibleObservable != null) {
                currentPositionFabVisible = currentPositionFabVisibleObservable.get();
            }
            currentPositionFabHidden = !currentPositionFabVisible;
        }
        // Bits 22 and 8 both need getPanelVisible: bit 22 for the speed-limit margin choice and
        // bit 8 for the footer candidate. One read serves both.
        if ((dirtyFlags_1 & 0x400100L) != 0L) {
            if (naviViewModel != null) {
                guideImageClosedObservable = naviViewModel.getPanelVisible();
            }
            updateRegistration(7, guideImageClosedObservable);
            if (guideImageClosedObservable != null) {
                guideImageClosed = guideImageClosedObservable.get();
            }
            if ((dirtyFlags & 0x600000000000080L) != 0L) {
                dirtyFlags_1 = guideImageClosed ? dirtyFlags_1 | 0x40L : dirtyFlags_1 | 0x20L;
            }
        }
        // Marker bit 20 (list closed under the guide container mask) re-reads isScroll into
        // followingCurrentPosition for listClosedAndFollowing. If the observable is null, the
        // earlier currentPositionFabShown value is negated instead.
        if ((dirtyFlags_1 & 0x100000L) != 0L) {
            if (naviViewModel != null) {
                currentPositionFabShownObservable = naviViewModel.isScroll();
            }
            updateRegistration(29, currentPositionFabShownObservable);
            followingCurrentPosition = !(currentPositionFabShownObservable != null ? currentPositionFabShownObservable.get() : currentPositionFabShown);
            if ((dirtyFlags & 0x600000020000088L) != 0L) {
                dirtyFlags |= followingCurrentPosition ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x600000020000200L) != 0L) {
                dirtyFlags_1 |= followingCurrentPosition ? 16L : 8L;
            }
            if ((dirtyFlags & 0x600000020000008L) != 0L) {
                dirtyFlags_1 |= followingCurrentPosition ? 0x40000L : 0x20000L;
            }
        }
        long laneMarginFlags = dirtyFlags & 0x600004008800084L;
        boolean laneMarginCandidate;
        // laneMarginCandidate is laneVisibleAndListClosed && guideImageClosed, with markers 2
        // (true) and 1 (false). Bit 2 asks for one more isScroll read before the footer decision.
        if (laneMarginFlags != 0L) {
            laneMarginCandidate = laneVisibleAndListClosed ? guideImageClosed : false;
            if (laneMarginFlags != 0L) {
                dirtyFlags_1 |= laneMarginCandidate ? 4L : 2L;
            }
        } else {
            laneMarginCandidate = false;
        }
        long listClosedFlags = dirtyFlags & 0x600000421800080L;
        boolean listClosedAndFollowing;
        // listClosedAndFollowing is guideListClosed && followingCurrentPosition. True sets
        // dirtyFlags_1 bit 0, so getPanelVisible is read for the guide container; false sets
        // dirtyFlags bit 63.
        if (listClosedFlags != 0L) {
            listClosedAndFollowing = guideListClosed ? followingCurrentPosition : false;
            if (listClosedFlags != 0L) {
                if (listClosedAndFollowing) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else {
            listClosedAndFollowing = false;
        }
        long speedLimitMarginFlags = dirtyFlags & 0x600000000800080L;
        boolean useGuideCloseMargin;
        // useGuideCloseMargin is guideListClosed && guideImageClosed. Marker 14 selects the
        // guide-close margin dimension and 13 the normal one, and only the chosen dimension is
        // loaded from resources.
        if (speedLimitMarginFlags != 0L) {
            useGuideCloseMargin = guideListClosed ? guideImageClosed : false;
            if (speedLimitMarginFlags != 0L) {
                dirtyFlags_1 |= useGuideCloseMargin ? 16384L : 8192L;
            }
        } else {
            useGuideCloseMargin = false;
        }
        // openButtonShown drives both openGuideListButton and closeLayout. It is true only when
        // the list is closed and isScroll is false, and it can never be true together with
        // guideListShown.
        boolean openButtonShown = (dirtyFlags & 0x600000000800004L) != 0L && guideListClosed ? currentPositionFabHidden : false;
        // Refreshes currentPositionFabHidden for laneInfoShifted, so the footer also requires
        // isScroll to be false.
        if ((dirtyFlags_1 & 4L) != 0L) {
            if (naviViewModel != null) {
                currentPositionFabVisibleObservable = naviViewModel.isScroll();
            }
            updateRegistration(2, currentPositionFabVisibleObservable);
            if (currentPositionFabVisibleObservable != null) {
                currentPositionFabVisible = currentPositionFabVisibleObservable.get();
            }
            currentPositionFabHidden = !currentPositionFabVisible;
        }
        boolean expandedGuideVisible;
        // Marker 18 (following the current position, under the leftIcon button mask) reads the
        // guide image mode. Any mode other than DisplayMode.NONE, including null, counts as
        // visible for the leftIcon decision.
        if ((dirtyFlags_1 & 0x40000L) != 0L) {
            if (naviViewModel != null) {
                displayModeObservable = naviViewModel.getGuideImageMode();
            }
            updateRegistration(3, displayModeObservable);
            if (displayModeObservable != null) {
                displayMode = (DisplayMode) displayModeObservable.get();
            }
            expandedGuideVisible = displayMode != DisplayMode.NONE;
        } else {
            expandedGuideVisible = false;
        }
        // Bit 60 (following) needs the negation of guideImageClosed for guideImageOpen, and
        // dirtyFlags_1 bit 0 (list closed and following) needs guideImageClosed for the container;
        // one getPanelVisible read serves both. guideImageOpen stays false when only bit 0 is set.
        long guideImageOpenFlag = dirtyFlags & 0x1000000000000000L;
        boolean guideImageOpen;
        if (guideImageOpenFlag != 0L || (dirtyFlags_1 & 1L) != 0L) {
            if (naviViewModel != null) {
                guideImageClosedObservable = naviViewModel.getPanelVisible();
            }
            updateRegistration(7, guideImageClosedObservable);
            if (guideImageClosedObservable != null) {
                guideImageClosed = guideImageClosedObservable.get();
            }
            if ((dirtyFlags & 0x600000000000080L) != 0L) {
                dirtyFlags_1 = guideImageClosed ? dirtyFlags_1 | 0x40L : dirtyFlags_1 | 0x20L;
            }
            guideImageOpen = guideImageOpenFlag != 0L ? !guideImageClosed : false;
        } else {
            guideImageOpen = false;
        }
        // Marker bit 4 (following) reads getNearTollgate again for motionLayoutVisible.
        if ((dirtyFlags_1 & 0x10L) != 0L) {
            if (naviViewModel != null) {
                guideVisibleObservable = naviViewModel.getNearTollgate();
            }
            updateRegistration(9, guideVisibleObservable);
            if (guideVisibleObservable != null) {
                guideVisible = guideVisibleObservable.get();
            }
        }
        // Resources are fetched only when one of the speed-limit margin markers is set, and the
        // dimension not chosen stays 0.0.
        Resources resources = (dirtyFlags_1 & 0x6000L) != 0L ? getRoot().getContext().getResources() : null;
        float marginEnd;
        if ((dirtyFlags_1 & 0x2000L) != 0L) {
            marginEnd = resources != null ? resources.getDimension(R.dimen.navi_parts_max_speed_limit_view_margin_end) : 0.0F;
        } else {
            marginEnd = 0.0F;
        }
        float speedLimitMarginEnd;
        if ((dirtyFlags_1 & 0x4000L) != 0L) {
            speedLimitMarginEnd = resources != null ? resources.getDimension(R.dimen.navi_parts_max_speed_limit_view_guide_close_margin_end) : 0.0F;
        } else {
            speedLimitMarginEnd = 0.0F;
        }
        long expandedGuideFlags = dirtyFlags & 0x600000020000088L;
        // Completes guideImageOpen as followingCurrentPosition && !guideImageClosed. Markers 62
        // and 61 record the result, and bit 62 triggers the display-mode read for topLayout.
        if (expandedGuideFlags != 0L) {
            if (!followingCurrentPosition) {
                guideImageOpen = false;
            }
            if (expandedGuideFlags != 0L) {
                dirtyFlags |= guideImageOpen ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            guideImageOpen = false;
        }
        long guideContainerFlags = dirtyFlags & 0x600000421800080L;
        boolean guideContainerDirty = guideContainerFlags != 0L;
        // From here on, guideImageClosed holds listClosedAndFollowing && getPanelVisible(), with
        // markers 12 and 11. Any later step that needs the raw getPanelVisible value has to read
        // it before this point. Bit 12 triggers the read of the intersection model's isVisible for
        // guideContainer.
        if (guideContainerDirty) {
            if (!listClosedAndFollowing) {
                guideImageClosed = false;
            }
            if (guideContainerDirty) {
                dirtyFlags_1 |= guideImageClosed ? 4096L : 2048L;
            }
        } else {
            guideImageClosed = false;
        }
        long laneInfoLayoutFlags = dirtyFlags & 0x600004008800084L;
        boolean laneInfoLayoutDirty = laneInfoLayoutFlags != 0L;
        // Footer example: lanes hidden true, list closed, panel visible true and isScroll false
        // give laneInfoShifted true. Any one false input gives false.
        boolean laneInfoShifted = laneInfoLayoutDirty && laneMarginCandidate && currentPositionFabHidden;
        long motionLayoutFlags = dirtyFlags & 0x600000020000200L;
        // motionLayoutVisible is followingCurrentPosition && getNearTollgate(), and false when its
        // mask is clear.
        boolean motionLayoutVisible = motionLayoutFlags != 0L && followingCurrentPosition ? guideVisible : false;
        long speedLimitFlags = dirtyFlags & 0x600000000800080L;
        // Keeps the guide-close dimension when useGuideCloseMargin is true and otherwise takes the
        // normal one. The result is used as stateBinding's right margin.
        if (speedLimitFlags != 0L) {
            if (!useGuideCloseMargin) {
                speedLimitMarginEnd = marginEnd;
            }
        } else {
            speedLimitMarginEnd = 0.0F;
        }
        long guideImageButtonFlags = dirtyFlags & 0x600000020000008L;
        boolean guideImageButtonDirty = guideImageButtonFlags != 0L;
        // Must stay above the topLayout step below, which forces expandedGuideVisible to false
        // whenever guideImageOpen is false. Computed after that step, the leftIcon decision would
        // take the topLayout value.
        boolean guideImageButtonShown = guideImageButtonDirty && followingCurrentPosition && expandedGuideVisible;
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            if (naviViewModel != null) {
                displayModeObservable = naviViewModel.getGuideImageMode();
            }
            updateRegistration(3, displayModeObservable);
            displayMode = displayModeObservable != null ? (DisplayMode) displayModeObservable.get() : displayMode;
            expandedGuideVisible = displayMode != DisplayMode.NONE;
        }
        boolean guideContainerVisible;
        // isVisible is a field of the intersection model and is registered in slot 24. It is read
        // only when the list is closed, the position is being followed and the panel is visible; a
        // null model gives false.
        if ((dirtyFlags_1 & 0x1000L) != 0L) {
            ObservableBoolean guideIntersectionVisibleObservable = guideIntersectionNameModel != null ? guideIntersectionNameModel.isVisible : null;
            updateRegistration(24, guideIntersectionVisibleObservable);
            guideContainerVisible = guideIntersectionVisibleObservable != null ? guideIntersectionVisibleObservable.get() : false;
        } else {
            guideContainerVisible = false;
        }
        long expandedGuideVisibilityFlags = dirtyFlags & 0x600000020000088L;
        // Final topLayout value: guideImageOpen && mode != DisplayMode.NONE, or false when its
        // mask is clear.
        if (expandedGuideVisibilityFlags == 0L || !guideImageOpen) {
            expandedGuideVisible = false;
        }
        // Final guideContainer value: the list is closed, the position is followed, the panel is
        // visible and isVisible is true.
        if (!guideContainerDirty || !guideImageClosed) {
            guideContainerVisible = false;
        }

        // Only bit 58 enters this block, so it runs once per invalidateAll. It attaches the five
        // click listeners and gives several included bindings their fixed settings.
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            rootView.setOnClickListener(callback3);
            middleLayout.setOnClickListener(callback2);
            laneInfoBinding.setClickState();
            Boolean emphasized = Boolean.TRUE;
            laneInfoBinding.setResetState();
            arrowBinding.setVisibility(1);
            twoAheadIntersectionInfo.setClickState();
            twoAheadIntersectionInfo.setResetState();
            cameraBinding.onRebind();
            laneBinding.setClickState();
            laneBinding.setResetState();
            junctionBinding.setVisible(emphasized);
            distanceBinding.updateViews();
            speedBinding.setVisibility(3);
            warningBinding.updateViews();
            limitBinding.setVisibility(1);
            cautionBinding.setVisible(emphasized);
            leftIcon.setOnClickListener(callback5);
            closeLayout.setOnClickListener(callback1);
            mapBinding.setClickListener(callback4);
        }
        if ((dirtyFlags & 0x600000000000004L) != 0L) {
            // titleBar's root is visible while isScroll is true.
            ViewExtensionsKt.setVisibleIf(titleBar.getRoot(), currentPositionFabVisible);
        }
        if ((dirtyFlags & 0x400000200000000L) != 0L) {
            junctionBinding.setGuidePoint(currentPositionModel);
            cautionBinding.setGuidePoint(currentPositionModel);
        }
        // On a new naviViewModel (bit 57) or a full invalidate, the model itself is passed to the
        // children and to the two guide-list button adapters.
        if ((0x600000000000000L & dirtyFlags) != 0L) {
            titleBar.setLeftState(naviViewModel);
            signBinding.setPointCount(guideListOffsetX);
            signBinding.setPageIndex(guideListOffsetY);
            iconBinding.setCompassHeading(naviViewModel);
            OpenGuideListBindingAdapter.bindOpenButton(openGuideListButton, naviViewModel);
            CloseGuideListBindingAdapter.bindCloseButton(closeButton, naviViewModel);
            trafficBinding.setMapData(naviViewModel);
        }
        if (expandedGuideVisibilityFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(topLayout, expandedGuideVisible);
        }
        if ((0x500000000000000L & dirtyFlags) != 0L) {
            bottomBar.setTitleModel(nextIntersectionModel);
        }
        if ((0x440000000000000L & dirtyFlags) != 0L) {
            bottomBar.refreshTitle();
        }
        if ((0x400800000000000L & dirtyFlags) != 0L) {
            bottomBar.refreshArrows();
            distanceBinding.setGuidePointInfo(guidePointDirectionModel);
        }
        if ((0x400004000000000L & dirtyFlags) != 0L) {
            bottomBar.refreshLanes();
            laneInfoBinding.setClickHandler(nextLaneInfoModel);
            twoAheadIntersectionInfo.setClickHandler(nextLaneInfoModel);
        }
        if ((0x410000000000000L & dirtyFlags) != 0L) {
            bottomBar.refreshHeader();
        }
        if ((0x400008000000000L & dirtyFlags) != 0L) {
            bottomBar.setHeaderModel(expandedNextIntersectionModel);
        }
        // Runs when the mode observable in slot 3 changes, and gives bottomBar the raw mode, which
        // may be null.
        if ((dirtyFlags & 0x600000000000008L) != 0L) {
            bottomBar.setLaneModel(displayMode);
        }
        if ((0x400000400000000L & dirtyFlags) != 0L) {
            arrowBinding.setViewModel(this.routeOverlay);
        }
        // openGuideListButton and closeLayout share the guideButton offset pair and
        // openButtonShown, while closeButton uses the other pair and guideListShown.
        if ((dirtyFlags & 0x600000000800004L) != 0L) {
            signBinding.setEnabled(guideListShown);
            ViewExtensionsKt.animateVisibilityHidden(openGuideListButton, guideButtonOffsetX, guideButtonOffsetY, openButtonShown);
            ViewExtensionsKt.animateVisibilityHidden(closeLayout, guideButtonOffsetX, guideButtonOffsetY, openButtonShown);
            ViewExtensionsKt.animateVisibilityHidden(closeButton, guideListOffsetX, guideListOffsetY, guideListShown);
        }
        if ((0x420000000000000L & dirtyFlags) != 0L) {
            signBinding.setViewModel(guidePointListModel);
        }
        if ((0x400002000000000L & dirtyFlags) != 0L) {
            iconBinding.setCompassState(compassModel);
        }
        if ((0x400040000000000L & dirtyFlags) != 0L) {
            titleBar.setRightState(copyrightModel);
        }
        if ((dirtyFlags & 0x600000000000001L) != 0L) {
            routeSimulationDemoStartMessage.setEnabled(demoStartMessageVisible);
        }
        // guideContainer's visibility follows the chain resolved above.
        if (guideContainerDirty) {
            ViewExtensionsKt.setVisibleIf(guideContainer, guideContainerVisible);
        }
        if ((dirtyFlags & 0x400001000008000L) != 0L) {
            cameraBinding.setVisible(guideLaneVisible);
        }
        if ((0x400000080000000L & dirtyFlags) != 0L) {
            copyrightView.setModel(indentionDistanceModel);
        }
        if ((0x400001000000000L & dirtyFlags) != 0L) {
            laneBinding.setClickHandler(guideLaneInfoModel);
        }
        if ((dirtyFlags & 0x600000000000200L) != 0L) {
            ViewExtensionsKt.setVisibleIf(space, guideVisible);
        }
        if ((0x400100000000000L & dirtyFlags) != 0L) {
            itemBinding.setPlanDetail(guidePointDistanceModel);
        }
        // Animates footerLayout with the two fade ints read under laneFlags and the
        // laneInfoShifted decision.
        if (laneInfoLayoutDirty) {
            ViewExtensionsKt.animateVisibilityHidden(footerLayout, laneInfoOffsetX, laneInfoOffsetY, laneInfoShifted);
        }
        if ((0x400200000000000L & dirtyFlags) != 0L) {
            speedBinding.setViewModel(intersectionNameModel);
        }
        if ((0x400000040000000L & dirtyFlags) != 0L) {
            warningBinding.setGuidePointInfo(expandedDistanceModel);
        }
        if ((0x408000000000000L & dirtyFlags) != 0L) {
            cameraBinding.setState(expandedIntersectionNameModel);
            limitBinding.setViewModel(this.warningState);
        }
        // The drawable was chosen from getPanelVisible in the read stage, or is null when its mask
        // was clear.
        if ((dirtyFlags & 0x600000000000080L) != 0L) {
            leftIcon.setImageDrawable(guideImageButtonDrawable);
        }
        // leftIcon is animated with the same offset pair as the guide-list buttons, and is shown
        // only when following the current position with a mode other than DisplayMode.NONE.
        if (guideImageButtonDirty) {
            ViewExtensionsKt.animateVisibilityHidden(leftIcon, guideButtonOffsetX, guideButtonOffsetY, guideImageButtonShown);
        }
        if ((0x404000000000000L & dirtyFlags) != 0L) {
            mapBinding.setStateModel(simulationControlModel);
        }
        if ((0x400010000000000L & dirtyFlags) != 0L) {
            mapBinding.setClickModel(routeSimulationModel);
        }
        if ((0x400000800000000L & dirtyFlags) != 0L) {
            mapBinding.setRouteModel(simulationStatusModel);
        }
        if ((dirtyFlags & 0x600000000020000L) != 0L) {
            ViewVisibilityAdapters.setVisibility(mapBinding.getRoot(), simulationPartsVisibility);
        }
        // Applies the chosen dimension as a float right margin on stateBinding's root view.
        if (speedLimitFlags != 0L) {
            ViewExtensionsKt.setRightMargin(stateBinding.getRoot(), speedLimitMarginEnd);
        }
        // stateBinding is enabled while followingCurrentPosition is true, that is, while isScroll
        // is false.
        if ((0x600000020000000L & dirtyFlags) != 0L) {
            stateBinding.setEnabled(followingCurrentPosition);
        }
        if ((0x400400000000000L & dirtyFlags) != 0L) {
            stateBinding.setSpeedLimit(speedLimitModel);
        }
        if ((0x400000100000000L & dirtyFlags) != 0L) {
            itemBinding.setPlanItem(twoAheadIntersectionModel);
        }
        if ((0x400020000000000L & dirtyFlags) != 0L) {
            twoAheadIntersectionInfo.setClickHandler(twoAheadGuideModel);
        }
        if (motionLayoutFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(motionLayout, motionLayoutVisible);
        }
        if ((0x400080000000000L & dirtyFlags) != 0L) {
            pointBinding.setVicsModel(vicsTimeModel);
        }
        if ((dirtyFlags & 0x480000000000000L) != 0L) {
            trafficBinding.setZoomData(zoomControllerModel);
        }
        // Flushes each included binding after this binding has pushed its values into them, so the
        // children bind within the same pass.
        executeBindingsOn(copyrightView);
        executeBindingsOn(guideElevationView);
        executeBindingsOn(junctionBinding);
        executeBindingsOn(distanceBinding);
        executeBindingsOn(speedBinding);
        executeBindingsOn(itemBinding);
        executeBindingsOn(twoAheadIntersectionInfo);
        executeBindingsOn(arrowBinding);
        executeBindingsOn(laneBinding);
        executeBindingsOn(cameraBinding);
        executeBindingsOn(signBinding);
        executeBindingsOn(cautionBinding);
        executeBindingsOn(warningBinding);
        executeBindingsOn(limitBinding);
        executeBindingsOn(laneInfoBinding);
        executeBindingsOn(bottomBar);
        executeBindingsOn(titleBar);
        executeBindingsOn(stateBinding);
        executeBindingsOn(iconBinding);
        executeBindingsOn(trafficBinding);
        executeBindingsOn(pointBinding);
        executeBindingsOn(mapBinding);
        executeBindingsOn(routeSimulationDemoStartMessage);
    }

    @Override
    public final void setArrowState(MapPartsViewModel indentionDistanceModel) {
        this.arrowState = indentionDistanceModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(202);
        requestRebind();
    }

    /**
     * Bit 36 re-registers the lanes-hidden observable of the new model in slot 15, and passes the
     * model to laneBinding.setClickHandler.
     */
    @Override
    public final void setSignInfo(LaneInfoGuidance guideLaneInfoModel) {
        this.signInfo = guideLaneInfoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }

    /**
     * Bit 34 re-evaluates the guide container chain, whose last step reads isVisible from this
     * model. The same bit also re-sends routeOverlay to arrowBinding.
     */
    @Override
    public final void setPanelModel(IntersectionImageViewModel guideIntersectionNameModel) {
        this.panelModel = guideIntersectionNameModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    /**
     * Sets bit 56, which only the bottomBar intersection update tests.
     */
    @Override
    public final void setRouteHeader(GuideImageSourceTarget nextIntersectionModel) {
        this.routeHeader = nextIntersectionModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000000000000L;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    /**
     * Sets bit 45, which only the speedBinding update tests.
     */
    @Override
    public final void setCameraView(NextTargetNameGuidance intersectionNameModel) {
        this.cameraView = intersectionNameModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(224);
        requestRebind();
    }

    /**
     * Sets bit 51, which only the limitBinding update tests.
     */
    @Override
    public final void setDistanceView(RecentDistanceGuidance expandedIntersectionNameModel) {
        this.distanceView = expandedIntersectionNameModel;
        synchronized (this) {
            // The same mask also passes this model to cameraBinding.setState.
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(225);
        requestRebind();
    }

    /**
     * This binding's own flags are checked under the lock, then each child in turn. Any pending
     * child makes the whole binding report pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        if (copyrightView.hasPendingBindings()) {
            return true;
        }
        if (guideElevationView.hasPendingBindings()) {
            return true;
        }
        if (junctionBinding.hasPendingBindings()) {
            return true;
        }
        if (distanceBinding.hasPendingBindings()) {
            return true;
        }
        if (speedBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (twoAheadIntersectionInfo.hasPendingBindings()) {
            return true;
        }
        if (arrowBinding.hasPendingBindings()) {
            return true;
        }
        if (laneBinding.hasPendingBindings()) {
            return true;
        }
        if (cameraBinding.hasPendingBindings()) {
            return true;
        }
        if (signBinding.hasPendingBindings()) {
            return true;
        }
        if (cautionBinding.hasPendingBindings()) {
            return true;
        }
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        if (limitBinding.hasPendingBindings()) {
            return true;
        }
        if (laneInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        if (iconBinding.hasPendingBindings()) {
            return true;
        }
        if (trafficBinding.hasPendingBindings()) {
            return true;
        }
        if (pointBinding.hasPendingBindings()) {
            return true;
        }
        if (mapBinding.hasPendingBindings()) {
            return true;
        }
        if (routeSimulationDemoStartMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 50, which only the mapBinding control update tests.
     */
    @Override
    public final void setWarningView(SimulationViewModel simulationControlModel) {
        this.warningView = simulationControlModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(250);
        requestRebind();
    }

    /**
     * Sets bit 46, which only the stateBinding model update tests.
     */
    @Override
    public final void setSpeedLimitView(SpeedLimitViewModel speedLimitModel) {
        this.speedLimitView = speedLimitModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(264);
        requestRebind();
    }

    /**
     * Replaces the flags with bit 58 alone (2^58). Every view mask in executeBindings includes
     * that bit, and the click-listener block tests nothing else. Each child is invalidated too,
     * then a single rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 288230376151711744L;
            mDirtyFlags_1 = 0L;
        }
        copyrightView.invalidateAll();
        guideElevationView.invalidateAll();
        junctionBinding.invalidateAll();
        distanceBinding.invalidateAll();
        speedBinding.invalidateAll();
        itemBinding.invalidateAll();
        twoAheadIntersectionInfo.invalidateAll();
        arrowBinding.invalidateAll();
        laneBinding.invalidateAll();
        cameraBinding.invalidateAll();
        signBinding.invalidateAll();
        cautionBinding.invalidateAll();
        warningBinding.invalidateAll();
        limitBinding.invalidateAll();
        laneInfoBinding.invalidateAll();
        bottomBar.invalidateAll();
        titleBar.invalidateAll();
        stateBinding.invalidateAll();
        iconBinding.invalidateAll();
        trafficBinding.invalidateAll();
        pointBinding.invalidateAll();
        mapBinding.invalidateAll();
        routeSimulationDemoStartMessage.invalidateAll();
        requestRebind();
    }

    /**
     * Sets bit 40, which only the mapBinding route update tests.
     */
    @Override
    public final void setHeaderState(RoadNameViewModel routeSimulationModel) {
        this.headerState = routeSimulationModel;
        synchronized (this) {
            // executeBindings hands this model to mapBinding.setClickModel under mask
            // 0x400010000000000.
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    /**
     * Sets bit 32, which only the itemBinding intersection update tests.
     */
    @Override
    public final void setCloseState(IntersectionNameGuidance twoAheadIntersectionModel) {
        this.closeState = twoAheadIntersectionModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(310);
        requestRebind();
    }

    /**
     * Sets bit 41, which only the itemBinding guide update tests.
     */
    @Override
    public final void setPanelState(LaneGuidance twoAheadGuideModel) {
        this.panelState = twoAheadGuideModel;
        synchronized (this) {
            // Under mask 0x400020000000000, executeBindings passes this model to
            // twoAheadIntersectionInfo.setClickHandler.
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(311);
        requestRebind();
    }

    /**
     * Empty override; executeBindings does all of the binding work.
     */
    @Override
    public final void executeBindingsInternal() {}

    /**
     * Stores the model only. It sets no dirty bit, makes no notifyPropertyChanged or requestRebind
     * call, and setVariable has no branch for it.
     */
    @Override
    public final void setCautionState(NextTargetGuidanceSmall guidanceStateModel) {
        this.cautionState = guidanceStateModel;
    }

    /**
     * Dispatches a BR variable id to its typed setter through an if-else chain, so at most one
     * setter runs. Unknown ids return false. A value of the wrong type throws ClassCastException
     * at the cast, while null reaches the setter, which stores it and marks its bit.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.vicsTimeModel == variableId) {
            setRouteState((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviViewModel == variableId) {
            setMapState((DemoNaviViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.zoomControllerModel == variableId) {
            setGuideState((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.copyrightModel == variableId) {
            setSignBoard((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.currentPositionModel == variableId) {
            setLaneView((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expandedGuideDistanceModel == variableId) {
            setSignState((MediumTextGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expandedGuideImageModel == variableId) {
            setRouteOverlay((MediumNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.simulationStatusModel == variableId) {
            setTrafficModel((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointListModel == variableId) {
            setLaneModel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expandedNextIntersectionModel == variableId) {
            setGuidePanel((SignboardViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointDirectionModel == variableId) {
            setJunctionModel((RouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointDistanceModel == variableId) {
            setMapView((DistanceDifferenceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.nextLaneInfoModel == variableId) {
            setWarningState((HighwayTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expandedDistanceModel == variableId) {
            setOverlayState((TopAreaDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.compassModel == variableId) {
            setIconState((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.indentionDistanceModel == variableId) {
            setArrowState((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideLaneInfoModel == variableId) {
            setSignInfo((LaneInfoGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideIntersectionNameModel == variableId) {
            setPanelModel((IntersectionImageViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.nextIntersectionModel == variableId) {
            setRouteHeader((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionNameModel == variableId) {
            setCameraView((NextTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expandedIntersectionNameModel == variableId) {
            setDistanceView((RecentDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.simulationControlModel == variableId) {
            setWarningView((SimulationViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedLimitModel == variableId) {
            setSpeedLimitView((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSimulationModel == variableId) {
            setHeaderState((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.twoAheadIntersectionModel == variableId) {
            setCloseState((IntersectionNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.twoAheadGuideModel == variableId) {
            setPanelState((LaneGuidance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
