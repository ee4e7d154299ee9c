/*
 * Connects the ordinary-road guidance layout to its view models. The constructor receives the
 * root, its tagged plain views and 30 included bindings from the 49 slots mapBindings fills, and
 * registers each include as a child. Each setter and bind method stores its model, sets its own
 * bit in mDirtyFlags under the object lock and asks for a rebind; executeBindings later takes and
 * clears the bits, hands each changed model to the include setters that take it, then runs every
 * include's pending bindings. Invalidation, pending checks and the lifecycle owner pass on to all
 * includes; a tap on naviBoardInfoViewLeft reaches onItemClick through mCallback1.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;

import app.longpress.ItemClickListener;
import navi.guidance.GuidanceViewModel;
import widget.WidgetCommonBalloonBindingImpl;
import app.guidance3.BadgeModel;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.CurrentTimeViewModel;
import app.guidance3.DetourRouteViewModel;
import app.guidance3.DistanceDifferenceGuidance;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuideListViewModel;
import app.guidance3.NextTargetDistanceGuidance;
import app.guidance3.TargetLaneGuidance;
import app.guidance3.GuideImageSourceNormal;
import app.guidance3.GuideImageSourceSignboard;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.GuidePointViewModel;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.IntersectionImageViewModel;
import app.guidance3.IntersectionNameGuidance;
import app.guidance3.LaneGuidance;
import app.guidance3.LaneInfoGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.MediumTextGuidance;
import app.guidance3.NextTargetGuidanceSmall;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.RealtimeCynoFenViewModel;
import app.guidance3.RecentDistanceGuidance;
import app.guidance3.RoadNameViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.SignalViewModel;
import app.guidance3.SignboardViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.VelocityViewModel;
import app.map.data.BackgroundModel;
import app.map.data.EtaModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.CounterModel;
import app.navigation.display.DisplayModeViewModel;
import app.navigation.display.GoalViaListViewModel;

/**
 * Binding of layout/fragment_normal_navi, the ordinary-road guidance screen (portrait; FragmentNormalNaviBindingLandImpl is
 * the landscape one, with the same views, includes and slots).
 * The plain views are found by their binding tags; every binding-typed view of FragmentNormalNaviBinding
 * is an include of the layout whose binding has that type (signpostView is
 * layout_most_recent_intersection, intersectionLargeImageExpandInfo layout_expanded_next_intersection_info),
 * and four more includes (copyright, highway intersection, turn by turn, velocity) take the models
 * their bindings are typed for. Each model setter stores the model; executeBindings hands it to the includes whose
 * setters take that model type (the flag mapping at the end lists them), and models that no
 * include takes are only stored. tunnelView, junctionView and secondJunctionView have no layout
 * of their type to include (MapOverlayBinding is the binding of a whole fragment layout), so they
 * are null here.
 */
public class FragmentNormalNaviBindingImpl extends FragmentNormalNaviBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Read by mapBindings while it walks the root: it tells which child views are includes, which
     * slot (19 to 48) each include's binding goes into, and which layout resource it was built
     * from. Built once in the static block and shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is found by id alone; every slot the constructor reads comes from
     * a binding tag or from sIncludes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 49 slots: the root at 0, the plain views at 1 to 18 (binding_N tags) and the
        // includes after them, all children of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The three arrays are parallel, entry by entry: layout name, target slot, layout id. The
        // constructor casts each slot to a fixed binding type, so reordering one array without the
        // others puts the wrong binding in a slot. Where two entries share a layout
        // (widget_guide_point_list fills 25, 33 and 35), the casts still pass and the includes
        // silently swap fields.
        sIncludes.setIncludes(0,
            new String[] {"row_guide_list_highway_item", "widget_change_road_type_view", "widget_navigation_info_view", "widget_zoom_controller_view", "widget_intersection_name", "widget_common_balloon", "widget_guide_point_list", "widget_intersection_name", "layout_two_ahead_intersection_info", "widget_guide_point_distance_indention_view", "widget_map_compass_view", "widget_current_time_view", "widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_guide_point_list", "widget_guide_point_distance_view", "widget_guide_point_list", "widget_guide_point_direction_image_view", "widget_detour_route", "widget_realtime_reroute_distance", "widget_speed_limit_view", "widget_current_position_fab", "widget_realtime_reroute", "widget_vics_time_view", "layout_most_recent_intersection", "widget_copyright_view", "layout_highway_intersection_info", "layout_turn_by_turn", "widget_mini_velocity", "layout_expanded_next_intersection_info"},
            new int[] {19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48},
            new int[] {com.sysazo.local.navitimedrive.R.layout.row_guide_list_highway_item, com.sysazo.local.navitimedrive.R.layout.widget_change_road_type_view, com.sysazo.local.navitimedrive.R.layout.widget_navigation_info_view, com.sysazo.local.navitimedrive.R.layout.widget_zoom_controller_view, com.sysazo.local.navitimedrive.R.layout.widget_intersection_name, com.sysazo.local.navitimedrive.R.layout.widget_common_balloon, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_list, com.sysazo.local.navitimedrive.R.layout.widget_intersection_name, com.sysazo.local.navitimedrive.R.layout.layout_two_ahead_intersection_info, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_distance_indention_view, com.sysazo.local.navitimedrive.R.layout.widget_map_compass_view, com.sysazo.local.navitimedrive.R.layout.widget_current_time_view, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_direction_image_view, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_distance_view, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_list, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_distance_view, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_list, com.sysazo.local.navitimedrive.R.layout.widget_guide_point_direction_image_view, com.sysazo.local.navitimedrive.R.layout.widget_detour_route, com.sysazo.local.navitimedrive.R.layout.widget_realtime_reroute_distance, com.sysazo.local.navitimedrive.R.layout.widget_speed_limit_view, com.sysazo.local.navitimedrive.R.layout.widget_current_position_fab, com.sysazo.local.navitimedrive.R.layout.widget_realtime_reroute, com.sysazo.local.navitimedrive.R.layout.widget_vics_time_view, com.sysazo.local.navitimedrive.R.layout.layout_most_recent_intersection, com.sysazo.local.navitimedrive.R.layout.widget_copyright_view, com.sysazo.local.navitimedrive.R.layout.layout_highway_intersection_info, com.sysazo.local.navitimedrive.R.layout.layout_turn_by_turn, com.sysazo.local.navitimedrive.R.layout.widget_mini_velocity, com.sysazo.local.navitimedrive.R.layout.layout_expanded_next_intersection_info});
        sViewsWithIds = null;
    }

    /**
     * Slot 0, the layout's root; it is kept only here, while the super call receives the root as a
     * plain View and the children by slot.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Slot 44. This and the next three include fields are held here rather than in
     * FragmentNormalNaviBinding; they are assigned after the super call and before
     * setContainedBinding, which reads them.
     */
    @NonNull
    public final WidgetCopyrightViewBinding copyrightView;
    /**
     * Slot 45. Four separate branches of executeBindings feed it, each resending only its own
     * model, so changing one of them leaves the other three as they were.
     */
    @NonNull
    public final LayoutHighwayIntersectionInfoBinding highwayIntersectionInfo;
    /**
     * Slot 46; setOverlayModel receives counterModel whenever bit 23 or bit 43 is set, and no
     * other model reaches it.
     */
    @NonNull
    public final LayoutTurnByTurnBinding turnByTurn;
    /**
     * Slot 47; receives velocityModel in the same branch as naviBoardInfoViewLeft, so the two
     * always get the same reference.
     */
    @NonNull
    public final WidgetMiniVelocityBinding miniVelocity;
    /** Setters from FragmentNormalNaviBinding whose models no base field holds. */
    public GuideImageSourceNormal mTyphoonViewModel;
    /**
     * Filled only by setRouteState; it holds a GuideImageSourceSignboard, the type
     * signpostView.setRouteState takes.
     */
    public GuideImageSourceSignboard mRouteState;
    /**
     * Filled by setCompassViewModel and read only for signpostView; compassView is fed from
     * mapCompassModel instead.
     */
    public DisplayModeViewModel mCompassViewModel;
    /**
     * Filled by bindTimer, which sets bit 38 but sends no property-change notice.
     */
    public NextTargetDistanceGuidance mNextTargetDistanceModel;
    /**
     * Filled by bindCamera; bit 39 is tested by no branch, and no method of this class reads the
     * field back.
     */
    public TargetLaneGuidance mTargetLaneModel;
    /**
     * Filled by bindGuideView; no method of this class reads it back.
     */
    public GuideListViewModel mGuideListModel;
    /**
     * Filled by bindDistrictName; read in the branch guarded by 0xa0000000000.
     */
    public DistrictNameGuidance mDistrictNameModel;
    /**
     * Filled by bindRoute; no method of this class reads it back.
     */
    public EvvoToViewModel mEvvoToModel;
    /**
     * Starts with every bit set: one bit per setter or bind method (bits 0 to 42) plus bit 43 for
     * a full rebind. The constructor's invalidateAll replaces it with bit 43 alone, which still
     * selects every branch of executeBindings. Every read and write happens inside
     * synchronized(this), so setters on other threads and the binding pass do not lose bits.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /** The foot's tap (naviBoardInfoViewLeft's click listener), as FragmentSoldavioHighwayBindingImpl's mCallback5. */
    public final ItemClickListener mCallback1;

    /**
     * Builds the binding from an already inflated root view; the 49 must match the slot count
     * given to sIncludes and cover the highest slot, 48.
     */
    public FragmentNormalNaviBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array; the private constructor
        // below does every cast, so the array itself is never kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match what mapBindings placed in that slot; a mismatch throws
     * ClassCastException here, before any field of this class is set.
     */
    private FragmentNormalNaviBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which leaves onFieldChange
        // nothing to do. Arguments follow the base constructor's parameter order: plain views come
        // from slots 1 to 18 and includes from 19 to 48, and the three nulls leave those base
        // fields empty.
        super(bindingComponent, root, 0,
            (RowGuideListHighwayItemBinding) bindings[19], (View) bindings[1], (WidgetChangeRoadTypeViewBinding) bindings[20], (WidgetNavigationInfoViewBinding) bindings[21],
            (WidgetZoomControllerViewBinding) bindings[22], null, (FrameLayout) bindings[2], (FrameLayout) bindings[3],
            (WidgetIntersectionNameBinding) bindings[23], (ConstraintLayout) bindings[4], (WidgetCommonBalloonBindingImpl) bindings[24], (ConstraintLayout) bindings[5],
            null, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (WidgetGuidePointListBinding) bindings[25],
            (WidgetIntersectionNameBinding) bindings[26], (LayoutTwoAheadIntersectionInfoBinding) bindings[27], (WidgetGuidePointDistanceIndentionViewBinding) bindings[28], (FrameLayout) bindings[8],
            null, (WidgetMapCompassViewBinding) bindings[29], (Space) bindings[9], (WidgetCurrentTimeViewBinding) bindings[30],
            (WidgetGuidePointDirectionImageViewBinding) bindings[31], (WidgetGuidePointDistanceViewBinding) bindings[32], (ConstraintLayout) bindings[10], (WidgetGuidePointListBinding) bindings[33],
            (WidgetGuidePointDistanceViewBinding) bindings[34], (WidgetGuidePointListBinding) bindings[35], (WidgetGuidePointDirectionImageViewBinding) bindings[36], (ImageView) bindings[11],
            (ImageView) bindings[12], (ImageView) bindings[13], (ConstraintLayout) bindings[14], (WidgetDetourRouteBinding) bindings[37],
            (WidgetRealtimeRerouteDistanceBinding) bindings[38], (WidgetSpeedLimitViewBinding) bindings[39], (ConstraintLayout) bindings[15], (WidgetCurrentPositionFabBinding) bindings[40],
            (WidgetRealtimeRerouteBinding) bindings[41], (MotionLayout) bindings[16], (WidgetVicsTimeViewBinding) bindings[42], (CloseGuideListButton) bindings[17],
            (MotionLayout) bindings[18], (TrafficInfoBinding2) bindings[48], (LayoutMostRecentIntersectionBinding) bindings[43]);
        // Each setTag(null) here and below clears the binding tag mapBindings used to locate the
        // view, so the tag does not stay on the view after binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerView.setTag(null);
        this.guideContainer.setTag(null);
        this.signboardLayout.setTag(null);
        this.debugInformation.setTag(null);
        this.etaView.setTag(null);
        this.parkingLayer.setTag(null);
        this.regulationLayer.setTag(null);
        this.signboardSecond.setTag(null);
        this.backgroundView.setTag(null);
        this.safetyLayout.setTag(null);
        this.naviRecordingIcon.setTag(null);
        this.simpleViewProgressBackground.setTag(null);
        this.simpleViewVoicePrompt.setTag(null);
        this.speedLimit.setTag(null);
        this.vicsView.setTag(null);
        this.laneLayout.setTag(null);
        this.closeGuideButton.setTag(null);
        this.spotLabelView.setTag(null);
        // Slots 44 to 47; they must be assigned before the setContainedBinding calls below, which
        // read these fields.
        this.copyrightView = (WidgetCopyrightViewBinding) bindings[44];
        this.highwayIntersectionInfo = (LayoutHighwayIntersectionInfoBinding) bindings[45];
        this.turnByTurn = (LayoutTurnByTurnBinding) bindings[46];
        this.miniVelocity = (WidgetMiniVelocityBinding) bindings[47];
        // Each include is made a child of this binding: a rebind it asks for is passed up to this
        // binding, whose pass then runs executeBindingsOn for it, so the includes' rebinds follow
        // this binding's passes.
        setContainedBinding(this.badgeView);
        setContainedBinding(this.navigationBoardInfoView);
        setContainedBinding(this.naviBoardInfoViewLeft);
        setContainedBinding(this.guideListButton);
        setContainedBinding(this.parkingLotLabelLayout);
        setContainedBinding(this.balloonView);
        setContainedBinding(this.regulationListView);
        setContainedBinding(this.regulationLayout);
        setContainedBinding(this.pedestrianMapView);
        setContainedBinding(this.regulationView);
        setContainedBinding(this.compassView);
        setContainedBinding(this.currentTimeView);
        setContainedBinding(this.forkView);
        setContainedBinding(this.alertView);
        setContainedBinding(this.safetyLayer);
        setContainedBinding(this.firstIcon);
        setContainedBinding(this.tollSummaryView);
        setContainedBinding(this.warningView);
        setContainedBinding(this.detourRouteView);
        setContainedBinding(this.typicalView);
        setContainedBinding(this.speedLimitBoard);
        setContainedBinding(this.simpleView);
        setContainedBinding(this.rerouteSuggestView);
        setContainedBinding(this.congestionLayout);
        setContainedBinding(this.signpostView);
        setContainedBinding(this.copyrightView);
        setContainedBinding(this.highwayIntersectionInfo);
        setContainedBinding(this.turnByTurn);
        setContainedBinding(this.miniVelocity);
        setContainedBinding(this.intersectionLargeImageExpandInfo);
        // Tags the root with this binding, so looking the binding up from the root view finds this
        // instance.
        setRootTag(root);
        // Callback id 1; onItemClick ignores the id. Created once and never replaced, so setting
        // it on naviBoardInfoViewLeft during a full pass is enough.
        mCallback1 = new ItemClickListener(this, 1);
        // Last step, after every field and mCallback1 exist: marks everything dirty and asks for
        // the first pass.
        invalidateAll();
    }

    /**
     * Forces the next pass to resend every model to every include, and to apply the constant
     * visibility values and the click listener as well.
     */
    @Override
    public final void invalidateAll() {
        // Replaces any bits already set instead of adding to them; nothing is lost, since bit 43
        // alone makes every branch of executeBindings run.
        synchronized(this) {
                // The last flag is part of every mask in executeBindings.
                mDirtyFlags = 0x80000000000L;
        }
        // Includes are invalidated too, because this binding only pushes models into them; which
        // of their own views they refresh is decided by their own dirty bits when
        // executeBindingsOn runs them.
        badgeView.invalidateAll();
        navigationBoardInfoView.invalidateAll();
        naviBoardInfoViewLeft.invalidateAll();
        guideListButton.invalidateAll();
        parkingLotLabelLayout.invalidateAll();
        balloonView.invalidateAll();
        regulationListView.invalidateAll();
        regulationLayout.invalidateAll();
        pedestrianMapView.invalidateAll();
        regulationView.invalidateAll();
        compassView.invalidateAll();
        currentTimeView.invalidateAll();
        forkView.invalidateAll();
        alertView.invalidateAll();
        safetyLayer.invalidateAll();
        firstIcon.invalidateAll();
        tollSummaryView.invalidateAll();
        warningView.invalidateAll();
        detourRouteView.invalidateAll();
        typicalView.invalidateAll();
        speedLimitBoard.invalidateAll();
        simpleView.invalidateAll();
        rerouteSuggestView.invalidateAll();
        congestionLayout.invalidateAll();
        signpostView.invalidateAll();
        copyrightView.invalidateAll();
        highwayIntersectionInfo.invalidateAll();
        turnByTurn.invalidateAll();
        miniVelocity.invalidateAll();
        intersectionLargeImageExpandInfo.invalidateAll();
        // Asks for the pass instead of running it, so several setter calls made before it runs are
        // bound together.
        requestRebind();
    }

    /**
     * Reports whether a pass would have work, either in this binding's bits or in any include.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits of stored-only models that no branch of
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked one by one in the same fixed order used elsewhere; the first one with
        // work ends the check.
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        if (navigationBoardInfoView.hasPendingBindings()) {
            return true;
        }
        if (naviBoardInfoViewLeft.hasPendingBindings()) {
            return true;
        }
        if (guideListButton.hasPendingBindings()) {
            return true;
        }
        if (parkingLotLabelLayout.hasPendingBindings()) {
            return true;
        }
        if (balloonView.hasPendingBindings()) {
            return true;
        }
        if (regulationListView.hasPendingBindings()) {
            return true;
        }
        if (regulationLayout.hasPendingBindings()) {
            return true;
        }
        if (pedestrianMapView.hasPendingBindings()) {
            return true;
        }
        if (regulationView.hasPendingBindings()) {
            return true;
        }
        if (compassView.hasPendingBindings()) {
            return true;
        }
        if (currentTimeView.hasPendingBindings()) {
            return true;
        }
        if (forkView.hasPendingBindings()) {
            return true;
        }
        if (alertView.hasPendingBindings()) {
            return true;
        }
        if (safetyLayer.hasPendingBindings()) {
            return true;
        }
        if (firstIcon.hasPendingBindings()) {
            return true;
        }
        if (tollSummaryView.hasPendingBindings()) {
            return true;
        }
        if (warningView.hasPendingBindings()) {
            return true;
        }
        if (detourRouteView.hasPendingBindings()) {
            return true;
        }
        if (typicalView.hasPendingBindings()) {
            return true;
        }
        if (speedLimitBoard.hasPendingBindings()) {
            return true;
        }
        if (simpleView.hasPendingBindings()) {
            return true;
        }
        if (rerouteSuggestView.hasPendingBindings()) {
            return true;
        }
        if (congestionLayout.hasPendingBindings()) {
            return true;
        }
        if (signpostView.hasPendingBindings()) {
            return true;
        }
        if (copyrightView.hasPendingBindings()) {
            return true;
        }
        if (highwayIntersectionInfo.hasPendingBindings()) {
            return true;
        }
        if (turnByTurn.hasPendingBindings()) {
            return true;
        }
        if (miniVelocity.hasPendingBindings()) {
            return true;
        }
        if (intersectionLargeImageExpandInfo.hasPendingBindings()) {
            return true;
        }
        // Reached only when no bit is set here and all 30 includes report nothing pending.
        return false;
    }

    /**
     * Sets the owner on this binding first, then on each include, so LiveData bound inside the
     * includes follows the same owner; a null owner is handed on to all of them alike.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        badgeView.setLifecycleOwner(lifecycleOwner);
        navigationBoardInfoView.setLifecycleOwner(lifecycleOwner);
        naviBoardInfoViewLeft.setLifecycleOwner(lifecycleOwner);
        guideListButton.setLifecycleOwner(lifecycleOwner);
        parkingLotLabelLayout.setLifecycleOwner(lifecycleOwner);
        balloonView.setLifecycleOwner(lifecycleOwner);
        regulationListView.setLifecycleOwner(lifecycleOwner);
        regulationLayout.setLifecycleOwner(lifecycleOwner);
        pedestrianMapView.setLifecycleOwner(lifecycleOwner);
        regulationView.setLifecycleOwner(lifecycleOwner);
        compassView.setLifecycleOwner(lifecycleOwner);
        currentTimeView.setLifecycleOwner(lifecycleOwner);
        forkView.setLifecycleOwner(lifecycleOwner);
        alertView.setLifecycleOwner(lifecycleOwner);
        safetyLayer.setLifecycleOwner(lifecycleOwner);
        firstIcon.setLifecycleOwner(lifecycleOwner);
        tollSummaryView.setLifecycleOwner(lifecycleOwner);
        warningView.setLifecycleOwner(lifecycleOwner);
        detourRouteView.setLifecycleOwner(lifecycleOwner);
        typicalView.setLifecycleOwner(lifecycleOwner);
        speedLimitBoard.setLifecycleOwner(lifecycleOwner);
        simpleView.setLifecycleOwner(lifecycleOwner);
        rerouteSuggestView.setLifecycleOwner(lifecycleOwner);
        congestionLayout.setLifecycleOwner(lifecycleOwner);
        signpostView.setLifecycleOwner(lifecycleOwner);
        copyrightView.setLifecycleOwner(lifecycleOwner);
        highwayIntersectionInfo.setLifecycleOwner(lifecycleOwner);
        turnByTurn.setLifecycleOwner(lifecycleOwner);
        miniVelocity.setLifecycleOwner(lifecycleOwner);
        intersectionLargeImageExpandInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: the super call registers zero observable fields, so there is no field id of
     * this binding to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void refreshBindings() {
        // Evaluates every model again on the next binding pass.
        invalidateAll();
    }

    @Override
    public final void cancelAll() {
        // Drops the changes not yet bound; the views keep what they show.
        synchronized(this) {
            // Only this binding's bits are cleared; includes keep their own pending work, and a
            // pass that runs afterwards skips every model branch but still executes the includes.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void clearBindings() {
        // Stops listening to every observable this binding and its includes registered.
        unbind();
    }

    /**
     * Pattern shared by every set* method: store first, then set the bit under the lock, so a pass
     * that takes the bit always finds the new model; notifyPropertyChanged tells observers of this
     * binding, and requestRebind asks for a pass. Bit 0 is tested by no branch, so this call's
     * only effect on screen is a pass over the includes.
     */
    @Override
    public final void setSignalModel(@Nullable SignalViewModel signalModel) {
        this.mSignalModel = signalModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.signalModel);
        super.requestRebind();
    }

    /**
     * Bit 1. Its branch mask, 0x80000000002, is this bit ORed with bit 43, so the road type is
     * resent after this call or after any full invalidation.
     */
    @Override
    public final void setRoadCategoryModel(@Nullable CarRoadCategoryState roadCategoryModel) {
        this.mRoadCategoryModel = roadCategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.roadCategoryModel);
        super.requestRebind();
    }

    /**
     * Bit 2. pedestrianMapView gets this model through setPlanDetail and intersectionNameModel
     * through setPlanItem; the two branches are independent, so setting one resends only that
     * part.
     */
    @Override
    public final void setDistanceDifferenceModel(@Nullable DistanceDifferenceGuidance distanceDifferenceModel) {
        this.mDistanceDifferenceModel = distanceDifferenceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.distanceDifferenceModel);
        super.requestRebind();
    }

    /**
     * Bit 3. A single model reference is handed to three includes in one branch; passing null
     * hands null to all three.
     */
    @Override
    public final void setGuidePointModel(@Nullable GuidePointViewModel guidePointModel) {
        this.mGuidePointModel = guidePointModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.guidePointModel);
        super.requestRebind();
    }

    /**
     * Bit 4. rerouteSuggestView and typicalView both receive this model, under different setter
     * names, in one branch.
     */
    @Override
    public final void setRealtimeRerouteModel(@Nullable RealtimeCynoFenViewModel realtimeRerouteModel) {
        this.mRealtimeRerouteModel = realtimeRerouteModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.realtimeRerouteModel);
        super.requestRebind();
    }

    /**
     * Bit 5 is set but tested by no branch; the call still notifies observers and causes a pass
     * that runs the includes' own pending bindings.
     */
    @Override
    public final void setMapScrollMenuModel(@Nullable MapScrollMenuViewModel mapScrollMenuModel) {
        this.mMapScrollMenuModel = mapScrollMenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.mapScrollMenuModel);
        super.requestRebind();
    }

    /**
     * Bit 6 (0x40). With only this call since the last pass, dirtyFlags is 0x40, and 0x40 &
     * 0x80000000040 is non-zero, so setGuidanceData is the only model branch that runs.
     */
    @Override
    public final void setMediumNameModel(@Nullable MediumNameGuidance mediumNameModel) {
        this.mMediumNameModel = mediumNameModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.mediumNameModel);
        super.requestRebind();
    }

    /**
     * Bit 7. naviBoardInfoViewLeft takes models from five setters of this class plus the click
     * listener, each arriving in its own branch.
     */
    @Override
    public final void setRoadNameModel(@Nullable RoadNameViewModel roadNameModel) {
        this.mRoadNameModel = roadNameModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.roadNameModel);
        super.requestRebind();
    }

    /**
     * Bit 8; like the other naviBoardInfoViewLeft inputs, it reaches the include before
     * executeBindingsOn(naviBoardInfoViewLeft) runs, in the same pass.
     */
    @Override
    public final void setRouteSpotModel(@Nullable GoalViaListViewModel routeSpotModel) {
        this.mRouteSpotModel = routeSpotModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.routeSpotModel);
        super.requestRebind();
    }

    /**
     * Bit 9. One model for two includes; pedestrianMapView also takes distanceDifferenceModel, so
     * it may hold models set at different times.
     */
    @Override
    public final void setIntersectionNameModel(@Nullable IntersectionNameGuidance intersectionNameModel) {
        this.mIntersectionNameModel = intersectionNameModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.intersectionNameModel);
        super.requestRebind();
    }

    /**
     * Bit 10 is tested by no branch, so a lane model set here changes nothing on screen by itself;
     * it only triggers the pass over the includes.
     */
    @Override
    public final void setLaneModel(@Nullable LaneGuidance laneModel) {
        this.mLaneModel = laneModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.laneModel);
        super.requestRebind();
    }

    /**
     * Bit 11 (0x800); its branch mask is 0x80000000800.
     */
    @Override
    public final void setRecentDistanceGuidance(@Nullable RecentDistanceGuidance recentDistanceGuidance) {
        this.mRecentDistanceGuidance = recentDistanceGuidance;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.recentDistanceGuidance);
        super.requestRebind();
    }

    /**
     * Bit 12 (0x1000). The vics model is a MapTimeMenuViewModel, the type congestionLayout's
     * setter takes.
     */
    @Override
    public final void setVicsModel(@Nullable MapTimeMenuViewModel vicsModel) {
        this.mVicsModel = vicsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.vicsModel);
        super.requestRebind();
    }

    /**
     * Bit 13. Besides the rebind, onItemClick reads mGuidanceModel directly, so from this call on
     * a tap on naviBoardInfoViewLeft goes to the new model even before the pass runs; null makes
     * taps do nothing.
     */
    @Override
    public final void setGuidanceModel(@Nullable GuidanceViewModel guidanceModel) {
        this.mGuidanceModel = guidanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.guidanceModel);
        super.requestRebind();
    }

    /**
     * Bit 14 (0x4000). The include named guideListButton is the one fed with the zoom-control
     * model.
     */
    @Override
    public final void setMapZoomControlModel(@Nullable MapZoomControlViewModel mapZoomControlModel) {
        this.mMapZoomControlModel = mapZoomControlModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.mapZoomControlModel);
        super.requestRebind();
    }

    /**
     * Bit 15 (0x8000); currentTimeView is re-fed only when this bit or bit 43 is set.
     */
    @Override
    public final void setCurrentTimeModel(@Nullable CurrentTimeViewModel currentTimeModel) {
        this.mCurrentTimeModel = currentTimeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.currentTimeModel);
        super.requestRebind();
    }

    /**
     * Bit 16 (0x10000). BackgroundModel goes to simpleView through setRightState.
     */
    @Override
    public final void setBgModel(@Nullable BackgroundModel bgModel) {
        this.mBgModel = bgModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.bgModel);
        super.requestRebind();
    }

    /**
     * Bit 17 (0x20000); another of naviBoardInfoViewLeft's inputs.
     */
    @Override
    public final void setEtaModel(@Nullable EtaModel etaModel) {
        this.mEtaModel = etaModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.etaModel);
        super.requestRebind();
    }

    /**
     * Bit 18 (0x40000); in executeBindings its mask is 0x80000040000.
     */
    @Override
    public final void setGuideImageTargetModel(@Nullable GuideImageSourceTarget guideImageTargetModel) {
        this.mGuideImageTargetModel = guideImageTargetModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.guideImageTargetModel);
        super.requestRebind();
    }

    /**
     * Bit 19 (0x80000); regulationLayout gets this model, and on full passes also its constant
     * visibility setting.
     */
    @Override
    public final void setHighwayTargetNameModel(@Nullable HighwayTargetNameGuidance highwayTargetNameModel) {
        this.mHighwayTargetNameModel = highwayTargetNameModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.highwayTargetNameModel);
        super.requestRebind();
    }

    /**
     * Bit 20 (0x100000), tested by no branch; calling it still notifies observers of
     * laneInfoModel.
     */
    @Override
    public final void setLaneInfoModel(@Nullable LaneInfoGuidance laneInfoModel) {
        this.mLaneInfoModel = laneInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.laneInfoModel);
        super.requestRebind();
    }

    /**
     * Bit 21 (0x200000), tested by no branch; like the other stored-only setters it still sends a
     * property-change notice.
     */
    @Override
    public final void setMediumTextModel(@Nullable MediumTextGuidance mediumTextModel) {
        this.mMediumTextModel = mediumTextModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.mediumTextModel);
        super.requestRebind();
    }

    /**
     * Bit 22 (0x400000). Its mask is 0x80000400000, that is 0x400000 plus 0x80000000000.
     */
    @Override
    public final void setNextTargetNameModel(@Nullable NextTargetNameGuidance nextTargetNameModel) {
        this.mNextTargetNameModel = nextTargetNameModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.nextTargetNameModel);
        super.requestRebind();
    }

    /**
     * Bit 23 (0x800000); the counter model is the only input turnByTurn gets.
     */
    @Override
    public final void setCounterModel(@Nullable CounterModel counterModel) {
        this.mCounterModel = counterModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.counterModel);
        super.requestRebind();
    }

    /**
     * Bit 24 (0x1000000), tested by no branch.
     */
    @Override
    public final void setIntersectionImageModel(@Nullable IntersectionImageViewModel intersectionImageModel) {
        this.mIntersectionImageModel = intersectionImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.intersectionImageModel);
        super.requestRebind();
    }

    /**
     * Bit 25 (0x2000000), tested by no branch.
     */
    @Override
    public final void setNextTargetNameSmallModel(@Nullable NextTargetGuidanceSmall nextTargetNameSmallModel) {
        this.mNextTargetNameSmallModel = nextTargetNameSmallModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.nextTargetNameSmallModel);
        super.requestRebind();
    }

    /**
     * Bit 26 (0x4000000); firstIcon's only input.
     */
    @Override
    public final void setTopAreaDistanceModel(@Nullable TopAreaDistanceGuidance topAreaDistanceModel) {
        this.mTopAreaDistanceModel = topAreaDistanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.topAreaDistanceModel);
        super.requestRebind();
    }

    /**
     * Bit 27 (0x8000000); one branch feeds both naviBoardInfoViewLeft and miniVelocity.
     */
    @Override
    public final void setVelocityModel(@Nullable VelocityViewModel velocityModel) {
        this.mVelocityModel = velocityModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.velocityModel);
        super.requestRebind();
    }

    /**
     * Bit 28 (0x10000000); highwayIntersectionInfo's badge input through setSearchState.
     */
    @Override
    public final void setBadgeModel(@Nullable BadgeModel badgeModel) {
        this.mBadgeModel = badgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.badgeModel);
        super.requestRebind();
    }

    /**
     * Bit 29 (0x20000000); detourRouteView's only input.
     */
    @Override
    public final void setDetourRouteModel(@Nullable DetourRouteViewModel detourRouteModel) {
        this.mDetourRouteModel = detourRouteModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.detourRouteModel);
        super.requestRebind();
    }

    /**
     * Bit 30 (0x40000000); compassView's only input.
     */
    @Override
    public final void setMapCompassModel(@Nullable MapCompassViewModel mapCompassModel) {
        this.mMapCompassModel = mapCompassModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.mapCompassModel);
        super.requestRebind();
    }

    /**
     * Bit 31 (0x80000000), the last bit below 2^32; bits 32 to 43 need mDirtyFlags to be a long.
     */
    @Override
    public final void setTyphoonViewModel(@Nullable GuideImageSourceNormal typhoonViewModel) {
        this.mTyphoonViewModel = typhoonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.typhoonViewModel);
        super.requestRebind();
    }

    /**
     * Bit 32 (0x100000000). signpostView takes three models in three branches; this one goes to
     * setRouteState.
     */
    @Override
    public final void setRouteState(@Nullable GuideImageSourceSignboard routeState) {
        this.mRouteState = routeState;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.routeState);
        super.requestRebind();
    }

    /**
     * Bit 33 (0x200000000), tested by no branch.
     */
    @Override
    public final void setRouteModel(@Nullable RouteViewModel routeModel) {
        this.mRouteModel = routeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.routeModel);
        super.requestRebind();
    }

    /**
     * Bit 34 (0x400000000); intersectionLargeImageExpandInfo's header input, in a branch separate
     * from its title model.
     */
    @Override
    public final void setSignboardModel(@Nullable SignboardViewModel signboardModel) {
        this.mSignboardModel = signboardModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.signboardModel);
        super.requestRebind();
    }

    /**
     * Bit 35 (0x800000000); speedLimitBoard's only input.
     */
    @Override
    public final void setSpeedLimitModel(@Nullable SpeedLimitViewModel speedLimitModel) {
        this.mSpeedLimitModel = speedLimitModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.speedLimitModel);
        super.requestRebind();
    }

    /**
     * Bit 36 (0x1000000000); the DisplayModeViewModel reaches signpostView, not compassView.
     */
    @Override
    public final void setCompassViewModel(@Nullable DisplayModeViewModel compassViewModel) {
        this.mCompassViewModel = compassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.compassViewModel);
        super.requestRebind();
    }

    @Override
    public final void setMapPartsModel(@Nullable MapPartsViewModel mapPartsModel) {
        this.mMapPartsModel = mapPartsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(com.sysazo.local.navitimedrive.BR.mapPartsModel);
        super.requestRebind();
    }

    /**
     * Bit 38. Unlike the set* methods, the bind* methods send no property-change notice and have
     * no branch in setVariable, so only direct calls update them.
     */
    @Override
    public final void bindTimer(@Nullable NextTargetDistanceGuidance nextTargetDistanceModel) {
        this.mNextTargetDistanceModel = nextTargetDistanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 39, tested by no branch; the call only stores the model and asks for a pass.
     */
    @Override
    public final void bindCamera(@Nullable TargetLaneGuidance targetLaneModel) {
        this.mTargetLaneModel = targetLaneModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 40, tested by no branch.
     */
    @Override
    public final void bindGuideView(@Nullable GuideListViewModel guideListModel) {
        this.mGuideListModel = guideListModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 41; combined with bit 43 it forms the mask 0xa0000000000, that is 0x20000000000 plus
     * 0x80000000000.
     */
    @Override
    public final void bindDistrictName(@Nullable DistrictNameGuidance districtNameModel) {
        this.mDistrictNameModel = districtNameModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        super.requestRebind();
    }

    /**
     * Bit 42, the highest model bit, tested by no branch.
     */
    @Override
    public final void bindRoute(@Nullable EvvoToViewModel evvoToModel) {
        this.mEvvoToModel = evvoToModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        super.requestRebind();
    }

    /**
     * Applies pending changes: copies and clears the bits, runs one branch per model whose bit (or
     * bit 43) is set, then runs each include's pending bindings. The order matters: the includes
     * must receive their models before executeBindingsOn, or they would bind the old values and
     * need another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a setter called during the
        // branches below sets a bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after setRoadCategoryModel alone, dirtyFlags is 0x2; 0x2 & 0x80000000002 is
        // 0x2, so this branch runs, while the other model branches see 0 because bit 43 is clear.
        if ((dirtyFlags & 0x80000000002L) != 0) {
            CarRoadCategoryState roadCategoryModel = this.mRoadCategoryModel;
            this.navigationBoardInfoView.setRoadTypeItem(roadCategoryModel);
        }
        if ((dirtyFlags & 0x80000000004L) != 0) {
            DistanceDifferenceGuidance distanceDifferenceModel = this.mDistanceDifferenceModel;
            this.pedestrianMapView.setPlanDetail(distanceDifferenceModel);
        }
        // The field is read once into a local, and that one reference goes to all three includes.
        if ((dirtyFlags & 0x80000000008L) != 0) {
            GuidePointViewModel guidePointModel = this.mGuidePointModel;
            this.regulationListView.setViewModel(guidePointModel);
            this.safetyLayer.setViewModel(guidePointModel);
            this.tollSummaryView.setViewModel(guidePointModel);
        }
        if ((dirtyFlags & 0x80000000010L) != 0) {
            RealtimeCynoFenViewModel realtimeRerouteModel = this.mRealtimeRerouteModel;
            this.rerouteSuggestView.setReroute(realtimeRerouteModel);
            this.typicalView.setGuideState(realtimeRerouteModel);
        }
        if ((dirtyFlags & 0x80000000040L) != 0) {
            MediumNameGuidance mediumNameModel = this.mMediumNameModel;
            this.highwayIntersectionInfo.setGuidanceData(mediumNameModel);
        }
        // naviBoardInfoViewLeft's inputs are spread over several branches (mode, style, item,
        // listener, detail and state); each can run alone, and all of them run before
        // executeBindingsOn(naviBoardInfoViewLeft).
        if ((dirtyFlags & 0x80000000080L) != 0) {
            RoadNameViewModel roadNameModel = this.mRoadNameModel;
            this.naviBoardInfoViewLeft.setMode(roadNameModel);
        }
        if ((dirtyFlags & 0x80000000100L) != 0) {
            GoalViaListViewModel routeSpotModel = this.mRouteSpotModel;
            this.naviBoardInfoViewLeft.setStyle(routeSpotModel);
        }
        // Mask is bit 43 alone, so this runs only on the first pass and after invalidateAll or
        // refreshBindings, never on an ordinary setter call.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // The intersection names' one-line setting, as the other bindings that include them give it.
            this.parkingLotLabelLayout.setVisibility(1);
            this.regulationLayout.setVisibility(1);
        }
        if ((dirtyFlags & 0x80000000200L) != 0) {
            IntersectionNameGuidance intersectionNameModel = this.mIntersectionNameModel;
            this.pedestrianMapView.setPlanItem(intersectionNameModel);
            this.forkView.setGuidePoint(intersectionNameModel);
        }
        if ((dirtyFlags & 0x80000000800L) != 0) {
            RecentDistanceGuidance recentDistanceGuidance = this.mRecentDistanceGuidance;
            this.regulationView.setState(recentDistanceGuidance);
        }
        if ((dirtyFlags & 0x80000001000L) != 0) {
            MapTimeMenuViewModel vicsModel = this.mVicsModel;
            this.congestionLayout.setVicsModel(vicsModel);
        }
        if ((dirtyFlags & 0x80000002000L) != 0) {
            GuidanceViewModel guidanceModel = this.mGuidanceModel;
            this.naviBoardInfoViewLeft.setItem(guidanceModel);
        }
        // Same bit-43-only mask: the listener is attached on full passes, and since mCallback1
        // never changes, other passes need not repeat it.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            this.naviBoardInfoViewLeft.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x80000004000L) != 0) {
            MapZoomControlViewModel mapZoomControlModel = this.mMapZoomControlModel;
            this.guideListButton.setZoomData(mapZoomControlModel);
        }
        if ((dirtyFlags & 0x80000008000L) != 0) {
            CurrentTimeViewModel currentTimeModel = this.mCurrentTimeModel;
            this.currentTimeView.setTimeInfo(currentTimeModel);
        }
        if ((dirtyFlags & 0x80000010000L) != 0) {
            BackgroundModel bgModel = this.mBgModel;
            this.simpleView.setRightState(bgModel);
        }
        if ((dirtyFlags & 0x80000020000L) != 0) {
            EtaModel etaModel = this.mEtaModel;
            this.naviBoardInfoViewLeft.setDetail(etaModel);
        }
        // guideImageTargetModel reaches two includes in one branch;
        // intersectionLargeImageExpandInfo's other input, signboardModel, has its own branch
        // further down.
        if ((dirtyFlags & 0x80000040000L) != 0) {
            GuideImageSourceTarget guideImageTargetModel = this.mGuideImageTargetModel;
            this.highwayIntersectionInfo.setRouteInfo(guideImageTargetModel);
            this.intersectionLargeImageExpandInfo.setTitleModel(guideImageTargetModel);
        }
        if ((dirtyFlags & 0x80000080000L) != 0) {
            HighwayTargetNameGuidance highwayTargetNameModel = this.mHighwayTargetNameModel;
            this.regulationLayout.setViewModel(highwayTargetNameModel);
        }
        if ((dirtyFlags & 0x80000400000L) != 0) {
            NextTargetNameGuidance nextTargetNameModel = this.mNextTargetNameModel;
            this.parkingLotLabelLayout.setViewModel(nextTargetNameModel);
        }
        if ((dirtyFlags & 0x80000800000L) != 0) {
            CounterModel counterModel = this.mCounterModel;
            this.turnByTurn.setOverlayModel(counterModel);
        }
        // Mask 0x80004000000 is 0x4000000 (bit 26) plus bit 43.
        if ((dirtyFlags & 0x80004000000L) != 0) {
            TopAreaDistanceGuidance topAreaDistanceModel = this.mTopAreaDistanceModel;
            this.firstIcon.setGuidePointInfo(topAreaDistanceModel);
        }
        if ((dirtyFlags & 0x80008000000L) != 0) {
            VelocityViewModel velocityModel = this.mVelocityModel;
            this.naviBoardInfoViewLeft.setState(velocityModel);
            this.miniVelocity.setModel(velocityModel);
        }
        // 0x84000000000 is 0x4000000000 (bit 38, bindTimer) plus bit 43. The masks are not in bit
        // order, but each branch is independent, so branch order affects only which include setter
        // is called first.
        if ((dirtyFlags & 0x84000000000L) != 0) {
            NextTargetDistanceGuidance nextTargetDistanceModel = this.mNextTargetDistanceModel;
            this.alertView.setGuidePointInfo(nextTargetDistanceModel);
        }
        if ((dirtyFlags & 0x80010000000L) != 0) {
            BadgeModel badgeModel = this.mBadgeModel;
            this.highwayIntersectionInfo.setSearchState(badgeModel);
        }
        if ((dirtyFlags & 0x80020000000L) != 0) {
            DetourRouteViewModel detourRouteModel = this.mDetourRouteModel;
            this.detourRouteView.setDetourInfo(detourRouteModel);
        }
        if ((dirtyFlags & 0x80040000000L) != 0) {
            MapCompassViewModel mapCompassModel = this.mMapCompassModel;
            this.compassView.setCompassState(mapCompassModel);
        }
        // signpostView gets its three models from three branches (bits 31, 32 and 36); a change to
        // one resends only that model.
        if ((dirtyFlags & 0x80080000000L) != 0) {
            GuideImageSourceNormal typhoonViewModel = this.mTyphoonViewModel;
            this.signpostView.setTyphoonViewModel(typhoonViewModel);
        }
        if ((dirtyFlags & 0x80100000000L) != 0) {
            GuideImageSourceSignboard routeState = this.mRouteState;
            this.signpostView.setRouteState(routeState);
        }
        if ((dirtyFlags & 0x80400000000L) != 0) {
            SignboardViewModel signboardModel = this.mSignboardModel;
            this.intersectionLargeImageExpandInfo.setHeaderModel(signboardModel);
        }
        if ((dirtyFlags & 0x80800000000L) != 0) {
            SpeedLimitViewModel speedLimitModel = this.mSpeedLimitModel;
            this.speedLimitBoard.setSpeedLimit(speedLimitModel);
        }
        if ((dirtyFlags & 0x81000000000L) != 0) {
            DisplayModeViewModel compassViewModel = this.mCompassViewModel;
            this.signpostView.setCompassViewModel(compassViewModel);
        }
        if ((dirtyFlags & 0x82000000000L) != 0) {
            MapPartsViewModel mapPartsModel = this.mMapPartsModel;
            this.copyrightView.setModel(mapPartsModel);
        }
        // 0xa0000000000 is 0x20000000000 (bit 41, bindDistrictName) plus 0x80000000000; with
        // dirtyFlags 0x20000000000 this is the only model branch that runs.
        if ((dirtyFlags & 0xa0000000000L) != 0) {
            DistrictNameGuidance districtNameModel = this.mDistrictNameModel;
            this.highwayIntersectionInfo.setNaviState(districtNameModel);
        }
        // Includes run after receiving their models above, so they bind the new values in this
        // same pass.
        // badgeView (row_guide_list_highway_item) is given no model: no model of this screen holds the GuideListItem it takes.
        executeBindingsOn(badgeView);
        executeBindingsOn(navigationBoardInfoView);
        executeBindingsOn(naviBoardInfoViewLeft);
        executeBindingsOn(guideListButton);
        executeBindingsOn(parkingLotLabelLayout);
        executeBindingsOn(balloonView);
        executeBindingsOn(regulationListView);
        executeBindingsOn(regulationLayout);
        executeBindingsOn(pedestrianMapView);
        executeBindingsOn(regulationView);
        executeBindingsOn(compassView);
        executeBindingsOn(currentTimeView);
        executeBindingsOn(forkView);
        executeBindingsOn(alertView);
        executeBindingsOn(safetyLayer);
        executeBindingsOn(firstIcon);
        executeBindingsOn(tollSummaryView);
        executeBindingsOn(warningView);
        executeBindingsOn(detourRouteView);
        executeBindingsOn(typicalView);
        executeBindingsOn(speedLimitBoard);
        executeBindingsOn(simpleView);
        executeBindingsOn(rerouteSuggestView);
        executeBindingsOn(congestionLayout);
        executeBindingsOn(signpostView);
        executeBindingsOn(copyrightView);
        executeBindingsOn(highwayIntersectionInfo);
        executeBindingsOn(turnByTurn);
        executeBindingsOn(miniVelocity);
        // Last of the 30; the include list here matches invalidateAll, hasPendingBindings,
        // setLifecycleOwner and the setContainedBinding calls, and a new include must be added to
        // all of them.
        executeBindingsOn(intersectionLargeImageExpandInfo);
    }
    /* flag mapping
        flag 0 (0x1L): signalModel (stored only)
        flag 1 (0x2L): roadCategoryModel -> navigationBoardInfoView.setRoadTypeItem
        flag 2 (0x4L): distanceDifferenceModel -> pedestrianMapView.setPlanDetail
        flag 3 (0x8L): guidePointModel -> regulationListView.setViewModel, safetyLayer.setViewModel, tollSummaryView.setViewModel
        flag 4 (0x10L): realtimeRerouteModel -> rerouteSuggestView.setReroute, typicalView.setGuideState
        flag 5 (0x20L): mapScrollMenuModel (stored only)
        flag 6 (0x40L): mediumNameModel -> highwayIntersectionInfo.setGuidanceData
        flag 7 (0x80L): roadNameModel -> naviBoardInfoViewLeft.setMode
        flag 8 (0x100L): routeSpotModel -> naviBoardInfoViewLeft.setStyle
        flag 9 (0x200L): intersectionNameModel -> pedestrianMapView.setPlanItem, forkView.setGuidePoint
        flag 10 (0x400L): laneModel (stored only)
        flag 11 (0x800L): recentDistanceGuidance -> regulationView.setState
        flag 12 (0x1000L): vicsModel -> congestionLayout.setVicsModel
        flag 13 (0x2000L): guidanceModel -> naviBoardInfoViewLeft.setItem
        flag 14 (0x4000L): mapZoomControlModel -> guideListButton.setZoomData
        flag 15 (0x8000L): currentTimeModel -> currentTimeView.setTimeInfo
        flag 16 (0x10000L): bgModel -> simpleView.setRightState
        flag 17 (0x20000L): etaModel -> naviBoardInfoViewLeft.setDetail
        flag 18 (0x40000L): guideImageTargetModel -> highwayIntersectionInfo.setRouteInfo, intersectionLargeImageExpandInfo.setTitleModel
        flag 19 (0x80000L): highwayTargetNameModel -> regulationLayout.setViewModel
        flag 20 (0x100000L): laneInfoModel (stored only)
        flag 21 (0x200000L): mediumTextModel (stored only)
        flag 22 (0x400000L): nextTargetNameModel -> parkingLotLabelLayout.setViewModel
        flag 23 (0x800000L): counterModel -> turnByTurn.setOverlayModel
        flag 24 (0x1000000L): intersectionImageModel (stored only)
        flag 25 (0x2000000L): nextTargetNameSmallModel (stored only)
        flag 26 (0x4000000L): topAreaDistanceModel -> firstIcon.setGuidePointInfo
        flag 27 (0x8000000L): velocityModel -> naviBoardInfoViewLeft.setState, miniVelocity.setModel
        flag 28 (0x10000000L): badgeModel -> highwayIntersectionInfo.setSearchState
        flag 29 (0x20000000L): detourRouteModel -> detourRouteView.setDetourInfo
        flag 30 (0x40000000L): mapCompassModel -> compassView.setCompassState
        flag 31 (0x80000000L): typhoonViewModel -> signpostView.setTyphoonViewModel
        flag 32 (0x100000000L): routeState -> signpostView.setRouteState
        flag 33 (0x200000000L): routeModel (stored only)
        flag 34 (0x400000000L): signboardModel -> intersectionLargeImageExpandInfo.setHeaderModel
        flag 35 (0x800000000L): speedLimitModel -> speedLimitBoard.setSpeedLimit
        flag 36 (0x1000000000L): compassViewModel -> signpostView.setCompassViewModel
        flag 37 (0x2000000000L): mapPartsModel -> copyrightView.setModel
        flag 38 (0x4000000000L): bindTimer -> alertView.setGuidePointInfo
        flag 39 (0x8000000000L): bindCamera (stored only)
        flag 40 (0x10000000000L): bindGuideView (stored only)
        flag 41 (0x20000000000L): bindDistrictName -> highwayIntersectionInfo.setNaviState
        flag 42 (0x40000000000L): bindRoute (stored only)
        flag 43 (0x80000000000L): invalidate all
    flag mapping end*/

    /** The foot's tap opens the map menu; with no guidance model the tap is dropped. */
    @Override
    public final void onItemClick(int callbackId, View view) {
        // Reads the field once, so the null check and the call use the same reference even if
        // setGuidanceModel runs meanwhile; callbackId and view are not consulted, so every
        // callback routed here gives the same action.
        GuidanceViewModel guidanceModel = mGuidanceModel;
        if (guidanceModel != null) {
            guidanceModel.onClickMapMenu();
        }
    }

    /**
     * Routes a variable id to its set* setter; the ids are compared one by one, and the bind*
     * methods have no branch. A variable of the wrong type throws ClassCastException at the cast,
     * while null passes the cast and clears that model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.signalModel == variableId) {
            setSignalModel((SignalViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.roadCategoryModel == variableId) {
            setRoadCategoryModel((CarRoadCategoryState) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceDifferenceModel == variableId) {
            setDistanceDifferenceModel((DistanceDifferenceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointModel == variableId) {
            setGuidePointModel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.realtimeRerouteModel == variableId) {
            setRealtimeRerouteModel((RealtimeCynoFenViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapScrollMenuModel == variableId) {
            setMapScrollMenuModel((MapScrollMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mediumNameModel == variableId) {
            setMediumNameModel((MediumNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.roadNameModel == variableId) {
            setRoadNameModel((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSpotModel == variableId) {
            setRouteSpotModel((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionNameModel == variableId) {
            setIntersectionNameModel((IntersectionNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.laneModel == variableId) {
            setLaneModel((LaneGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.recentDistanceGuidance == variableId) {
            setRecentDistanceGuidance((RecentDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.vicsModel == variableId) {
            setVicsModel((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidanceModel == variableId) {
            setGuidanceModel((GuidanceViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapZoomControlModel == variableId) {
            setMapZoomControlModel((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.currentTimeModel == variableId) {
            setCurrentTimeModel((CurrentTimeViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.bgModel == variableId) {
            setBgModel((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.etaModel == variableId) {
            setEtaModel((EtaModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideImageTargetModel == variableId) {
            setGuideImageTargetModel((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayTargetNameModel == variableId) {
            setHighwayTargetNameModel((HighwayTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.laneInfoModel == variableId) {
            setLaneInfoModel((LaneInfoGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mediumTextModel == variableId) {
            setMediumTextModel((MediumTextGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.nextTargetNameModel == variableId) {
            setNextTargetNameModel((NextTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.counterModel == variableId) {
            setCounterModel((CounterModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionImageModel == variableId) {
            setIntersectionImageModel((IntersectionImageViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.nextTargetNameSmallModel == variableId) {
            setNextTargetNameSmallModel((NextTargetGuidanceSmall) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.topAreaDistanceModel == variableId) {
            setTopAreaDistanceModel((TopAreaDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.velocityModel == variableId) {
            setVelocityModel((VelocityViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.badgeModel == variableId) {
            setBadgeModel((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detourRouteModel == variableId) {
            setDetourRouteModel((DetourRouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapCompassModel == variableId) {
            setMapCompassModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.typhoonViewModel == variableId) {
            setTyphoonViewModel((GuideImageSourceNormal) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeState == variableId) {
            setRouteState((GuideImageSourceSignboard) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeModel == variableId) {
            setRouteModel((RouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signboardModel == variableId) {
            setSignboardModel((SignboardViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedLimitModel == variableId) {
            setSpeedLimitModel((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.compassViewModel == variableId) {
            setCompassViewModel((DisplayModeViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapPartsModel == variableId) {
            setMapPartsModel((MapPartsViewModel) variable);
        }
        else {
            // Unknown id: nothing is stored, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }
}
