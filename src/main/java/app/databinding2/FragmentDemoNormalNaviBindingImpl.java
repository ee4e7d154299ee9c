/*
 * Turns the demo navigation view models into view state for a layout of 43 slots, many of which
 * hold included bindings. Each setter stores a model, sets one bit in mDirtyFlags and requests a
 * rebind. Observable fields read during a pass are registered under local ids 0 to 30, and a
 * change to one sets the bit of the same number through onFieldChange. executeBindings takes the
 * bits, derives visibility conditions by combining several of mapState's observables, pushes
 * values into views and included bindings, and finally runs each included binding's own pass. Taps
 * come back through onItemClick, which calls mapState.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BottomSheetBindings;
import app.adapters.ViewExtensionsKt;
import viewtags.BindingTags;
import androidx.core.content.ContextCompat;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.DistanceDifferenceGuidance;
import app.map.data.MapPartsViewModel;
import app.guidance3.OpenGuideListBindingAdapter;
import app.guidance3.GuidePointViewModel;
import app.guidance3.LaneInfoViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.SimulationViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.SignboardViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.IntersectionImageViewModel;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.LaneGuidance;
import app.guidance3.NextTargetGuidanceSmall;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.IntersectionNameGuidance;
import app.guidance3.MediumTextGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.RecentDistanceGuidance;
import app.guidance3.LaneInfoGuidance;
import app.layout.viewmodel.AbstractLayoutViewModel;
import app.longpress.ItemClickListener;
import app.map.data.BackgroundModel;
import app.guidance3.BadgeModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navi.demo.DemoNaviViewModel;
import navi.guidance.DisplayMode;
import navi.guidance.GuidanceViewModel;
import app.navigation.display.GoalViaListViewModel;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

public final class FragmentDemoNormalNaviBindingImpl extends FragmentDemoNormalNaviBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Built once in the static block and shared by all instances. mapBindings uses it to put each
     * included layout's binding into its slot, and the constructor casts those slots.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 43 view slots. Each setIncludes call gives the parent slot, the include
        // layout names, the slots their bindings occupy and the layout ids, all in matching order.
        // These slot numbers must match the casts in the constructor; for example, slot 17 is read
        // as WidgetCopyrightViewBinding.
        sIncludes = new IncludedLayouts(43);
        // Slot 0 is the root ConstraintLayout. Its four includes become mWidgetCopyrightView,
        // mGuideElevation, signBinding and titleBar.
        sIncludes.setIncludes(0, new String[] {"widget_copyright_view", "guide_elevation", "widget_guide_point_list", "widget_current_position_fab"}, new int[] {17, 21, 27, 33}, new int[] {R.layout.widget_copyright_view, R.layout.guide_elevation, R.layout.widget_guide_point_list, R.layout.widget_current_position_fab});
        // Slots 18 to 20 become junctionBinding, distanceBinding and speedBinding. The same three
        // layouts are included again under slot 9, where slots 28 to 30 become cautionBinding,
        // warningBinding and limitBinding.
        sIncludes.setIncludes(1, new String[] {"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name"}, new int[] {18, 19, 20}, new int[] {R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        sIncludes.setIncludes(2, new String[] {"layout_two_ahead_intersection_info"}, new int[] {22}, new int[] {R.layout.layout_two_ahead_intersection_info});
        sIncludes.setIncludes(3, new String[] {"widget_lane_info"}, new int[] {23}, new int[] {R.layout.widget_lane_info});
        sIncludes.setIncludes(4, new String[] {"widget_intersection_name", "widget_lane_info"}, new int[] {24, 25}, new int[] {R.layout.widget_intersection_name, R.layout.widget_lane_info});
        sIncludes.setIncludes(5, new String[] {"widget_guide_point_distance_indention_view"}, new int[] {26}, new int[] {R.layout.widget_guide_point_distance_indention_view});
        sIncludes.setIncludes(9, new String[] {"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name"}, new int[] {28, 29, 30}, new int[] {R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        sIncludes.setIncludes(10, new String[] {"widget_lane_info"}, new int[] {31}, new int[] {R.layout.widget_lane_info});
        // Slot 32, the include inside slot 11, is cast to TrafficInfoBinding2 and becomes
        // bottomBar.
        sIncludes.setIncludes(11, new String[] {"layout_expanded_next_intersection_info"}, new int[] {32}, new int[] {R.layout.layout_expanded_next_intersection_info});

        sIncludes.setIncludes(15, new String[] {"widget_route_simulation_parts"}, new int[] {39}, new int[] {R.layout.widget_route_simulation_parts});
        // Under slot 16, slots 34 to 38 become iconBinding, trafficBinding, pointBinding,
        // stateBinding and mWidgetRouteSimulation.
        sIncludes.setIncludes(16, new String[] {"widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view", "widget_speed_limit_view", "widget_route_simulation_demo_start_message"}, new int[] {34, 35, 36, 37, 38}, new int[] {R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view, R.layout.widget_speed_limit_view, R.layout.widget_route_simulation_demo_start_message});

        // Views with an id but no binding expression take slots 40 to 42; slot 42 is handed to the
        // base constructor as overlayView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal_navi_top_area_ratio, 40);
        sViewsWithIds.put(R.id.normal_navi_guide_image_ratio, 41);
        sViewsWithIds.put(R.id.footer_space, 42);

    }

    // Pending-change bits; the second word tracks derived conditions.
    public long mDirtyFlags = -1L;
    /**
     * No setter touches mDirtyFlags2. It is only zeroed, and the derived bits are ORed into the
     * local copy inside executeBindings, so they last for one pass. Both -1 start values are
     * replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * These included bindings are held only by this class, not by the base type. They are linked,
     * invalidated, given the lifecycle owner and executed together with the inherited ones.
     */
    public final WidgetCopyrightViewBinding mWidgetCopyrightView;
    public final ToggleBinding mGuideElevation;
    public final WidgetLaneInfoBinding mWidgetLaneInfo;
    public final WidgetRouteSimulationDemoStartMessageBinding mWidgetRouteSimulation;
    /**
     * Filled from slot 23, the widget_lane_info include under slot 3. It receives panelState as
     * its click handler in two different sections.
     */
    public final WidgetLaneInfoBinding mLayoutTwoAhead;
    /**
     * Shown only while mapControlsVisible is true, isScroll is false and the intersection image
     * model's visible field is true.
     */
    public final ConstraintLayout mContainer;
    /**
     * Faded in when mapControlsVisible is true and isScroll is false; its adapter also receives
     * mapState itself.
     */
    public final OpenGuideListButton mOpenGuideListButton;
    /**
     * Each callback carries the id that onItemClick dispatches on: 1 toggles the guide list, 2 to
     * 4 toggle the panel and 5 starts the demo.
     */
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback5;
    public final ItemClickListener mCallback3;
    public final ItemClickListener mCallback1;

    /**
     * mapBindings fills the 43 slots using the static include and id tables, and the private
     * constructor then casts them.
     */
    public FragmentDemoNormalNaviBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 31 local observable slots to the base, matching onFieldChange cases 0 to 30. Three
     * view arguments are null, so laneInfoBinding, space and leftIcon stay null in this class.
     */
    private FragmentDemoNormalNaviBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 31,
                (View) bindings[12],
                (WidgetCurrentPositionFabBinding) bindings[33],
                (View) bindings[42],
                (ConstraintLayout) bindings[8],
                (TrafficInfoBinding2) bindings[32],
                (ConstraintLayout) bindings[9],
                null,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[11],
                (WidgetIntersectionNameBinding) bindings[24],
                (WidgetGuidePointListBinding) bindings[27],
                (WidgetMapCompassViewBinding) bindings[34],
                (WidgetGuidePointDistanceIndentionViewBinding) bindings[26],
                (FrameLayout) bindings[5],
                (WidgetLaneInfoBinding) bindings[25],
                null,
                (WidgetGuidePointDirectionImageViewBinding) bindings[18],
                (WidgetGuidePointDistanceViewBinding) bindings[19],
                (ConstraintLayout) bindings[3],
                (WidgetIntersectionNameBinding) bindings[20],
                (WidgetGuidePointDistanceViewBinding) bindings[29],
                (WidgetIntersectionNameBinding) bindings[30],
                (WidgetGuidePointDirectionImageViewBinding) bindings[28],
                (ImageView) bindings[13],
                null,
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[1],
                (WidgetRouteSimulationPartsBinding) bindings[39],
                (WidgetSpeedLimitViewBinding) bindings[37],
                (LayoutTwoAheadIntersectionInfoBinding) bindings[22],
                (MotionLayout) bindings[2],
                (WidgetVicsTimeViewBinding) bindings[36],
                (CloseGuideListButton) bindings[7],
                (WidgetZoomControllerViewBinding) bindings[35]);


        // Tags are cleared after mapBindings has used them to find the views. Each included
        // binding is linked with setContainedBinding so that its rebind requests go through this
        // binding.
        this.rootView.setTag((Object)null);
        if (titleBar != null) setContainedBinding(titleBar);
        this.topLayout.setTag((Object)null);

        if (bottomBar != null) setContainedBinding(bottomBar);
        this.middleLayout.setTag((Object)null);

        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        if (arrowBinding != null) setContainedBinding(arrowBinding);
        if (signBinding != null) setContainedBinding(signBinding);
        if (iconBinding != null) setContainedBinding(iconBinding);
        this.mWidgetCopyrightView = (WidgetCopyrightViewBinding)bindings[17];
        if (mWidgetCopyrightView != null) setContainedBinding(mWidgetCopyrightView);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.mGuideElevation = (ToggleBinding)bindings[21];
        if (mGuideElevation != null) setContainedBinding(mGuideElevation);
        this.mWidgetLaneInfo = (WidgetLaneInfoBinding)bindings[31];
        if (mWidgetLaneInfo != null) setContainedBinding(mWidgetLaneInfo);
        ((CoordinatorLayout)bindings[15]).setTag((Object)null);
        ((ConstraintLayout)bindings[16]).setTag((Object)null);
        this.mWidgetRouteSimulation = (WidgetRouteSimulationDemoStartMessageBinding)bindings[38];
        if (mWidgetRouteSimulation != null) setContainedBinding(mWidgetRouteSimulation);
        this.mLayoutTwoAhead = (WidgetLaneInfoBinding)bindings[23];
        if (mLayoutTwoAhead != null) setContainedBinding(mLayoutTwoAhead);
        this.mContainer = (ConstraintLayout)bindings[4];
        this.mContainer.setTag((Object)null);
        this.mOpenGuideListButton = (OpenGuideListButton)bindings[6];
        this.mOpenGuideListButton.setTag((Object)null);
        if (cameraBinding != null) setContainedBinding(cameraBinding);
        this.container.setTag(null);
        if (laneBinding != null) setContainedBinding(laneBinding);
        if (junctionBinding != null) setContainedBinding(junctionBinding);
        if (distanceBinding != null) setContainedBinding(distanceBinding);
        this.footerLayout.setTag((Object)null);
        if (speedBinding != null) setContainedBinding(speedBinding);
        if (warningBinding != null)setContainedBinding(warningBinding);
        if (limitBinding != null) setContainedBinding(limitBinding);
        if (cautionBinding != null) setContainedBinding(cautionBinding);
        this.iconView.setTag(null);
        this.rightIcon.setTag(null);
        this.closeLayout.setTag(null);
        if (mapBinding != null) setContainedBinding(mapBinding);
        if (stateBinding != null) setContainedBinding(stateBinding);
        if (itemBinding != null) setContainedBinding(itemBinding);
        this.motionLayout.setTag((Object)null);
        if (this.pointBinding != null) setContainedBinding(this.pointBinding);
        this.closeButton.setTag((Object)null);
        if (this.trafficBinding != null) setContainedBinding(trafficBinding);
        // Stores this binding on the root so the library can find it from the view.
        root.setTag(BindingTags.dataBinding, this);
        // The listeners exist before invalidateAll schedules the pass whose bit 59 section
        // attaches them to views.
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Schedules the first pass, which also overwrites the -1 start values before any pass
        // reads them.
        this.invalidateAll();

    }

    /**
     * Both words are replaced rather than combined, because bit 59 alone selects every section.
     * Each included binding is also invalidated so that its own next pass rebinds all of its
     * views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 576460752303423488L;
            mDirtyFlags2 = 0L;
        }
        this.mWidgetCopyrightView.invalidateAll();
        this.junctionBinding.invalidateAll();
        this.distanceBinding.invalidateAll();
        this.speedBinding.invalidateAll();
        this.mGuideElevation.invalidateAll();
        this.itemBinding.invalidateAll();
        this.mLayoutTwoAhead.invalidateAll();
        this.arrowBinding.invalidateAll();
        this.laneBinding.invalidateAll();
        this.cameraBinding.invalidateAll();
        this.signBinding.invalidateAll();
        this.cautionBinding.invalidateAll();
        this.warningBinding.invalidateAll();
        this.limitBinding.invalidateAll();
        this.mWidgetLaneInfo.invalidateAll();
        this.bottomBar.invalidateAll();
        this.titleBar.invalidateAll();
        this.iconBinding.invalidateAll();
        this.trafficBinding.invalidateAll();
        this.pointBinding.invalidateAll();
        this.stateBinding.invalidateAll();
        this.mWidgetRouteSimulation.invalidateAll();
        this.mapBinding.invalidateAll();
        this.requestRebind();
    }


    /**
     * Checks this binding's two words first, then each included binding in turn, and stops at the
     * first one with pending work.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }

        if (this.mWidgetCopyrightView.hasPendingBindings()) {
            return true;
        }
        if (this.junctionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.distanceBinding.hasPendingBindings()) {
            return true;
        }
        if (this.speedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mGuideElevation.hasPendingBindings()) {
            return true;
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mLayoutTwoAhead.hasPendingBindings()) {
            return true;
        }
        if (this.arrowBinding.hasPendingBindings()) {
            return true;
        }
        if (this.laneBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cameraBinding.hasPendingBindings()) {
            return true;
        }
        if (this.signBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cautionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.warningBinding.hasPendingBindings()) {
            return true;
        }
        if (this.limitBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mWidgetLaneInfo.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.iconBinding.hasPendingBindings()) {
            return true;
        }
        if (this.trafficBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pointBinding.hasPendingBindings()) {
            return true;
        }
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mWidgetRouteSimulation.hasPendingBindings()) {
            return true;
        }
        if (this.mapBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to every included binding so that LiveData expressions inside them
     * observe the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.mWidgetCopyrightView.setLifecycleOwner(lifecycleOwner);
        this.junctionBinding.setLifecycleOwner(lifecycleOwner);
        this.distanceBinding.setLifecycleOwner(lifecycleOwner);
        this.speedBinding.setLifecycleOwner(lifecycleOwner);
        this.mGuideElevation.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.mLayoutTwoAhead.setLifecycleOwner(lifecycleOwner);
        this.arrowBinding.setLifecycleOwner(lifecycleOwner);
        this.laneBinding.setLifecycleOwner(lifecycleOwner);
        this.cameraBinding.setLifecycleOwner(lifecycleOwner);
        this.signBinding.setLifecycleOwner(lifecycleOwner);
        this.cautionBinding.setLifecycleOwner(lifecycleOwner);
        this.warningBinding.setLifecycleOwner(lifecycleOwner);
        this.limitBinding.setLifecycleOwner(lifecycleOwner);
        this.mWidgetLaneInfo.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.iconBinding.setLifecycleOwner(lifecycleOwner);
        this.trafficBinding.setLifecycleOwner(lifecycleOwner);
        this.pointBinding.setLifecycleOwner(lifecycleOwner);
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
        this.mWidgetRouteSimulation.setLifecycleOwner(lifecycleOwner);
        this.mapBinding.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Each local id from 0 to 30 maps to bit 1 << id of mDirtyFlags; for example, id 24, where
     * executeBindings registers mapControlsVisible, sets 0x1000000. Only fieldId 0, a change of
     * the whole observable, counts. A true result makes the library request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = true;
        switch (localFieldId) {
            // Ids above 30 are never registered by this class, so they report no change.
            default:
                return false;
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 27:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 28:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 29:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
            case 30:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000L;
                    }
                }
                else {
                    b = false;
                }
                return b;
        }
    }




    /**
     * Sets bit 54, whose section hands the model to signBinding.setViewModel.
     */
    @Override
    public final void setLaneModel(GuidePointViewModel model) {
        laneModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000000L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void setCameraView(NextTargetNameGuidance nextTargetNameGuidance) {
        // Bit 49 drives speedBinding.setViewModel.
        this.cameraView = nextTargetNameGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(226);
        requestRebind();
    }

    @Override
    public final void setArrowState(MapPartsViewModel distanceIndentionGuidance) {
        // Bit 32 drives cameraBinding.setIndentionGuidance.
        arrowState = distanceIndentionGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(202);
        requestRebind();
    }

    /**
     * Sets bit 47, whose section passes the model to stateBinding.setSpeedLimit.
     */
    @Override
    public final void setSpeedLimitView(SpeedLimitViewModel speedLimitViewModel) {
        speedLimitView = speedLimitViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(264);
        requestRebind();
    }

    /**
     * Sets bit 55, whose section calls bottomBar.refreshTitle. That call takes no argument, so
     * signState itself is not passed on.
     */
    @Override
    public final void setSignState(MediumTextGuidance mediumTextGuidance) {
        this.signState = mediumTextGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x80000000000000L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    /**
     * Sets bit 52, whose section gives this model to cameraBinding.setState and also passes
     * warningState to limitBinding.setViewModel.
     */
    @Override
    public final void setDistanceView(RecentDistanceGuidance recentDistanceGuidance) {
        this.distanceView = recentDistanceGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(225);
        requestRebind();
    }

    @Override
    public final void setOverlayState(TopAreaDistanceGuidance topAreaDistanceGuidance) {
        // Bit 31 drives warningBinding.setGuidePointInfo.
        this.overlayState = topAreaDistanceGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    /**
     * Sets bit 57, whose section passes the model to bottomBar.setTitleModel.
     */
    @Override
    public final void setRouteHeader(GuideImageSourceTarget guideImageSourceTarget) {
        routeHeader = guideImageSourceTarget;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000000L;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    /**
     * Sets bit 43, whose section passes the model to titleBar.setRightState.
     */
    @Override
    public final void setSignBoard(BackgroundModel backgroundModel) {
        this.signBoard = backgroundModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Sets bit 36, whose section passes the model to mapBinding.setRouteModel.
     */
    @Override
    public final void setTrafficModel(GoalViaListViewModel routeSpotViewModel2) {
        this.trafficModel = routeSpotViewModel2;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * Sets bit 58, which is in every mapState mask. A new model therefore rereads and re-registers
     * all of its observables, and the model itself goes to titleBar, iconBinding, trafficBinding
     * and both guide list button adapters.
     */
    @Override
    public final void setMapState(DemoNaviViewModel demoNaviViewModel) {
        this.mapState = demoNaviViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000000000L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Sets bit 56, whose section passes the model to trafficBinding.setZoomData.
     */
    @Override
    public final void setGuideState(MapZoomControlViewModel mapZoomControlViewModel) {
        guideState = mapZoomControlViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000000000000L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    /**
     * Sets bit 53, whose section calls bottomBar.refreshHeader. routeOverlay itself reaches
     * arrowBinding.setViewModel in the section keyed on bit 35 or bit 59.
     */
    @Override
    public final void setRouteOverlay(MediumNameGuidance mediumNameGuidance) {
        this.routeOverlay = mediumNameGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x20000000000000L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    /**
     * Sets bit 38, whose section passes the model to iconBinding.setCompassState.
     */
    @Override
    public final void setIconState(MapCompassViewModel mapCompassViewModel) {
        iconState = mapCompassViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Sets bit 40, whose section passes the model to bottomBar.setHeaderModel.
     */
    @Override
    public final void setGuidePanel(SignboardViewModel signboardViewModel) {
        guidePanel = signboardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    /**
     * Sets bit 35. That bit re-evaluates mContainer's visibility and is the bit on which
     * routeOverlay is handed to arrowBinding; this model's visible field is read only when the
     * list is closed and guidance is shown.
     */
    @Override
    public final void setPanelModel(IntersectionImageViewModel intersectionImageViewModel) {
        panelModel = intersectionImageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    /**
     * Sets bit 48, whose section calls bottomBar.refreshArrows and passes the model to
     * distanceBinding.setGuidePointInfo.
     */
    @Override
    public final void setJunctionModel(RouteViewModel routeViewModel) {
        this.distanceState = routeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setMapView(DistanceDifferenceGuidance distanceGuidance) {
        // Bit 45 drives distanceBinding.setDistanceGuidance.
        this.mapView = distanceGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Sets bit 51, whose section passes the model to mapBinding.setStateModel.
     */
    @Override
    public final void setWarningView(SimulationViewModel simulationViewModel) {
        warningView = simulationViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(250);
        requestRebind();
    }

    /**
     * Sets bit 39. Its section refreshes bottomBar's lanes and hands panelState to mWidgetLaneInfo
     * and mLayoutTwoAhead, and bit 39 also re-evaluates the footer. warningState itself reaches
     * limitBinding in the bit 52 section.
     */
    @Override
    public final void setWarningState(HighwayTargetNameGuidance highwayTargetNameGuidance) {
        this.warningState = highwayTargetNameGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    /**
     * Sets bit 41, whose section passes the model to mapBinding.setClickModel.
     */
    @Override
    public final void setHeaderState(RoadNameViewModel roadNameViewModel) {
        this.headerState = roadNameViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    /**
     * Sets bit 34, whose section gives the same model to junctionBinding and cautionBinding
     * through setGuidePoint.
     */
    @Override
    public final void setLaneView(BadgeModel badgeModel) {
        this.laneView = badgeModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Sets bit 42, whose section passes the model to mLayoutTwoAhead.setClickHandler. Its
     * lanesHidden field is read in the footer section, which runs on its own mask.
     */
    @Override
    public final void setPanelState(LaneGuidance laneInfoViewModel) {
        this.panelState = laneInfoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(311);
        requestRebind();
    }

    @Override
    public final void setCloseState(IntersectionNameGuidance intersectionNameGuidance) {
        // Bit 33 drives itemBinding.setPlanItem.
        this.closeState = intersectionNameGuidance;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(310);
        requestRebind();
    }

    @Override
    public final void setSignInfo(LaneInfoGuidance previewLayoutView) {
        // Bit 37 drives laneBinding.setClickHandler and rereads its visible field (id 15) for the
        // signboard indention.
        this.signInfo = previewLayoutView;
        synchronized (this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }


    /**
     * Sets bit 44, whose section passes the model to pointBinding.setVicsModel.
     */
    @Override
    public final void setRouteState(MapTimeMenuViewModel model) {
        this.routeState = model;
        synchronized (this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(326);
        requestRebind();
    }


    /**
     * Only stores the value: executeBindings does not read cautionState, so no bit is set and no
     * rebind is requested.
     */
    @Override
    public final void setCautionState(NextTargetGuidanceSmall cameraView1){
        cautionState = cameraView1;
    }

    /**
     * Empty; every view update is made in executeBindings.
     */
    @Override
    public final void executeBindingsInternal() {}

    /**
     * mapState, a DemoNaviViewModel, is used here through GuidanceViewModel and
     * AbstractLayoutViewModel references. Every id does nothing when mapState is null, and ids
     * outside 1 to 5 do nothing at all.
     */
    @Override
    public final void onItemClick(int type, View view) {
        int succeeded = 0;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        // Id 5 comes from the click listener given to mapBinding.
                        if (type == 5) {
                            GuidanceViewModel guidanceViewModel = this.mapState;
                            succeeded = (guidanceViewModel != null ? 1 : 0);
                            if (succeeded != 0) {
                                guidanceViewModel.startDemo();
                            }
                            return;
                        }
                        return;
                    }
                    // Ids 4, 3 and 2 come from rightIcon, iconView and rootView, and all three run
                    // the same togglePanel call.
                    AbstractLayoutViewModel expandClose = this.mapState;
                    succeeded = (expandClose != null ? 1 : 0);
                    if (succeeded != 0) {
                        expandClose.togglePanel();
                    }
                    return;
                }
                AbstractLayoutViewModel expandClose = this.mapState;
                succeeded = (expandClose != null ? 1 : 0);
                if (succeeded != 0) {
                    expandClose.togglePanel();
                }
                return;
            }
            AbstractLayoutViewModel expandClose = this.mapState;
            succeeded = (expandClose != null ? 1 : 0);
            if (succeeded != 0) {
                expandClose.togglePanel();
            }
            return;
        }
        // Id 1 comes from closeLayout.
        GuidanceViewModel expandClose = this.mapState;
        succeeded = (expandClose != null ? 1 : 0);
        if (succeeded != 0) {
            expandClose.toggleGuideList();
        }
        return;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        // Both words are copied and cleared under the lock, so a setter or field change arriving
        // during this pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags2 = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // Every variable field is read once into a local, so the whole pass works on one set of
        // models.
        TopAreaDistanceGuidance topAreaDistance = this.overlayState;
        MapPartsViewModel indentionGuidance = this.arrowState;
        IntersectionNameGuidance intersectionNameGuidance = this.closeState;
        BadgeModel badgeModel = this.laneView;
        IntersectionImageViewModel intersectionImageModel = this.panelModel;
        GoalViaListViewModel trafficState = this.trafficModel;
        LaneInfoGuidance previewLayoutView = this.signInfo;
        MapCompassViewModel compassModel = this.iconState;
        LaneGuidance headerState = this.panelState;
        SignboardViewModel signboardModel = this.guidePanel;
        RoadNameViewModel roadNameModel = this.headerState;
        // speedState and headerState above both hold panelState.
        LaneInfoViewModel speedState = this.panelState;
        BackgroundModel backgroundModel = this.signBoard;
        MapTimeMenuViewModel navigationState = this.routeState;
        DistanceDifferenceGuidance distanceGuidance = this.mapView;
        SpeedLimitViewModel speedLimitModel = this.speedLimitView;
        RouteViewModel junctionState = this.distanceState;
        NextTargetNameGuidance warningState = this.cameraView;
        SimulationViewModel simulationModel = this.warningView;
        RecentDistanceGuidance cameraState = this.distanceView;
        GuidePointViewModel guidePointModel = this.laneModel;
        MapZoomControlViewModel zoomControlModel = this.guideState;
        GuideImageSourceTarget imageSourceTarget = this.routeHeader;
        DemoNaviViewModel mapState = this.mapState;
        boolean indentionVisible;
        // This mask holds bit 59 (invalidateAll), bit 37 (setSignInfo) and bit 15 (the visible
        // field registered just below). Every mask in this method includes bit 59, so after
        // invalidateAll every section runs.
        if ((dirtyFlags & 0x800002000008000L) != 0L) {
            ObservableBoolean previewVisibleField;
            if (previewLayoutView != null) {
                previewVisibleField = previewLayoutView.getLanesHidden();
            } else {
                previewVisibleField = null;
            }
            // A null model or null field drops any earlier listener on local id 15 and leaves
            // indentionVisible false. Otherwise, later changes to the field set bit 15.
            updateRegistration(15, previewVisibleField);
            if (previewVisibleField != null) {
                indentionVisible = previewVisibleField.get();
            } else {
                indentionVisible = false;
            }
        } else {
            indentionVisible = false;
        }
        // The footer condition: panelState's lanesHidden field is read and registered as local id
        // 28.
        long laneLayoutFlags = dirtyFlags & 0xc00008010000004L;
        boolean laneLayoutVisible;
        if (laneLayoutFlags != 0L) {
            ObservableBoolean headerVisibleField;
            if (headerState != null) {
                headerVisibleField = headerState.getLanesHidden();
            } else {
                headerVisibleField = null;
            }
            updateRegistration(28, headerVisibleField);
            if (headerVisibleField != null) {
                laneLayoutVisible = headerVisibleField.get();
            } else {
                laneLayoutVisible = false;
            }
            if (laneLayoutFlags != 0L) {
                // Records bit 21 of the second word when lanesHidden is true and bit 20 when it is
                // false. Bit 21 later triggers the isScroll reload needed for the footer's AND.
                dirtyFlags2 |= laneLayoutVisible ? 2097152L : 1048576L;
            }
        } else {
            laneLayoutVisible = false;
        }
        boolean guideListClosed;
        boolean guideListOpen;
        boolean guidanceHidden;
        int enterAnimation;
        boolean twoAheadVisible;
        boolean listOpen;
        int listEnterAnimation;
        boolean speedLimitVisible;
        int simulationOffset;
        boolean guideImageExpanded;
        int listExitAnimation;
        Drawable expandedToggleDrawable;
        int exitAnimation;
        Drawable toggleDrawable;
        boolean demoStartMessageVisible;
        ObservableField displayModeField;
        boolean listClosed;
        ObservableBoolean guidanceHiddenField;
        boolean guidanceShown;
        DisplayMode displayMode;
        // Outer gate for everything read from mapState. When none of its bits is set, all derived
        // values take the defaults in the else branch at the end.
        if ((0xc0000885312028dL & dirtyFlags) != 0L) {
            // demoStartMessageVisible is registered as local id 0 and later enables
            // mWidgetRouteSimulation.
            if ((dirtyFlags & 0xc00000000000001L) != 0L) {
                ObservableBoolean demoStartMessageField;
                if (mapState != null) {
                    demoStartMessageField = mapState.getDemoStartMessageVisible();
                } else {
                    demoStartMessageField = null;
                }
                updateRegistration(0, demoStartMessageField);
                if (demoStartMessageField != null) {
                    demoStartMessageVisible = demoStartMessageField.get();
                } else {
                    demoStartMessageVisible = false;
                }
            } else {
                demoStartMessageVisible = false;
            }
            // guideListClosed mirrors mapControlsVisible, registered as local id 20, and
            // guideListOpen is its negation. The slide animations are read here too and default to
            // 0 when there is no model.
            long guideListFlags = dirtyFlags & 0xc00000000100004L;
            if (guideListFlags != 0L) {
                ObservableBoolean guideListClosedField;
                if (mapState != null) {
                    listExitAnimation = mapState.getHideToRightAnim();
                    guideListClosedField = mapState.getMapControlsVisible();
                    listEnterAnimation = mapState.getShowFromRightAnim();
                } else {
                    guideListClosedField = null;
                    listExitAnimation = 0;
                    listEnterAnimation = 0;
                }
                updateRegistration(20, guideListClosedField);
                if (guideListClosedField != null) {
                    guideListClosed = guideListClosedField.get();
                } else {
                    guideListClosed = false;
                }
                if (guideListFlags != 0L) {
                    // Bit 9 (closed) or bit 8, then bit 1 (open) or bit 0 of the second word. Bits
                    // 9 and 1 are the true cases that trigger the isScroll reload.
                    dirtyFlags2 |= guideListClosed ? 512L : 256L;
                }
                guideListOpen = !guideListClosed;
                if (guideListFlags != 0L) {
                    dirtyFlags2 |= guideListOpen ? 2L : 1L;
                }
            } else {
                guideListClosed = false;
                guideListOpen = false;
                listExitAnimation = 0;
                listEnterAnimation = 0;
            }
            // guidanceHidden mirrors isScroll, registered as local id 2. With no model or no field
            // it is false, so guidanceShown defaults to true whenever this branch runs.
            long guidanceFlags = dirtyFlags & 0xc00000001000004L;
            if (guidanceFlags != 0L) {
                if (mapState != null) {
                    guidanceHiddenField = mapState.isScroll();
                } else {
                    guidanceHiddenField = null;
                }
                updateRegistration(2, guidanceHiddenField);
                if (guidanceHiddenField != null) {
                    guidanceHidden = guidanceHiddenField.get();
                } else {
                    guidanceHidden = false;
                }
                guidanceShown = !guidanceHidden;
                if (guidanceFlags != 0L) {
                    if (guidanceShown) {
                        dirtyFlags2 |= 0x80000L;
                    } else {
                        dirtyFlags2 |= 0x40000L;
                    }
                }
            } else {
                guidanceHiddenField = null;
                guidanceHidden = false;
                guidanceShown = false;
            }
            // guideImageMode is registered as local id 3; its value goes straight to
            // bottomBar.setLaneModel and is read again further down.
            if ((dirtyFlags & 0xc00000000000008L) != 0L) {
                if (mapState != null) {
                    displayModeField = mapState.getGuideImageMode();
                } else {
                    displayModeField = null;
                }
                updateRegistration(3, displayModeField);
                if (displayModeField != null) {
                    displayMode = (DisplayMode) displayModeField.get();
                } else {
                    displayMode = null;
                }
            } else {
                displayModeField = null;
                displayMode = null;
            }
            // Fade animations are read only when mapState is non-null; otherwise both stay 0. They
            // drive every animateVisibilityHidden call except closeButton's, which uses the slide
            // pair.
            if ((dirtyFlags & 0xc0000801110000cL) != 0L && mapState != null) {
                exitAnimation = mapState.getHideFadeOutAnim();
                enterAnimation = mapState.getShowFadeInAnim();
            } else {
                enterAnimation = 0;
                exitAnimation = 0;
            }
            // panelVisible, registered as local id 7, gives guideImageCollapsed. True selects the
            // open-button drawable for both icons, and false selects the close-button drawable.
            long guideImageFlags = dirtyFlags & 0xc0000000000008cL;
            if (guideImageFlags != 0L) {
                ObservableBoolean guideImageCollapsedField;
                if (mapState != null) {
                    guideImageCollapsedField = mapState.getPanelVisible();
                } else {
                    guideImageCollapsedField = null;
                }
                updateRegistration(7, guideImageCollapsedField);
                boolean guideImageCollapsed;
                if (guideImageCollapsedField != null) {
                    guideImageCollapsed = guideImageCollapsedField.get();
                } else {
                    guideImageCollapsed = false;
                }
                long drawableFlags = dirtyFlags & 0xc00000000000080L;
                if (drawableFlags != 0L) {
                    long flagsWithIcon;
                    long iconFlag;
                    if (guideImageCollapsed) {
                        flagsWithIcon = dirtyFlags2 | 0x2000L;
                        iconFlag = 131072L;
                    } else {
                        flagsWithIcon = dirtyFlags2 | 0x1000L;
                        iconFlag = 65536L;
                    }
                    dirtyFlags2 = flagsWithIcon | iconFlag;
                }
                if (drawableFlags != 0L) {
                    if (guideImageCollapsed) {
                        expandedToggleDrawable = ContextCompat.getDrawable(this.rightIcon.getContext(), R.drawable.navi_guide_image_open_button);
                    } else {
                        expandedToggleDrawable = ContextCompat.getDrawable(this.rightIcon.getContext(), R.drawable.navi_guide_image_close_button);
                    }
                    toggleDrawable = ContextCompat.getDrawable(this.iconView.getContext(),
                            guideImageCollapsed ? R.drawable.navi_guide_image_open_button : R.drawable.navi_guide_image_close_button);
                } else {
                    expandedToggleDrawable = null;
                    toggleDrawable = null;
                }
                guideImageExpanded = !guideImageCollapsed;
                if (guideImageFlags != 0L) {
                    // High bits 61 (expanded) and 60 (collapsed) are used by no setter or field,
                    // so they carry this result to the displayMode check further down.
                    dirtyFlags |= guideImageExpanded ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                expandedToggleDrawable = null;
                toggleDrawable = null;
                guideImageExpanded = false;
            }
            // nearTollgate is registered as local id 9. Bit 5 (true) or bit 4 of the second word
            // follows, and bit 5 triggers the isScroll reload.
            long twoAheadFlags = dirtyFlags & 0xc00000000000204L;
            if (twoAheadFlags != 0L) {
                ObservableBoolean twoAheadField;
                if (mapState != null) {
                    twoAheadField = mapState.getNearTollgate();
                } else {
                    twoAheadField = null;
                }
                updateRegistration(9, twoAheadField);
                if (twoAheadField != null) {
                    twoAheadVisible = twoAheadField.get();
                } else {
                    twoAheadVisible = false;
                }
                if (twoAheadFlags != 0L) {
                    dirtyFlags2 |= twoAheadVisible ? 32L : 16L;
                }
            } else {
                twoAheadVisible = false;
            }
            // getVisibility is an ObservableInt registered as local id 17. Its value goes
            // unchanged to the visibility adapter of mapBinding's root, and it is 0 when there is
            // no model.
            if ((dirtyFlags & 0xc00000000020000L) != 0L) {
                ObservableInt simulationOffsetField;
                if (mapState != null) {
                    simulationOffsetField = mapState.getVisibility();
                } else {
                    simulationOffsetField = null;
                }
                updateRegistration(17, simulationOffsetField);
                if (simulationOffsetField != null) {
                    simulationOffset = simulationOffsetField.get();
                } else {
                    simulationOffset = 0;
                }
            } else {
                simulationOffset = 0;
            }
            // mapControlsVisible is registered a second time here, as local id 24, so one change
            // to it sets bits 20 and 24 and runs both the guide list section and this one.
            if ((dirtyFlags & 0xc0000080300000cL) != 0L) {
                ObservableBoolean listClosedField;
                if (mapState != null) {
                    listClosedField = mapState.getMapControlsVisible();
                } else {
                    listClosedField = null;
                }
                updateRegistration(24, listClosedField);
                if (listClosedField != null) {
                    listClosed = listClosedField.get();
                } else {
                    listClosed = false;
                }
                long listFlags = dirtyFlags & 0xc0000000100000cL;
                if (listFlags != 0L) {
                    // Bit 23 marks a closed list and bit 22 an open one; bit 23 later allows
                    // displayMode to be reread.
                    if (listClosed) {
                        dirtyFlags2 |= 0x800000L;
                    } else {
                        dirtyFlags2 |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc00000803000004L) != 0L) {
                    // Bit 25 (closed) or bit 24 of the second word; bit 25 triggers the isScroll
                    // reload that closedAndShown needs.
                    dirtyFlags2 |= listClosed ? 33554432L : 16777216L;
                }
                if (listFlags != 0L) {
                    listOpen = !listClosed;
                    if (listFlags != 0L) {
                        // Bit 63 (open) or bit 62 of the local dirtyFlags, so the displayMode
                        // check can test it.
                        dirtyFlags |= listOpen ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                } else {
                    listOpen = false;
                }
            } else {
                listClosed = false;
                listOpen = false;
            }
            // isScroll is also registered as local id 30. speedLimitVisible is its negation, so a
            // missing model or missing field gives true and enables stateBinding.
            if ((dirtyFlags & 0xc00000040000000L) != 0L) {
                ObservableBoolean speedLimitHiddenField;
                if (mapState != null) {
                    speedLimitHiddenField = mapState.isScroll();
                } else {
                    speedLimitHiddenField = null;
                }
                updateRegistration(30, speedLimitHiddenField);
                speedLimitVisible = !(speedLimitHiddenField != null ? speedLimitHiddenField.get() : false);
            } else {
                speedLimitVisible = false;
            }
        } else {
            guidanceHiddenField = null;
            expandedToggleDrawable = null;
            displayModeField = null;
            toggleDrawable = null;
            displayMode = null;
            demoStartMessageVisible = false;
            listClosed = false;
            listExitAnimation = 0;
            listEnterAnimation = 0;
            simulationOffset = 0;
            guideImageExpanded = false;
            speedLimitVisible = false;
            guideListClosed = false;
            guideListOpen = false;
            guidanceHidden = false;
            guidanceShown = false;
            enterAnimation = 0;
            exitAnimation = 0;
            twoAheadVisible = false;
            listOpen = false;
        }
        // guidanceShown is otherwise computed only when bit 2, 24, 58 or 59 is set. When another
        // field changed and a condition ANDed with guidanceShown came out true (second-word bits
        // 25, 21, 9, 5 or 1), isScroll is read again so the AND uses the current value instead of
        // the default false.
        if ((dirtyFlags2 & 0x2200222L) != 0L) {
            if (mapState != null) {
                guidanceHiddenField = mapState.isScroll();
            }
            updateRegistration(2, guidanceHiddenField);
            if (guidanceHiddenField != null) {
                guidanceHidden = guidanceHiddenField.get();
            }
            guidanceShown = !guidanceHidden;
            if ((dirtyFlags & 0xc00000001000004L) != 0L) {
                if (guidanceShown) {
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags2 |= 0x40000L;
                }
            }
        }
        int displayModeShown;
        // displayMode is read only when a condition ANDed with it is true: list open (bit 63),
        // guide image expanded (bit 61) or list closed (second-word bit 23).
        if ((dirtyFlags & 0xa000000000000000L) != 0L || (dirtyFlags2 & 0x800000L) != 0L) {
            if (mapState != null) {
                displayModeField = mapState.getGuideImageMode();
            }
            updateRegistration(3, displayModeField);
            if (displayModeField != null) {
                displayMode = (DisplayMode) displayModeField.get();
            }
            // Any mode other than NONE counts as shown, including a null mode.
            if (displayMode != DisplayMode.NONE) {
                displayModeShown = 1;
            } else {
                displayModeShown = 0;
            }
        } else {
            displayModeShown = 0;
        }
        // imageWithMode is the guide image expanded AND a mode shown, recorded as bit 3 (true) or
        // bit 2 of the second word.
        long guideImageMask = dirtyFlags & 0xc0000000000008cL;
        int imageWithMode;
        if (guideImageMask != 0L) {
            if (guideImageExpanded) {
                imageWithMode = displayModeShown;
            } else {
                imageWithMode = 0;
            }
            if (guideImageMask != 0L) {
                dirtyFlags2 |= imageWithMode != 0 ? 8L : 4L;
            }
        } else {
            imageWithMode = 0;
        }
        // openWithMode is list open AND a mode shown. displayModeShown is then narrowed to list
        // closed AND a mode shown. For example, mapControlsVisible true with a mode other than
        // NONE gives openWithMode 0 and displayModeShown 1, so iconView hides and rightIcon shows.
        long listMask = dirtyFlags & 0xc0000000100000cL;
        int openWithMode;
        if (listMask != 0L) {
            if (listOpen) {
                openWithMode = displayModeShown;
            } else {
                openWithMode = 0;
            }
            if (!listClosed) {
                displayModeShown = 0;
            }
            if (listMask != 0L) {
                dirtyFlags2 |= openWithMode != 0 ? 2048L : 1024L;
            }
            if (listMask != 0L) {
                dirtyFlags2 |= displayModeShown != 0 ? 32768L : 16384L;
            }
        } else {
            displayModeShown = 0;
            openWithMode = 0;
        }
        long guideListMask = dirtyFlags & 0xc00000000100004L;
        boolean listVisible;
        boolean openButtonVisible;
        // At most one of listVisible and openButtonVisible is true, and only while guidance is
        // shown. For example, mapControlsVisible false and isScroll false show closeButton and
        // enable signBinding, while mOpenGuideListButton hides.
        if (guideListMask != 0L) {
            if (guideListOpen) {
                listVisible = guidanceShown;
            } else {
                listVisible = false;
            }
            openButtonVisible = guideListClosed ? guidanceShown : false;
        } else {
            listVisible = false;
            openButtonVisible = false;
        }
        long twoAheadMask = dirtyFlags & 0xc00000000000204L;
        // motionLayout is shown only when its mask is set, nearTollgate is true and guidance is
        // shown.
        boolean motionLayoutVisible = twoAheadMask != 0L && twoAheadVisible ? guidanceShown : false;
        long laneLayoutMask = dirtyFlags & 0xc00008010000004L;
        boolean laneInfoLayoutVisible;
        // The footer is shown when panelState's lanesHidden field is true and guidance is shown.
        if (laneLayoutMask != 0L && laneLayoutVisible) {
            laneInfoLayoutVisible = guidanceShown;
        } else {
            laneInfoLayoutVisible = false;
        }
        // closedAndShown is the list closed AND guidance shown, recorded as bit 7 (true) or bit 6
        // of the second word.
        long closedMask = dirtyFlags & 0xc00000803000004L;
        boolean closedAndShown;
        if (closedMask != 0L) {
            if (listClosed) {
                closedAndShown = guidanceShown;
            } else {
                closedAndShown = false;
            }
            if (closedMask != 0L) {
                dirtyFlags2 |= closedAndShown ? 128L : 64L;
            }
        } else {
            closedAndShown = false;
        }
        // Second reload of isScroll, for the conditions that become true only after displayMode is
        // known: second-word bits 15, 11 and 3.
        if ((dirtyFlags2 & 0x8808L) != 0L) {
            if (mapState != null) {
                guidanceHiddenField = mapState.isScroll();
            }
            updateRegistration(2, guidanceHiddenField);
            if (guidanceHiddenField != null) {
                guidanceHidden = guidanceHiddenField.get();
            }
            guidanceShown = !guidanceHidden;
            if ((dirtyFlags & 0xc00000001000004L) != 0L) {
                if (guidanceShown) {
                    dirtyFlags2 |= 0x80000L;
                } else {
                    dirtyFlags2 |= 0x40000L;
                }
            }
        }
        boolean imagePanelVisible;
        // The intersection image model's visible field is read and registered as local id 25 only
        // when closedAndShown is true; otherwise its registration is left as it was.
        if ((dirtyFlags2 & 0x80L) != 0L) {
            ObservableBoolean imagePanelField;
            if (intersectionImageModel != null) {
                imagePanelField = intersectionImageModel.visible;
            } else {
                imagePanelField = null;
            }
            updateRegistration(25, imagePanelField);
            if (imagePanelField != null) {
                imagePanelVisible = imagePanelField.get();
            } else {
                imagePanelVisible = false;
            }
        } else {
            imagePanelVisible = false;
        }
        // topLayout is shown only when the guide image is expanded, a mode is shown and guidance
        // is shown.
        boolean guideImagePanelVisible = guideImageMask != 0L && imageWithMode != 0 ? guidanceShown : false;
        // mContainer's final visibility is closedAndShown AND the image model's visible field.
        if (closedMask == 0L || !closedAndShown) {
            imagePanelVisible = false;
        }
        boolean expandedToggleVisible;
        boolean toggleVisible;
        // iconView follows openWithMode AND guidance shown; rightIcon follows the narrowed
        // displayModeShown AND guidance shown.
        if (listMask != 0L) {
            if (openWithMode != 0) {
                toggleVisible = guidanceShown;
            } else {
                toggleVisible = false;
            }
            if (displayModeShown != 0) {
                expandedToggleVisible = guidanceShown;
            } else {
                expandedToggleVisible = false;
            }
        } else {
            toggleVisible = false;
            expandedToggleVisible = false;
        }
        long guidanceMask = dirtyFlags & 0xc00000001000004L;
        // closeLayout is shown when guidance is shown and mapControlsVisible is true.
        boolean guidePointLayoutVisible = guidanceMask != 0L ? guidanceShown ? listClosed : false : false;
        // Only bit 59 selects this section, so the click listeners and the fixed values given to
        // the included bindings are applied after invalidateAll and never on ordinary changes.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            this.rootView.setOnClickListener(mCallback2);
            this.arrowBinding.setVisibility(1);
            this.mWidgetLaneInfo.setClickState();
            this.mWidgetLaneInfo.setResetState();
            this.mLayoutTwoAhead.setClickState();
            this.mLayoutTwoAhead.setResetState();
            this.cameraBinding.onRebind();
            this.laneBinding.setClickState();
            this.laneBinding.setResetState();
            this.junctionBinding.setVisible(Boolean.TRUE);
            this.distanceBinding.updateViews();
            this.speedBinding.setVisibility(1);
            this.warningBinding.updateViews();
            this.limitBinding.setVisibility(1);
            this.cautionBinding.setVisible(Boolean.TRUE);
            this.iconView.setOnClickListener(mCallback3);
            this.rightIcon.setOnClickListener(mCallback4);
            this.closeLayout.setOnClickListener(mCallback1);
            this.mapBinding.setClickListener(mCallback5);
        }
        // titleBar's root is visible while isScroll is true, the reverse of most guidance views;
        // mGuideElevation is enabled while isScroll is false.
        if ((dirtyFlags & 0xc00000000000004L) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.titleBar.getRoot(), guidanceHidden);
            this.mGuideElevation.setEnabled(guidanceShown);
        }
        if ((0x800000400000000L & dirtyFlags) != 0L) {
            this.junctionBinding.setGuidePoint(badgeModel);
            this.cautionBinding.setGuidePoint(badgeModel);
        }
        // mapState itself goes to titleBar, iconBinding, trafficBinding and the two button
        // adapters, and signBinding receives the two slide animation values.
        if ((0xc00000000000000L & dirtyFlags) != 0L) {
            this.titleBar.setLeftState(mapState);
            this.signBinding.setPointCount(listEnterAnimation);
            this.signBinding.setPageIndex(listExitAnimation);
            this.iconBinding.setCompassHeading(mapState);
            OpenGuideListBindingAdapter.bindOpenButton(this.mOpenGuideListButton, mapState);
            CloseGuideListBindingAdapter.bindCloseButton(this.closeButton, mapState);
            this.trafficBinding.setMapData(mapState);
        }
        if (guideImageMask != 0L) {
            ViewExtensionsKt.setVisibleIf(this.topLayout, guideImagePanelVisible);
        }
        if ((0xa00000000000000L & dirtyFlags) != 0L) {
            this.bottomBar.setTitleModel(imageSourceTarget);
        }
        if ((0x880000000000000L & dirtyFlags) != 0L) {
            this.bottomBar.refreshTitle();
        }
        if ((0x801000000000000L & dirtyFlags) != 0L) {
            this.bottomBar.refreshArrows();
            this.distanceBinding.setGuidePointInfo(junctionState);
        }
        if ((0x800008000000000L & dirtyFlags) != 0L) {
            this.bottomBar.refreshLanes();
            this.mWidgetLaneInfo.setClickHandler(headerState);
            this.mLayoutTwoAhead.setClickHandler(headerState);
        }
        if ((0x820000000000000L & dirtyFlags) != 0L) {
            this.bottomBar.refreshHeader();
        }
        if ((0x800010000000000L & dirtyFlags) != 0L) {
            this.bottomBar.setHeaderModel(signboardModel);
        }
        if ((dirtyFlags & 0xc00000000000008L) != 0L) {
            this.bottomBar.setLaneModel(displayMode);
        }
        if ((0x800000800000000L & dirtyFlags) != 0L) {
            this.arrowBinding.setViewModel(this.routeOverlay);
        }
        if ((0x840000000000000L & dirtyFlags) != 0L) {
            this.signBinding.setViewModel(guidePointModel);
        }
        // Both guide list buttons and signBinding's enabled state change together. closeButton
        // uses the slide animations, while mOpenGuideListButton uses the fade pair.
        if (guideListMask != 0L) {
            this.signBinding.setEnabled(listVisible);
            ViewExtensionsKt.animateVisibilityHidden(this.mOpenGuideListButton, enterAnimation, exitAnimation, openButtonVisible);
            ViewExtensionsKt.animateVisibilityHidden(this.closeButton, listEnterAnimation, listExitAnimation, listVisible);
        }
        if ((0x800004000000000L & dirtyFlags) != 0L) {
            this.iconBinding.setCompassState(compassModel);
        }
        if ((0x800080000000000L & dirtyFlags) != 0L) {
            this.titleBar.setRightState(backgroundModel);
        }
        if ((dirtyFlags & 0xc00000000000001L) != 0L) {
            this.mWidgetRouteSimulation.setEnabled(demoStartMessageVisible);
        }
        if (closedMask != 0L) {
            ViewExtensionsKt.setVisibleIf(this.mContainer, imagePanelVisible);
        }
        // cameraBinding's visibility comes from signInfo's lanesHidden field, read under local id
        // 15.
        if ((dirtyFlags & 0x800002000008000L) != 0L) {
            this.cameraBinding.setVisible(indentionVisible);
        }
        if ((0x800000100000000L & dirtyFlags) != 0L) {
            this.mWidgetCopyrightView.setModel(indentionGuidance);
        }
        if ((0x800002000000000L & dirtyFlags) != 0L) {
            this.laneBinding.setClickHandler(previewLayoutView);
        }
        if ((0x800200000000000L & dirtyFlags) != 0L) {
            this.itemBinding.setPlanDetail(distanceGuidance);
        }
        // The footer fades with the shared fade pair, which is 0 when there is no model.
        if (laneLayoutMask != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(this.footerLayout, enterAnimation, exitAnimation, laneInfoLayoutVisible);
        }
        if ((0x802000000000000L & dirtyFlags) != 0L) {
            this.speedBinding.setViewModel(warningState);
        }
        if ((0x800000080000000L & dirtyFlags) != 0L) {
            this.warningBinding.setGuidePointInfo(topAreaDistance);
        }
        if ((0x810000000000000L & dirtyFlags) != 0L) {
            this.cameraBinding.setState(cameraState);
            this.limitBinding.setViewModel(this.warningState);
        }
        // Both icons receive new drawables only when panelVisible, a new mapState or a full
        // invalidation triggers this section.
        if ((dirtyFlags & 0xc00000000000080L) != 0L) {
            this.iconView.setImageDrawable(toggleDrawable);
            this.rightIcon.setImageDrawable(expandedToggleDrawable);
        }
        if (listMask != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(this.iconView, enterAnimation, exitAnimation, toggleVisible);
            ViewExtensionsKt.animateVisibilityHidden(this.rightIcon, enterAnimation, exitAnimation, expandedToggleVisible);
        }
        if (guidanceMask != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(this.closeLayout, enterAnimation, exitAnimation, guidePointLayoutVisible);
        }
        if ((0x808000000000000L & dirtyFlags) != 0L) {
            this.mapBinding.setStateModel(simulationModel);
        }
        if ((0x800020000000000L & dirtyFlags) != 0L) {
            this.mapBinding.setClickModel(roadNameModel);
        }
        if ((0x800001000000000L & dirtyFlags) != 0L) {
            this.mapBinding.setRouteModel(trafficState);
        }
        // The ObservableInt value is applied to mapBinding's root as given, without mapping it to
        // a visibility constant here.
        if ((dirtyFlags & 0xc00000000020000L) != 0L) {
            adapter.ViewVisibilityAdapters.setVisibility(this.mapBinding.getRoot(), simulationOffset);
        }
        // stateBinding is enabled while isScroll is false or missing.
        if ((dirtyFlags & 0xc00000040000000L) != 0L) {
            this.stateBinding.setEnabled(speedLimitVisible);
        }
        if ((0x800800000000000L & dirtyFlags) != 0L) {
            this.stateBinding.setSpeedLimit(speedLimitModel);
        }
        if ((0x800000200000000L & dirtyFlags) != 0L) {
            this.itemBinding.setPlanItem(intersectionNameGuidance);
        }
        if ((0x800040000000000L & dirtyFlags) != 0L) {
            // panelState reaches mLayoutTwoAhead through this bit 42 section and also through the
            // bit 39 section above.
            this.mLayoutTwoAhead.setClickHandler(speedState);
        }
        if (twoAheadMask != 0L) {
            ViewExtensionsKt.setVisibleIf(this.motionLayout, motionLayoutVisible);
        }
        if ((0x800100000000000L & dirtyFlags) != 0L) {
            this.pointBinding.setVicsModel(navigationState);
        }
        if ((dirtyFlags & 0x900000000000000L) != 0L) {
            this.trafficBinding.setZoomData(zoomControlModel);
        }
        // Included bindings run their own passes last, so the values handed to them above are
        // applied within this same pass.
        executeBindingsOn(this.mWidgetCopyrightView);
        executeBindingsOn(this.junctionBinding);
        executeBindingsOn(this.distanceBinding);
        executeBindingsOn(this.speedBinding);
        executeBindingsOn(this.mGuideElevation);
        executeBindingsOn(this.itemBinding);
        executeBindingsOn(this.mLayoutTwoAhead);
        executeBindingsOn(this.arrowBinding);
        executeBindingsOn(this.laneBinding);
        executeBindingsOn(this.cameraBinding);
        executeBindingsOn(this.signBinding);
        executeBindingsOn(this.cautionBinding);
        executeBindingsOn(this.warningBinding);
        executeBindingsOn(this.limitBinding);
        executeBindingsOn(this.mWidgetLaneInfo);
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.iconBinding);
        executeBindingsOn(this.trafficBinding);
        executeBindingsOn(this.pointBinding);
        executeBindingsOn(this.stateBinding);
        executeBindingsOn(this.mWidgetRouteSimulation);
        executeBindingsOn(this.mapBinding);
    }

    /**
     * Maps each id to a setter whose name often differs from it; for example, speedModel goes to
     * setLaneModel and expandClose to setSignInfo. A non-null value of the wrong type throws from
     * the cast, an unknown id returns false, and no id here reaches setCautionState.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.speedModel == variableId) {
            setLaneModel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.laneInfo == variableId) {
            setCameraView((NextTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.overlayModel == variableId) {
            setArrowState((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceInfo == variableId) {
            setSpeedLimitView((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signInfo == variableId) {
            setSignState((MediumTextGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.cameraModel == variableId) {
            setDistanceView((RecentDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.closeModel == variableId) {
            setOverlayState((TopAreaDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.arrowInfo == variableId) {
            setRouteHeader((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.arrowModel == variableId) {
            setSignBoard((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficModel == variableId) {
            setTrafficModel((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapModel == variableId) {
            setMapState((DemoNaviViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guideModel == variableId) {
            setGuideState((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.panelModel == variableId) {
            setRouteOverlay((MediumNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.iconModel == variableId) {
            setIconState((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.headerModel == variableId) {
            setGuidePanel((SignboardViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.imagePanelModel == variableId) {
            setPanelModel((IntersectionImageViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.junctionModel == variableId) {
            setJunctionModel((RouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceGuidance == variableId) {
            setMapView((DistanceDifferenceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedInfo == variableId) {
            setWarningView((SimulationViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.warningModel == variableId) {
            setWarningState((HighwayTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceModel == variableId) {
            setHeaderState((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signModel == variableId) {
            setLaneView((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeState == variableId) {
            setPanelState((LaneGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.distanceState == variableId) {
            setCloseState((IntersectionNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.expandClose == variableId) {
            setSignInfo((LaneInfoGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeModel == variableId) {
            setRouteState((MapTimeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
