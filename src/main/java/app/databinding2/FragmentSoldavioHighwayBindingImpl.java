/*
 * Binds a navigation guidance screen: it holds many view models and observables plus the bindings
 * of its included layouts, and pushes their values into views and child bindings. Each setter
 * stores its model, sets one bit in dirtyFlags or dirtyFlags2 and asks for a rebind. onFieldChange
 * does the same for registered observables and included bindings, keyed by local id.
 * executeBindings then copies and clears both masks, derives visibility flags from the
 * NaviGuidanceViewModel observables, calls only the child setters whose bits are dirty, and
 * finally executes each contained binding. Clicks come back through onItemClick and are forwarded
 * to the NaviGuidanceViewModel.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.ViewExtensionsKt;
import widget.WidgetCommonBalloonBindingImpl;
import app.gasprice.R;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.CurrentTimeViewModel;
import app.guidance3.DetourRouteViewModel;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.EvvoToViewModel;
import app.guidance3.NextTargetGuidanceSmall;
import app.navigation.display.GuidanceViewModel;
import app.guidance3.BadgeModel;
import app.guidance3.RouteViewModel;
import app.guidance3.GuidePointViewModel;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.TopAreaDistanceGuidance;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.VelocityViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.NextIntersectionViewModel;
import app.guidance3.OpenGuideListBindingAdapter;
import app.guidance3.RealtimeCynoFenViewModel;
import app.guidance3.CarRoadCategoryState;
import app.guidance3.SpeedLimitViewModel;
import app.longpress.ItemClickListener;
import app.map.data.MapCompassViewModel;
import app.map.data.BackgroundModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;
import app.navigation.display.GoalViaListViewModel;
import app.navigation.display.CounterModel;
import androidx.appcompat.content.res.AppCompatResources;
import brinetro.GuidePointType;
import brinetro.NaviGuidanceViewModel;
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType;
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

/**
 * Binding for the navigation guidance screen and the widgets it includes.
 */
public class FragmentSoldavioHighwayBindingImpl extends FragmentSoldavioHighwayBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Tells mapBindings, per container slot, which layouts are included inside it, which binding
     * slot each include's binding goes to, and which layout resource to inflate. The three arrays
     * in each setIncludes call are parallel, so names, slots and layouts must stay in the same
     * order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots in the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final WidgetCopyrightViewBindingImpl mboundView1;
    /**
     * Root ConstraintLayout from slot 0; its visibility follows the panel-visible observable
     * through contentVisible.
     */
    public final ConstraintLayout mboundView14;
    /**
     * Property id meaning the whole observable changed; every onChange handler below reacts to
     * this id and ignores changes to single properties.
     */
    private static final int BR_ALL = 0;

    static {
        // 47 is the size of the bindings array; it must be one more than the highest slot used, 46
        // from sViewsWithIds, and must match the 47 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(
                0, new String[]{"widget_copyright_view", "widget_guide_point_list", "widget_realtime_reroute", "widget_realtime_reroute_distance", "widget_detour_route", "widget_detour_route_distance", "widget_current_time_view", "widget_change_road_type_view", "widget_map_compass_view", "widget_zoom_controller_view", "widget_vics_time_view", "widget_current_position_fab", "widget_speed_limit_view", "layout_turn_by_turn", "widget_common_balloon", "widget_scoll_menu_view", "widget_navigation_info_view"}, new int[]{14, 21, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43}, new int[]{
                R.layout.widget_copyright_view, R.layout.widget_guide_point_list, R.layout.widget_realtime_reroute, R.layout.widget_realtime_reroute_distance, R.layout.widget_detour_route, R.layout.widget_detour_route_distance, R.layout.widget_current_time_view, R.layout.widget_change_road_type_view, R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view, R.layout.widget_vics_time_view, R.layout.widget_current_position_fab, R.layout.widget_speed_limit_view, R.layout.layout_turn_by_turn, R.layout.widget_common_balloon, R.layout.widget_scoll_menu_view, R.layout.widget_navigation_info_view});
        // Slot 1, the guide point layout, holds the direction image, distance, intersection name
        // and district name includes in slots 15 to 18.
        sIncludes.setIncludes(
                1, new String[]{"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name", "widget_district_name_view"}, new int[]{15, 16, 17, 18}, new int[]{R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name, R.layout.widget_district_name_view});
        // Slots 2, 3 and 6 each host a single include; slots 3 and 6 inflate the same drive
        // recorder layout into two separate bindings, slots 20 and 22, which later receive the
        // same EvvoToViewModel.
        sIncludes.setIncludes(2, new String[]{"widget_off_ic_view"}, new int[]{19}, new int[]{R.layout.widget_off_ic_view});
        sIncludes.setIncludes(3, new String[]{"widget_drive_recorder_button"}, new int[]{20}, new int[]{R.layout.widget_drive_recorder_button});
        sIncludes.setIncludes(6, new String[]{"widget_drive_recorder_button"}, new int[]{22}, new int[]{R.layout.widget_drive_recorder_button});
        // Slot 8, the highway guide point layout, repeats the direction, distance and intersection
        // name includes as slots 23 to 25; its direction and intersection name bindings get the
        // same models as the regular ones, while the two distance bindings get different models.
        sIncludes.setIncludes(8, new String[]{"widget_guide_point_direction_image_view", "widget_guide_point_distance_view", "widget_intersection_name"}, new int[]{23, 24, 25}, new int[]{R.layout.widget_guide_point_direction_image_view, R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name});
        sIncludes.setIncludes(9, new String[]{"widget_district_name_view"}, new int[]{26}, new int[]{R.layout.widget_district_name_view});
        // Slot 10, the highway info layout, holds the intersection info and after-tollgate
        // includes in slots 27 and 28.
        sIncludes.setIncludes(10, new String[]{"layout_highway_intersection_info", "layout_after_tollgate"}, new int[]{27, 28}, new int[]{R.layout.layout_highway_intersection_info, R.layout.layout_after_tollgate});
        // Slots 44 to 46 come from view ids; of these, only slot 44 is passed on to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.off_ic_motion_base, 44);
        sViewsWithIds.put(R.id.highway_navi_top_area_ratio, 45);
        sViewsWithIds.put(R.id.highway_navi_guide_image_ratio, 46);
    }

    /**
     * Scroll menu include from slot 42; its root shows only while isScroll is true, and it
     * receives the scroll menu model when that setter or invalidateAll runs.
     */
    public final WidgetScollMenuViewBinding mboundView42;
    /**
     * District name include inside the guide point layout, slot 18; executeBindings gives it the
     * highway district model, while districtNameGuidance goes to slot 26.
     */
    public final WidgetDistrictNameViewBinding mboundView18;
    /**
     * Highway intersection info include, slot 27; five models are set on it, plus
     * setSuggestVisible, which is derived from the guide state.
     */
    public final LayoutHighwayIntersectionInfoBinding mboundView271;
    /**
     * After-tollgate include, slot 28; it receives the highway guidance model and a flag that is
     * true only when the guide state equals AFTER_TOLLGATE.
     */
    public final LayoutAfterTollgateBinding mboundView281;
    /**
     * Drive recorder include in slot 20, inside the frame at slot 3; it gets the same
     * NaviGuidanceViewModel and EvvoToViewModel as the copy at slot 22.
     */
    public final WidgetDriveRecorderButtonBinding mboundView201;
    /**
     * Open-guide-list button from slot 4; it is bound through OpenGuideListBindingAdapter and
     * fades in or out with showGuidePointGroup.
     */
    public final OpenGuideListButton mboundView4;
    /**
     * Second drive recorder include, slot 22, inside the frame at slot 6.
     */
    public final WidgetDriveRecorderButtonBinding mboundView221;
    /**
     * District name include in the highway district layout, slot 26.
     */
    public final WidgetDistrictNameViewBinding mboundView26;
    // dirty flags of the bound variables and observables
    public long dirtyFlags = -0x1L;
    /**
     * Second mask for setters that did not fit in dirtyFlags: 0x1 navigation info settings, 0x2
     * zoom, 0x4 NaviGuidanceViewModel, 0x8 scroll menu, and 0x10, which invalidateAll sets and
     * which executeBindings treats as the initial-bind flag.
     */
    public long dirtyFlags2 = -0x1L;
    /**
     * Click listeners for ids 1 to 5; each is built once in the constructor with this binding as
     * callback, and onItemClick switches on the id it carries.
     */
    public final ItemClickListener mCallback1;
    public final ItemClickListener mCallback4;
    public final ItemClickListener mCallback5;
    public final ItemClickListener mCallback2;
    public final ItemClickListener mCallback3;

    /**
     * Inflation entry point: mapBindings walks the root view, fills a 47-slot array using the
     * tags, includes and ids described in sIncludes and sViewsWithIds, and hands that array to the
     * private constructor.
     */
    public FragmentSoldavioHighwayBindingImpl(
            @NonNull
                    DataBindingComponent bindingComponent, @NonNull
                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view or binding type, registers the contained bindings, clears
     * binding tags and builds the click listeners; its last step, invalidateAll, marks everything
     * for the first pass.
     */
    private FragmentSoldavioHighwayBindingImpl(
            @NonNull
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root,
            @NonNull
                    Object[] bindings) {
        // 34 is the number of local field ids, 0 to 33, that onFieldChange dispatches; each slot
        // index cast here must agree with the slot numbers declared in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 34, (WidgetChangeRoadTypeViewBinding) bindings[34], (View) bindings[11], (WidgetCurrentPositionFabBindingImpl) bindings[38], (WidgetCurrentTimeViewBinding) bindings[33], (WidgetDetourRouteBinding) bindings[31], (WidgetDetourRouteDistanceBinding) bindings[32], (FrameLayout) bindings[6], (FrameLayout) bindings[3], null, null, (ImageView) bindings[12], null, (ImageView) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[1], (MotionLayout) bindings[2], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[8], (WidgetGuidePointListBinding) bindings[21], (WidgetMapCompassViewBinding) bindings[35], (WidgetCommonBalloonBindingImpl) bindings[41], (WidgetNavigationInfoViewBinding) bindings[43], (WidgetGuidePointDirectionImageViewBinding) bindings[15], (WidgetGuidePointDistanceViewBinding) bindings[16], (WidgetIntersectionNameBinding) bindings[17], (WidgetGuidePointDistanceViewBinding) bindings[24], (WidgetIntersectionNameBinding) bindings[25], (WidgetGuidePointDirectionImageViewBinding) bindings[23], (View) bindings[44], (WidgetOffIcViewBinding) bindings[19], (WidgetRealtimeRerouteBinding) bindings[29], (WidgetRealtimeRerouteDistanceBinding) bindings[30], (WidgetSpeedLimitViewBinding) bindings[39], (LayoutTurnByTurnBinding) bindings[40], (WidgetVicsTimeViewBinding) bindings[37], (CloseGuideListButton) bindings[5], (WidgetZoomControllerViewBinding) bindings[36]);
        // setContainedBinding links each include to this binding as its container.
        setContainedBinding(this.changeRoadTypeView);
        // Clears the tag that mapBindings used to locate this view, so binding tags do not stay on
        // the views after setup.
        this.guideImageToggleView.setTag(null);
        setContainedBinding(this.currentPositionFab);
        setContainedBinding(this.currentTimeView);
        setContainedBinding(this.detourRoute);
        setContainedBinding(this.detourRouteDistance);
        this.evvoToFrame.setTag(null);
        this.guidePointEvvoToFrame.setTag(null);
        this.guideImageButton.setTag(null);
        this.subGuideImageButton.setTag(null);
        this.highwayInfoLayout.setTag(null);
        this.guidePointLayout.setTag(null);
        this.offIcMotionLayout.setTag(null);
        this.guideImageLayout.setTag(null);
        this.highwayDistrictLayout.setTag(null);
        this.highwayGuidePointLayout.setTag(null);
        setContainedBinding(this.guidePointList);
        setContainedBinding(this.mapCompass);
        this.mboundView1 = (WidgetCopyrightViewBindingImpl) bindings[14];
        setContainedBinding(this.mboundView1);
        this.mboundView14 = (ConstraintLayout) bindings[0];
        this.mboundView14.setTag(null);
        this.mboundView42 = (WidgetScollMenuViewBinding) bindings[42];
        setContainedBinding(this.mboundView42);
        this.mboundView18 = (WidgetDistrictNameViewBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView271 = (LayoutHighwayIntersectionInfoBinding) bindings[27];
        setContainedBinding(this.mboundView271);
        this.mboundView281 = (LayoutAfterTollgateBinding) bindings[28];
        setContainedBinding(this.mboundView281);
        this.mboundView201 = (WidgetDriveRecorderButtonBinding) bindings[20];
        setContainedBinding(this.mboundView201);
        this.mboundView4 = (OpenGuideListButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView221 = (WidgetDriveRecorderButtonBinding) bindings[22];
        setContainedBinding(this.mboundView221);
        this.mboundView26 = (WidgetDistrictNameViewBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        setContainedBinding(this.commonBalloon);
        setContainedBinding(this.navigationInfoView);
        setContainedBinding(this.guidePointDirection);
        setContainedBinding(this.guidePointDistance);
        setContainedBinding(this.intersectionName);
        setContainedBinding(this.highwayGuidePointDistance);
        setContainedBinding(this.highwayIntersectionName);
        setContainedBinding(this.highwayGuidePointDirection);
        setContainedBinding(this.offIcView);
        setContainedBinding(this.realtimeReroute);
        setContainedBinding(this.realtimeRerouteDistance);
        setContainedBinding(this.speedLimitView);
        setContainedBinding(this.turnByTurn);
        setContainedBinding(this.vicsTimeView);
        this.closeGuideListButton.setTag(null);
        setContainedBinding(this.zoomController);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Ids 1 to 5 must match the cases in onItemClick; the listeners are attached to views
        // during the initial-bind pass of executeBindings.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        // Replaces the all-ones starting masks with dirtyFlags 0 and dirtyFlags2 0x10, invalidates
        // every include and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Setters share one pattern: store the model, set its bit under the lock that executeBindings
     * also takes, notify property listeners and schedule a rebind. Bit 51 (0x8000000000000) makes
     * the next pass hand this model to speedLimitView.setSpeedLimit.
     */
    @Override
    public final void setSpeedLimitViewModel(
            @Nullable
                    SpeedLimitViewModel speedLimitViewModel) {
        this.mSpeedLimitViewModel = speedLimitViewModel;
        // The lock keeps this read-modify-write of the mask atomic against executeBindings, which
        // copies and clears the masks under the same monitor.
        synchronized (this) {
            dirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(264);
        requestRebind();
    }

    /**
     * Called when an observable or included binding registered under localFieldId reports a
     * change; the id selects a handler that sets the matching low bit of dirtyFlags. For example,
     * mapControlsVisible is registered as 21 in executeBindings, so a change arrives as case 21,
     * sets 0x200000, and guidePointFlags picks that bit up on the next pass. Unknown ids return
     * false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            @Nullable
                    Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDrationVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeGuidePointType((ObservableField<GuidePointType>) object, fieldId);
            case 2:
                return onChangeCongestionViewModelBase((WidgetRealtimeRerouteBinding) object, fieldId);
            case 3:
                return onChangeLanePart((WidgetCurrentTimeViewBinding) object, fieldId);
            case 4:
                return onChangeChangeRoadTypeInclude((WidgetChangeRoadTypeViewBinding) object, fieldId);
            case 5:
                return onChangeCameraPartBind((WidgetIntersectionNameBinding) object, fieldId);
            case 6:
                return onChangeCurrentPositionFabInclude((WidgetCurrentPositionFabBindingImpl) object, fieldId);
            case 7:
                return onChangeShowBalloon((WidgetCommonBalloonBindingImpl) object, fieldId);
            case 8:
                return onChangeLanraZoInfoRetrofitSelect((WidgetGuidePointDistanceViewBinding) object, fieldId);
            case 9:
                return onChangeNaviGuidanceShowOpenButton((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeHighwayIntersectionInfo((LayoutHighwayIntersectionInfoBinding) object, fieldId);
            case 11:
                return onChangeCompassInclude((WidgetMapCompassViewBinding) object, fieldId);
            case 12:
                return onChangeBitmapParts((LayoutTurnByTurnBinding) object, fieldId);
            case 13:
                return onChangeOffIcIncludeMy((WidgetOffIcViewBinding) object, fieldId);
            case 14:
                return onChangeSafetyPartBindSafetySign((WidgetGuidePointDirectionImageViewBinding) object, fieldId);
            case 15:
                return onChangeNaviGuidanceShowNextIntersectionIcons((ObservableBoolean) object, fieldId);
            case 16:
                return onChangeArrowPart((WidgetDetourRouteDistanceBinding) object, fieldId);
            case 17:
                return onChangeNaviGuidanceShowBtnGuideCclose((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeRegulationInfos((WidgetGuidePointDirectionImageViewBinding) object, fieldId);
            case 19:
                return onChangeEvvoToButtonSub((WidgetGuidePointDistanceViewBinding) object, fieldId);
            case 20:
                return onChangeCompassInfo2((WidgetZoomControllerViewBinding) object, fieldId);
            case 21:
                return onChangeTrafficVisibility((ObservableBoolean) object, fieldId);
            case 22:
                return onChangeMostRecentIntersection((WidgetVicsTimeViewBinding) object, fieldId);
            case 23:
                return onChangeCongestionInfo((WidgetSpeedLimitViewBinding) object, fieldId);
            case 24:
                return onChangeLicenseTokenSubInfo((WidgetNavigationInfoViewBinding) object, fieldId);
            case 25:
                return onChangeRerouteGuideInfo((WidgetRealtimeRerouteDistanceBinding) object, fieldId);
            case 26:
                return onChangeNaviGuidanceShowSub((ObservableBoolean) object, fieldId);
            case 27:
                return onChangeCameraPartInfo((WidgetGuidePointListBinding) object, fieldId);
            case 28:
                return onChangeCameraPartSub((WidgetIntersectionNameBinding) object, fieldId);
            case 29:
                return onChangeIsShowRouteViewButton((ObservableBoolean) object, fieldId);
            case 30:
                return onChangeTunnelPartInfo((WidgetGuidePointListBinding) object, fieldId);
            case 31:
                return onChangeShowNextIntersectionBtn((ObservableBoolean) object, fieldId);
            case 32:
                return onChangeRerouteSuggest((WidgetDetourRouteBinding) object, fieldId);
            case 33:
                return onChangeLink((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Local id 0, the isScroll observable: sets bit 0, which feeds mapPartsFlags, guidePointFlags
     * and guidePointLayoutFlags, plus the visibility of the current position FAB, the off-IC
     * layout and the scroll menu.
     */
    private boolean onChangeDrationVisible(
            ObservableBoolean DrationVisible,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, the guide state field: sets bit 1, which makes executeBindings read the state
     * again and recompute isIntersection, isAfterTollgate and the guide image button choices.
     */
    private boolean onChangeGuidePointType(
            ObservableField<GuidePointType> guidePointType,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, the realtime reroute include: sets bit 2. No branch of executeBindings tests
     * this bit, so its effect is the rebind pass itself, which ends by executing each included
     * binding.
     */
    private boolean onChangeCongestionViewModelBase(
            WidgetRealtimeRerouteBinding CongestionViewModelBase,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, the current time include: sets bit 3, which like bit 2 only triggers a rebind
     * pass.
     */
    private boolean onChangeLanePart(
            WidgetCurrentTimeViewBinding LanePart,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, the road type include: sets bit 4, a pure rebind trigger.
     */
    private boolean onChangeChangeRoadTypeInclude(
            WidgetChangeRoadTypeViewBinding ChangeRoadTypeInclude,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, the intersection name include: sets bit 5, a pure rebind trigger.
     */
    private boolean onChangeCameraPartBind(
            WidgetIntersectionNameBinding CameraPartBind,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, the current position FAB include: sets bit 6, a pure rebind trigger.
     */
    private boolean onChangeCurrentPositionFabInclude(
            WidgetCurrentPositionFabBindingImpl CurrentPositionFabInclude,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, the common balloon include: sets bit 7, a pure rebind trigger.
     */
    private boolean onChangeShowBalloon(
            WidgetCommonBalloonBindingImpl ShowBalloon,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, a guide point distance include: sets bit 8, a pure rebind trigger.
     */
    private boolean onChangeLanraZoInfoRetrofitSelect(
            WidgetGuidePointDistanceViewBinding LanraZoInfoRetrofitSelect,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, the panel-visible observable read for the guide image buttons: sets bit 9, which
     * reloads both button drawables and is part of mapPartsFlags.
     */
    private boolean onChangeNaviGuidanceShowOpenButton(
            ObservableBoolean NaviGuidanceShowOpenButton,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, the highway intersection info include: sets bit 10, a pure rebind trigger.
     */
    private boolean onChangeHighwayIntersectionInfo(
            LayoutHighwayIntersectionInfoBinding HighwayIntersectionInfo,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, the map compass include: sets bit 11, a pure rebind trigger.
     */
    private boolean onChangeCompassInclude(
            WidgetMapCompassViewBinding CompassInclude,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, the turn-by-turn include: sets bit 12, a pure rebind trigger.
     */
    private boolean onChangeBitmapParts(
            LayoutTurnByTurnBinding BitmapParts,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, the off-IC include: sets bit 13, a pure rebind trigger.
     */
    private boolean onChangeOffIcIncludeMy(
            WidgetOffIcViewBinding OffIcIncludeMy,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, a guide point direction include: sets bit 14, a pure rebind trigger.
     */
    private boolean onChangeSafetyPartBindSafetySign(
            WidgetGuidePointDirectionImageViewBinding SafetyPartBindSafetySign,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, registered in executeBindings for the current time model's showCurrentTime
     * observable: sets bit 15, one of the three bits of nextIntersectionFlags, so the time view's
     * visibility is recomputed.
     */
    private boolean onChangeNaviGuidanceShowNextIntersectionIcons(
            ObservableBoolean NaviGuidanceShowNextIntersectionIcons,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16, the detour distance include: sets bit 16, a pure rebind trigger.
     */
    private boolean onChangeArrowPart(
            WidgetDetourRouteDistanceBinding ArrowPart,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17, the turn-by-turn visible observable: sets bit 17, which makes the next pass
     * read it again and call turnByTurn.setVisible.
     */
    private boolean onChangeNaviGuidanceShowBtnGuideCclose(
            ObservableBoolean NaviGuidanceShowBtnGuideCclose,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18, a guide point direction include: sets bit 18, a pure rebind trigger.
     */
    private boolean onChangeRegulationInfos(
            WidgetGuidePointDirectionImageViewBinding RegulationInfos,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19, a guide point distance include: sets bit 19, a pure rebind trigger.
     */
    private boolean onChangeEvvoToButtonSub(
            WidgetGuidePointDistanceViewBinding EvvoToButtonSub,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20, the zoom controller include: sets bit 20, a pure rebind trigger.
     */
    private boolean onChangeCompassInfo2(
            WidgetZoomControllerViewBinding CompassInfo2,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21, mapControlsVisible as read for the guide point groups: sets bit 21, which is
     * part of guidePointFlags and of the fade animation mask 0x4200003.
     */
    private boolean onChangeTrafficVisibility(
            ObservableBoolean TrafficVisibility,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22, the time menu include: sets bit 22, a pure rebind trigger.
     */
    private boolean onChangeMostRecentIntersection(
            WidgetVicsTimeViewBinding MostRecentIntersection,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 23, the speed limit include: sets bit 23, a pure rebind trigger.
     */
    private boolean onChangeCongestionInfo(
            WidgetSpeedLimitViewBinding CongestionInfo,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 24, the navigation info include: sets bit 24, a pure rebind trigger.
     */
    private boolean onChangeLicenseTokenSubInfo(
            WidgetNavigationInfoViewBinding LicenseTokenSubInfo,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 25, the realtime reroute distance include: sets bit 25, a pure rebind trigger.
     */
    private boolean onChangeRerouteGuideInfo(
            WidgetRealtimeRerouteDistanceBinding RerouteGuideInfo,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 26, the same mapControlsVisible observable registered a second time for the guide
     * image buttons and guide point layout: sets bit 26, which appears in guideImageTypeFlags and
     * guidePointLayoutFlags.
     */
    private boolean onChangeNaviGuidanceShowSub(
            ObservableBoolean NaviGuidanceShowSub,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 27, the guide point list include: sets bit 27, a pure rebind trigger.
     */
    private boolean onChangeCameraPartInfo(
            WidgetGuidePointListBinding CameraPartInfo,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 28, an intersection name include: sets bit 28, a pure rebind trigger.
     */
    private boolean onChangeCameraPartSub(
            WidgetIntersectionNameBinding CameraPartSub,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 29, panelVisible registered again for the root layout: sets bit 29, so the root's
     * visibility is applied again.
     */
    private boolean onChangeIsShowRouteViewButton(
            ObservableBoolean IsShowRouteViewButton,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 30, the guide point list include: sets bit 30, a pure rebind trigger.
     */
    private boolean onChangeTunnelPartInfo(
            WidgetGuidePointListBinding TunnelPartInfo,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 31, the FAB-visible observable: sets bit 31, which makes the next pass read it
     * again and show or hide the common balloon.
     */
    private boolean onChangeShowNextIntersectionBtn(
            ObservableBoolean ShowNextIntersectionBtn,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 32, the detour route include: sets bit 32, a pure rebind trigger.
     */
    private boolean onChangeRerouteSuggest(
            WidgetDetourRouteBinding RerouteSuggest,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 33, isScroll registered again for the next-intersection logic: sets bit 33, which
     * recomputes showWhenMapPartsHidden and re-applies the enabled state of the road type and
     * speed limit views.
     */
    private boolean onChangeLink(
            ObservableBoolean Link,
            int fieldId) {
        if (fieldId == BR_ALL) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 45 (0x200000000000) makes the next pass hand this model to navigationInfoView.setMode.
     */
    @Override
    public final void setNavigationInfoStatus(
            @Nullable
                    RoadNameViewModel navigationInfoStatus) {
        this.mNavigationInfoStatus = navigationInfoStatus;
        synchronized (this) {
            dirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    /**
     * Bit 56 makes the next pass hand this model to turnByTurn.setOverlayModel.
     */
    @Override
    public final void setTurnByTurnViewModel(
            @Nullable
                    CounterModel turnByTurnViewModel) {
        this.mTurnByTurnViewModel = turnByTurnViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000000000000L;
        }
        notifyPropertyChanged(309);
        requestRebind();
    }

    /**
     * Uses dirtyFlags2 bit 0x1; executeBindings tests it together with the initial-bind bit as
     * mask 0x11 before calling navigationInfoView.setState.
     */
    @Override
    public final void setNavigationInfoSettings(
            @Nullable
                    VelocityViewModel navigationInfoSettings) {
        this.mNavigationInfoSettings = navigationInfoSettings;
        synchronized (this) {
            dirtyFlags2 |= 1L;
        }
        notifyPropertyChanged(322);
        requestRebind();
    }

    /**
     * Bit 48 makes the next pass hand this model to vicsTimeView.setVicsModel.
     */
    @Override
    public final void setTimeMenuViewModel(
            @Nullable
                    MapTimeMenuViewModel timeMenuViewModel) {
        this.mTimeMenuViewModel = timeMenuViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(326);
        requestRebind();
    }

    /**
     * Sets the owner on this binding first, then forwards it to each included binding, so the
     * includes observe with the same owner.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        guidePointDirection.setLifecycleOwner(lifecycleOwner);
        guidePointDistance.setLifecycleOwner(lifecycleOwner);
        intersectionName.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        offIcView.setLifecycleOwner(lifecycleOwner);
        mboundView201.setLifecycleOwner(lifecycleOwner);
        guidePointList.setLifecycleOwner(lifecycleOwner);
        mboundView221.setLifecycleOwner(lifecycleOwner);
        highwayGuidePointDirection.setLifecycleOwner(lifecycleOwner);
        highwayGuidePointDistance.setLifecycleOwner(lifecycleOwner);
        highwayIntersectionName.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView271.setLifecycleOwner(lifecycleOwner);
        mboundView281.setLifecycleOwner(lifecycleOwner);
        realtimeReroute.setLifecycleOwner(lifecycleOwner);
        realtimeRerouteDistance.setLifecycleOwner(lifecycleOwner);
        detourRoute.setLifecycleOwner(lifecycleOwner);
        detourRouteDistance.setLifecycleOwner(lifecycleOwner);
        currentTimeView.setLifecycleOwner(lifecycleOwner);
        changeRoadTypeView.setLifecycleOwner(lifecycleOwner);
        mapCompass.setLifecycleOwner(lifecycleOwner);
        zoomController.setLifecycleOwner(lifecycleOwner);
        vicsTimeView.setLifecycleOwner(lifecycleOwner);
        currentPositionFab.setLifecycleOwner(lifecycleOwner);
        speedLimitView.setLifecycleOwner(lifecycleOwner);
        turnByTurn.setLifecycleOwner(lifecycleOwner);
        commonBalloon.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        navigationInfoView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets dirtyFlags2 bit 0x4. Nearly every derived value comes from this model, so
     * executeBindings tests 0x14 (this bit or the initial-bind bit) in almost every branch; a new
     * NaviGuidanceViewModel therefore makes the next pass read its observables again, re-register
     * them and push it to each include that takes it.
     */
    @Override
    public final void setNaviGuidance(
            @Nullable
                    NaviGuidanceViewModel naviGuidance) {
        this.mNaviGuidance = naviGuidance;
        synchronized (this) {
            dirtyFlags2 |= 4L;
        }
        notifyPropertyChanged(327);
        requestRebind();
    }

    /**
     * Uses dirtyFlags2 bit 0x2, tested with the initial-bind bit as mask 0x12 before
     * zoomController.setZoomData.
     */
    @Override
    public final void setZoomViewModel(
            @Nullable
                    MapZoomControlViewModel zoomViewModel) {
        this.mZoomViewModel = zoomViewModel;
        synchronized (this) {
            dirtyFlags2 |= 2L;
        }
        notifyPropertyChanged(337);
        requestRebind();
    }

    /**
     * Bit 55 makes the next pass call changeRoadTypeView.setRoadTypeItem with this model.
     */
    @Override
    public final void setRoadTypeViewModel(
            @Nullable
                    CarRoadCategoryState roadTypeViewModel) {
        this.mRoadTypeViewModel = roadTypeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80000000000000L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setCopyrightViewModel(
            @Nullable
                    MapPartsViewModel copyrightViewModel) {
        this.mCopyrightViewModel = copyrightViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Bit 37 makes the next pass call currentPositionFab.setRightState with this model.
     */
    @Override
    public final void setCurrentPositionViewModel(
            @Nullable
                    BackgroundModel currentPositionViewModel) {
        this.mCurrentPositionViewModel = currentPositionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    // Click callbacks of the guide point area, the guide image toggles and the navigation info view
    @Override
    public final void onItemClick(int callbackId, View view) {
        // Each case copies mNaviGuidance to a local and does nothing while it is null, so clicks
        // before setNaviGuidance are dropped. Id 1 (guide point layout) toggles the guide list;
        // ids 2, 3 and 4 (guide image toggle view, guide image button, sub guide image button) all
        // toggle the panel; id 5 (navigation info view) opens the map menu.
        switch (callbackId) {
            case 1: {
                NaviGuidanceViewModel naviGuidance = mNaviGuidance;
                if (naviGuidance != null) {
                    naviGuidance.toggleGuideList();
                }
                break;
            }
            case 2: {
                NaviGuidanceViewModel naviGuidance = mNaviGuidance;
                if (naviGuidance != null) {
                    naviGuidance.togglePanel();
                }
                break;
            }
            case 3: {
                NaviGuidanceViewModel naviGuidance = mNaviGuidance;
                if (naviGuidance != null) {
                    naviGuidance.togglePanel();
                }
                break;
            }
            case 4: {
                NaviGuidanceViewModel naviGuidance = mNaviGuidance;
                if (naviGuidance != null) {
                    naviGuidance.togglePanel();
                }
                break;
            }
            case 5: {
                NaviGuidanceViewModel naviGuidance = mNaviGuidance;
                if (naviGuidance != null) {
                    naviGuidance.onShowMapMenu();
                }
                break;
            }
        }
    }

    /**
     * Bit 44 makes the next pass call currentTimeView.setTimeInfo; it is also part of
     * nextIntersectionFlags, so a new model makes the pass read its showCurrentTime observable
     * again.
     */
    @Override
    public final void setCurrentTimeViewModel(
            @Nullable
                    CurrentTimeViewModel currentTimeViewModel) {
        this.mCurrentTimeViewModel = currentTimeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    /**
     * Bit 34 makes the next pass hand this model to both the detour route and detour distance
     * includes.
     */
    @Override
    public final void setDetourRouteViewModel(
            @Nullable
                    DetourRouteViewModel detourRouteViewModel) {
        this.mDetourRouteViewModel = detourRouteViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * Bit 35 makes the next pass hand this model to both drive recorder includes.
     */
    @Override
    public final void setEvvoToViewModel(
            @Nullable
                    EvvoToViewModel evvoToViewModel) {
        this.mEvvoToViewModel = evvoToViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    /**
     * Bit 39 makes the next pass call navigationInfoView.setStyle with this model.
     */
    @Override
    public final void setNavigationInfoViewModel(
            @Nullable
                    GoalViaListViewModel navigationInfoViewModel) {
        this.mNavigationInfoViewModel = navigationInfoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    /**
     * Bit 61 makes the next pass call guidePointList.setViewModel with this model.
     */
    @Override
    public final void setGuidePointListViewModel(
            @Nullable
                    GuidePointViewModel guidePointListViewModel) {
        this.mGuidePointListViewModel = guidePointListViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000000000000000L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    /**
     * Bit 58 makes the next pass hand this model to the intersection info include (setRouteInfo)
     * and the after-tollgate include.
     */
    @Override
    public final void setHighwayGuidanceViewModel(
            @Nullable
                    GuideImageSourceTarget highwayGuidanceViewModel) {
        this.mHighwayGuidanceViewModel = highwayGuidanceViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400000000000000L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    /**
     * Bit 57 makes the next pass call setSearchState on the intersection info include.
     */
    @Override
    public final void setHighwayDirectionViewModel(
            @Nullable
                    BadgeModel highwayDirectionViewModel) {
        this.mHighwayDirectionViewModel = highwayDirectionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200000000000000L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * Bit 40 makes the next pass call setGuidanceData on the intersection info include.
     */
    @Override
    public final void setIntersectionInfoViewModel(
            @Nullable
                    MediumNameGuidance intersectionInfoViewModel) {
        this.mIntersectionInfoViewModel = intersectionInfoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * Bit 62 makes the next pass hand this model to the district name include in slot 26.
     */
    @Override
    public final void setDistrictNameGuidance(
            @Nullable
                    DistrictNameGuidance districtNameGuidance) {
        this.mDistrictNameGuidance = districtNameGuidance;
        synchronized (this) {
            dirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    /**
     * Bit 54 makes the next pass hand this model to the slot 18 district include and to
     * setNaviState on the intersection info include.
     */
    @Override
    public final void setHighwayDistrictGuidance(
            @Nullable
                    HighwayDistrictGuidance highwayDistrictGuidance) {
        this.mHighwayDistrictGuidance = highwayDistrictGuidance;
        synchronized (this) {
            dirtyFlags |= 0x40000000000000L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    /**
     * Runs on each rebind in three stages: derive values only for groups whose dirty bits are set,
     * apply each value only when its group is dirty, then execute the includes. Every derived
     * branch also runs when dirtyFlags2 has 0x4 (new NaviGuidanceViewModel) or 0x10 (initial
     * bind), which is what the repeated (dirtyFlags2 & 0x14L) test checks. Groups that are not
     * dirty keep defaults of false, 0 or null, and their views are not touched in that pass.
     */
    @Override
    public final void executeBindings() {
        // Cached for the hasGuidePoint tests below, which treat any guide state other than NONE,
        // including null, as a guide point.
        GuidePointType noneType = GuidePointType.NONE;
        long dirtyFlags;
        long dirtyFlags2;
        // Copies both masks and clears them in one locked step; a setter or observable change
        // arriving after this block sets fresh bits and causes another pass. The locals shadow the
        // fields, so the extra bits ORed into dirtyFlags2 further down only steer the rest of this
        // pass and are not written back.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // localize variables for thread safety
        DetourRouteViewModel detourRouteViewModel = mDetourRouteViewModel;
        EvvoToViewModel evvoToViewModel = mEvvoToViewModel;
        TopAreaDistanceGuidance highwayGuidePointDistanceViewModel = mHighwayGuidePointDistanceViewModel;
        BackgroundModel currentPositionViewModel = mCurrentPositionViewModel;
        GreenBackgroundGuidance highwayJunctionViewModel = mHighwayJunctionViewModel;
        GoalViaListViewModel navigationInfoViewModel = mNavigationInfoViewModel;
        MediumNameGuidance intersectionInfoViewModel = mIntersectionInfoViewModel;
        NextIntersectionViewModel offIcViewModel = mOffIcViewModel;
        MapCompassViewModel compassViewModel = mCompassViewModel;
        MapPartsViewModel mapPartsViewModel = mMapPartsViewModel;
        CurrentTimeViewModel currentTimeViewModel = mCurrentTimeViewModel;
        RoadNameViewModel navigationInfoStatus = mNavigationInfoStatus;
        MapPartsViewModel copyrightViewModel = mCopyrightViewModel;
        RealtimeCynoFenViewModel realtimeRerouteViewModel = mRealtimeRerouteViewModel;
        MapTimeMenuViewModel timeMenuViewModel = mTimeMenuViewModel;
        RouteViewModel guidePointDistanceViewModel = mGuidePointDistanceViewModel;
        SpeedLimitViewModel speedLimitViewModel = mSpeedLimitViewModel;
        BadgeModel guidePointDirectionViewModel = mGuidePointDirectionViewModel;
        HighwayDistrictGuidance highwayDistrictGuidance = mHighwayDistrictGuidance;
        CarRoadCategoryState roadTypeViewModel = mRoadTypeViewModel;
        CounterModel turnByTurnViewModel = mTurnByTurnViewModel;
        BadgeModel highwayDirectionViewModel = mHighwayDirectionViewModel;
        GuideImageSourceTarget highwayGuidanceViewModel = mHighwayGuidanceViewModel;
        NextTargetNameGuidance intersectionNameViewModel = mIntersectionNameViewModel;
        GuidePointViewModel guidePointListViewModel = mGuidePointListViewModel;
        DistrictNameGuidance districtNameGuidance = mDistrictNameGuidance;
        VelocityViewModel navigationInfoSettings = mNavigationInfoSettings;
        MapZoomControlViewModel zoomViewModel = mZoomViewModel;
        NaviGuidanceViewModel naviGuidance = mNaviGuidance;
        MapScrollMenuViewModel scrollMenuViewModel = mScrollMenuViewModel;
        // Each setter's bit isolated from the snapshot; a nonzero value means that model was set
        // since the last pass.
        long detourRouteDirty = dirtyFlags & 0x400000000L;
        long evvoToDirty = dirtyFlags & 0x800000000L;
        long highwayGuidePointDistanceDirty = dirtyFlags & 0x1000000000L;
        long currentPositionDirty = dirtyFlags & 0x2000000000L;
        long highwayJunctionDirty = dirtyFlags & 0x4000000000L;
        long navigationInfoViewModelDirty = dirtyFlags & 0x8000000000L;
        long intersectionInfoDirty = dirtyFlags & 0x10000000000L;
        long offIcDirty = dirtyFlags & 0x20000000000L;
        long compassDirty = dirtyFlags & 0x40000000000L;
        long mapPartsDirty = dirtyFlags & 0x80000000000L;
        long currentTimeDirty = dirtyFlags & 0x100000000000L;
        long navigationInfoStatusDirty = dirtyFlags & 0x200000000000L;
        long copyrightDirty = dirtyFlags & 0x400000000000L;
        long realtimeRerouteDirty = dirtyFlags & 0x800000000000L;
        long timeMenuDirty = dirtyFlags & 0x1000000000000L;
        long guidePointDistanceDirty = dirtyFlags & 0x2000000000000L;
        long speedLimitDirty = dirtyFlags & 0x8000000000000L;
        long guidePointDirectionDirty = dirtyFlags & 0x10000000000000L;
        long highwayDistrictDirty = dirtyFlags & 0x40000000000000L;
        long roadTypeDirty = dirtyFlags & 0x80000000000000L;
        long turnByTurnDirty = dirtyFlags & 0x100000000000000L;
        long highwayDirectionDirty = dirtyFlags & 0x200000000000000L;
        long highwayGuidanceDirty = dirtyFlags & 0x400000000000000L;
        long intersectionNameDirty = dirtyFlags & 0x800000000000000L;
        long guidePointListDirty = dirtyFlags & 0x2000000000000000L;
        long districtNameDirty = dirtyFlags & 0x4000000000000000L;
        Drawable guideImageDrawable;
        Drawable subGuideImageDrawable;
        int guideEndOffset;
        int guideStartOffset;
        int listEndOffset;
        boolean showWhenMapPartsHidden;
        int listStartOffset;
        boolean guidePointShown;
        boolean guidePointHidden;
        boolean mapPartsVisible;
        boolean isAfterTollgate;
        boolean isIntersection;
        boolean guideImageOpened;
        boolean turnByTurnShown;
        boolean guidePointHiddenForImage;
        boolean guidePointShownForImage;
        boolean contentVisible;
        boolean balloonShown;
        ObservableBoolean mapPartsVisibleObservable;
        GuidePointType guidePointTypeValue;
        ObservableBoolean guideImageOpenedObservable;
        ObservableField<GuidePointType> guidePointTypeField;
        boolean mapPartsHidden;
        // Skips all NaviGuidanceViewModel reads when none of the observable bits (0, 1, 9, 15, 17,
        // 21, 26, 29, 31, 33), the current time bit 44, the new-model bit or the initial-bind bit
        // is set. Example: only setSpeedLimitViewModel ran, so dirtyFlags is 0x8000000000000, the
        // mask test gives 0, and every flag below keeps its default.
        if ((dirtyFlags & 0x1002a4228203L) == 0L && (dirtyFlags2 & 0x14L) == 0L) {
            mapPartsVisibleObservable = null;
            guidePointTypeField = null;
            guideImageDrawable = null;
            guidePointTypeValue = null;
            guideImageOpenedObservable = null;
            subGuideImageDrawable = null;
            guideEndOffset = 0;
            guideStartOffset = 0;
            listEndOffset = 0;
            showWhenMapPartsHidden = false;
            listStartOffset = 0;
            guidePointShown = false;
            guidePointHidden = false;
            mapPartsHidden = false;
            mapPartsVisible = false;
            isAfterTollgate = false;
            isIntersection = false;
            guideImageOpened = false;
            turnByTurnShown = false;
            guidePointHiddenForImage = false;
            guidePointShownForImage = false;
            contentVisible = false;
            balloonShown = false;
        } else {
            // guidePointFlags covers bit 0 (isScroll) and bit 21 (mapControlsVisible), the two
            // inputs of showDefaultGroup and showGuidePointGroup.
            long guidePointFlags = dirtyFlags & 0x200001L;
            if (guidePointFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
                guidePointShown = false;
                guidePointHidden = false;
                listStartOffset = 0;
                listEndOffset = 0;
            } else {
                ObservableBoolean guidePointShownObservable;
                if (naviGuidance != null) {
                    // Slide values for the close-list button and the list come from the model;
                    // without a model they stay 0.
                    listEndOffset = naviGuidance.getHideToRightAnim();
                    guidePointShownObservable = naviGuidance.getMapControlsVisible();
                    listStartOffset = naviGuidance.getShowFromRightAnim();
                } else {
                    guidePointShownObservable = null;
                    listStartOffset = 0;
                    listEndOffset = 0;
                }
                // Registers the observable under local id 21 so its changes reach onFieldChange
                // case 21; passing null drops any earlier registration for that id.
                updateRegistration(21, guidePointShownObservable);
                if (guidePointShownObservable != null) {
                    guidePointShown = guidePointShownObservable.get();
                } else {
                    guidePointShown = false;
                }
                if (guidePointFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    // These internal bits (4096 when shown, 2048 when hidden, then 256 or 128
                    // below) record which later lookups are needed; 4096 and 256 are part of the
                    // 0x1001100 test that reads isScroll again further down.
                    dirtyFlags2 |= guidePointShown ? 4096L : 2048L;
                }
                guidePointHidden = !guidePointShown;
                if (guidePointFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    dirtyFlags2 |= guidePointHidden ? 256L : 128L;
                }
            }
            // mapPartsFlags holds bits 0, 1 and 9, the inputs that decide mapPartsHidden and,
            // later, whether the guide image layout shows.
            long mapPartsFlags = dirtyFlags & 0x203L;
            if (mapPartsFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
                mapPartsVisibleObservable = null;
                mapPartsVisible = false;
                mapPartsHidden = false;
            } else {
                if (naviGuidance != null) {
                    // mapPartsVisible is the isScroll value and mapPartsHidden its negation; a
                    // missing model or observable counts as not scrolling, so mapPartsHidden
                    // becomes true.
                    mapPartsVisibleObservable = naviGuidance.isScroll();
                } else {
                    mapPartsVisibleObservable = null;
                }
                updateRegistration(0, mapPartsVisibleObservable);
                if (mapPartsVisibleObservable != null) {
                    mapPartsVisible = mapPartsVisibleObservable.get();
                } else {
                    mapPartsVisible = false;
                }
                mapPartsHidden = !mapPartsVisible;
                if (mapPartsFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    if (mapPartsHidden) {
                        // Bit 0x400 (map parts hidden) asks the later panelVisible block to
                        // compute guideImageClosed.
                        dirtyFlags2 |= 0x400L;
                    } else {
                        dirtyFlags2 |= 0x200L;
                    }
                }
            }
            // Reads the guide state when bit 1 or one of the 0x14 bits is set; a null field or
            // model gives a null state, which makes both isIntersection and isAfterTollgate false.
            if ((dirtyFlags & 2L) == 0L && (dirtyFlags2 & 0x14L) == 0L) {
                guidePointTypeField = null;
                guidePointTypeValue = null;
                isAfterTollgate = false;
                isIntersection = false;
            } else {
                if (naviGuidance != null) {
                    guidePointTypeField = naviGuidance.getGuideState();
                } else {
                    guidePointTypeField = null;
                }
                updateRegistration(1, guidePointTypeField);
                if (guidePointTypeField != null) {
                    guidePointTypeValue = guidePointTypeField.get();
                } else {
                    guidePointTypeValue = null;
                }
                isIntersection = guidePointTypeValue == GuidePointType.INTERSECTION;
                isAfterTollgate = guidePointTypeValue == GuidePointType.AFTER_TOLLGATE;
            }
            // Fade-in and fade-out values are needed when any of bits 0, 1, 21 or 26 or the 0x14
            // bits changed, and stay 0 without a model; all animateVisibilityHidden calls below
            // use them except the close-list button's.
            if ((dirtyFlags & 0x4200003L) == 0L && (dirtyFlags2 & 0x14L) == 0L || naviGuidance == null) {
                guideStartOffset = 0;
                guideEndOffset = 0;
            } else {
                guideEndOffset = naviGuidance.getHideFadeOutAnim();
                guideStartOffset = naviGuidance.getShowFadeInAnim();
            }
            // panelVisible chooses the guide image button icons; the drawables are looked up each
            // time a pass reaches this branch.
            long guideImageFlags = dirtyFlags & 0x200L;
            if (guideImageFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
                guideImageDrawable = null;
                guideImageOpenedObservable = null;
                subGuideImageDrawable = null;
                guideImageOpened = false;
            } else {
                if (naviGuidance != null) {
                    guideImageOpenedObservable = naviGuidance.getPanelVisible();
                } else {
                    guideImageOpenedObservable = null;
                }
                updateRegistration(9, guideImageOpenedObservable);
                if (guideImageOpenedObservable != null) {
                    guideImageOpened = guideImageOpenedObservable.get();
                } else {
                    guideImageOpened = false;
                }
                if (guideImageFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    if (guideImageOpened) {
                        dirtyFlags2 = dirtyFlags2 | 0x40L | 0x4000L;
                    } else {
                        dirtyFlags2 = dirtyFlags2 | 0x20L | 0x2000L;
                    }
                }
                // Both buttons show the open icon while the panel is visible and the close icon
                // otherwise; for example panelVisible true gives navi_guide_image_open_button on
                // each.
                subGuideImageDrawable = AppCompatResources.getDrawable(subGuideImageButton.getContext(),
                        guideImageOpened ? R.drawable.navi_guide_image_open_button : R.drawable.navi_guide_image_close_button);
                if (guideImageOpened) {
                    guideImageDrawable = AppCompatResources.getDrawable(guideImageButton.getContext(), R.drawable.navi_guide_image_open_button);
                } else {
                    guideImageDrawable = AppCompatResources.getDrawable(guideImageButton.getContext(), R.drawable.navi_guide_image_close_button);
                }
            }
            // Turn-by-turn visibility is read only when bit 17 or a 0x14 bit is set, otherwise it
            // stays false; the turnByTurn.setVisible call below is guarded by the same condition,
            // so the default is never applied.
            if ((dirtyFlags & 0x20000L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                ObservableBoolean turnByTurnShownObservable;
                if (naviGuidance != null) {
                    turnByTurnShownObservable = naviGuidance.getTurnByTurnVisible();
                } else {
                    turnByTurnShownObservable = null;
                }
                updateRegistration(17, turnByTurnShownObservable);
                if (turnByTurnShownObservable != null) {
                    turnByTurnShown = turnByTurnShownObservable.get();
                } else {
                    turnByTurnShown = false;
                }
            } else {
                turnByTurnShown = false;
            }
            // mapControlsVisible is read again here under local id 26 and drives the guide image
            // buttons and the guide point layout, separately from the id 21 reading used for the
            // groups.
            if ((dirtyFlags & 0x4000003L) == 0L && (dirtyFlags2 & 0x14L) == 0L) {
                guidePointShownForImage = false;
                guidePointHiddenForImage = false;
            } else {
                ObservableBoolean guidePointShownObservable;
                if (naviGuidance != null) {
                    guidePointShownObservable = naviGuidance.getMapControlsVisible();
                } else {
                    guidePointShownObservable = null;
                }
                updateRegistration(26, guidePointShownObservable);
                if (guidePointShownObservable != null) {
                    guidePointShownForImage = guidePointShownObservable.get();
                } else {
                    guidePointShownForImage = false;
                }
                long guideImageTypeFlags = dirtyFlags & 0x4000002L;
                if (guideImageTypeFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    // Marks which guide image button needs hasGuidePoint: 65536 for the sub button
                    // when the guide point is shown, or 0x40000 below for the main button when it
                    // is hidden; both belong to the 0x50000 test that reads the guide state.
                    dirtyFlags2 |= guidePointShownForImage ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x4000001L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    // 16777216 requests the isScroll re-read, because showGuidePointLayout needs
                    // mapPartsHidden when the guide point is shown.
                    dirtyFlags2 |= guidePointShownForImage ? 16777216L : 8388608L;
                }
                // guidePointHiddenForImage is derived only when bit 1, bit 26 or a 0x14 bit
                // changed; a change on bit 0 alone leaves it false.
                if (guideImageTypeFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    guidePointHiddenForImage = !guidePointShownForImage;
                    if (guideImageTypeFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                        if (guidePointHiddenForImage) {
                            dirtyFlags2 |= 0x40000L;
                        } else {
                            dirtyFlags2 |= 0x20000L;
                        }
                    }
                } else {
                    guidePointHiddenForImage = false;
                }
            }
            // Root visibility reads panelVisible under its own local id 29.
            if ((dirtyFlags & 0x20000000L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                ObservableBoolean contentVisibleObservable;
                if (naviGuidance != null) {
                    contentVisibleObservable = naviGuidance.getPanelVisible();
                } else {
                    contentVisibleObservable = null;
                }
                updateRegistration(29, contentVisibleObservable);
                if (contentVisibleObservable != null) {
                    contentVisible = contentVisibleObservable.get();
                } else {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            // The common balloon follows the FAB-visible observable, registered as id 31.
            if ((dirtyFlags & 0x80000000L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                ObservableBoolean balloonShownObservable;
                if (naviGuidance != null) {
                    balloonShownObservable = naviGuidance.getFabVisible();
                } else {
                    balloonShownObservable = null;
                }
                updateRegistration(31, balloonShownObservable);
                if (balloonShownObservable != null) {
                    balloonShown = balloonShownObservable.get();
                } else {
                    balloonShown = false;
                }
            } else {
                balloonShown = false;
            }
            // nextIntersectionFlags covers bits 15, 33 and 44. showWhenMapPartsHidden is the
            // negation of isScroll, so with no model or observable it is true; for example
            // isScroll false gives true, which later enables the road type and speed limit views
            // and allows the time view to show.
            long nextIntersectionFlags = dirtyFlags & 0x100200008000L;
            if (nextIntersectionFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
                showWhenMapPartsHidden = false;
            } else {
                ObservableBoolean mapPartsVisibleForIcons;
                if (naviGuidance != null) {
                    mapPartsVisibleForIcons = naviGuidance.isScroll();
                } else {
                    mapPartsVisibleForIcons = null;
                }
                updateRegistration(33, mapPartsVisibleForIcons);
                showWhenMapPartsHidden = !(mapPartsVisibleForIcons != null ? mapPartsVisibleForIcons.get() : false);
                if (nextIntersectionFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                    if (showWhenMapPartsHidden) {
                        dirtyFlags2 |= 0x400000L;
                    } else {
                        dirtyFlags2 |= 0x200000L;
                    }
                }
            }
        }
        // Bits 256, 4096 or 16777216 force isScroll to be read even when its own bits were clean,
        // so mapPartsHidden is valid for the groups and the guide point layout. Example: only bit
        // 21 changed, so the mapPartsFlags block left mapPartsHidden false; the 4096 or 256 bit
        // makes this block read isScroll, and with isScroll false mapPartsHidden becomes true.
        if ((dirtyFlags2 & 0x1001100L) != 0L) {
            if (naviGuidance != null) {
                mapPartsVisibleObservable = naviGuidance.isScroll();
            }
            updateRegistration(0, mapPartsVisibleObservable);
            if (mapPartsVisibleObservable != null) {
                mapPartsVisible = mapPartsVisibleObservable.get();
            }
            mapPartsHidden = !mapPartsVisible;
            if ((dirtyFlags & 0x203L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                if (mapPartsHidden) {
                    dirtyFlags2 |= 0x400L;
                } else {
                    dirtyFlags2 |= 0x200L;
                }
            }
        }
        boolean hasGuidePoint;
        // Reads the guide state for the image buttons; for example INTERSECTION gives
        // hasGuidePoint true and NONE gives false.
        if ((dirtyFlags2 & 0x50000L) != 0L) {
            if (naviGuidance != null) {
                guidePointTypeField = naviGuidance.getGuideState();
            }
            updateRegistration(1, guidePointTypeField);
            if (guidePointTypeField != null) {
                guidePointTypeValue = guidePointTypeField.get();
            }
            if (guidePointTypeValue != noneType) {
                hasGuidePoint = true;
            } else {
                hasGuidePoint = false;
            }
        } else {
            hasGuidePoint = false;
        }
        boolean timeVisible;
        // The showCurrentTime observable is read only when 0x400000 was set, that is when
        // showWhenMapPartsHidden came out true; it is registered under id 15.
        if ((dirtyFlags2 & 0x400000L) != 0L) {
            ObservableBoolean timeVisibleObservable;
            if (currentTimeViewModel != null) {
                timeVisibleObservable = currentTimeViewModel.getShowCurrentTime();
            } else {
                timeVisibleObservable = null;
            }
            updateRegistration(15, timeVisibleObservable);
            if (timeVisibleObservable != null) {
                timeVisible = timeVisibleObservable.get();
            } else {
                timeVisible = false;
            }
        } else {
            timeVisible = false;
        }
        long guidePointFlags = dirtyFlags & 0x200001L;
        boolean showDefaultGroup;
        boolean showGuidePointGroup;
        // showDefaultGroup needs the guide point hidden and map parts hidden, showGuidePointGroup
        // needs it shown and map parts hidden. Example: mapControlsVisible true and isScroll false
        // give showGuidePointGroup true and showDefaultGroup false; with isScroll true both are
        // false.
        if (guidePointFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
            showDefaultGroup = false;
            showGuidePointGroup = false;
        } else {
            showDefaultGroup = guidePointHidden ? mapPartsHidden : false;
            showGuidePointGroup = guidePointShown ? mapPartsHidden : false;
        }
        long guideImageTypeFlags = dirtyFlags & 0x4000002L;
        boolean showSubGuideImage;
        boolean showGuideImage;
        // The sub button appears when the guide point is shown and a guide state exists, the main
        // button when it is hidden and a guide state exists; a NONE state hides both.
        if (guideImageTypeFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
            showSubGuideImage = false;
            showGuideImage = false;
        } else {
            showSubGuideImage = guidePointShownForImage ? hasGuidePoint : false;
            showGuideImage = guidePointHiddenForImage ? hasGuidePoint : false;
        }
        long nextIntersectionFlags = dirtyFlags & 0x100200008000L;
        // Forces the time view off unless showWhenMapPartsHidden is true, so scrolling the map
        // hides it regardless of showCurrentTime.
        if (nextIntersectionFlags == 0L && (dirtyFlags2 & 0x14L) == 0L || !showWhenMapPartsHidden) {
            timeVisible = false;
        }
        long guidePointLayoutFlags = dirtyFlags & 0x4000001L;
        // The guide point layout shows when the id 26 reading of mapControlsVisible is true and
        // map parts are hidden; it is computed only when bit 0, bit 26 or a 0x14 bit changed.
        boolean showGuidePointLayout = guidePointLayoutFlags == 0L && (dirtyFlags2 & 0x14L) == 0L ? false : guidePointShownForImage ? mapPartsHidden : false;
        boolean guideImageClosed;
        // guideImageClosed starts as the negation of panelVisible, read only when map parts are
        // hidden (bit 0x400).
        if ((dirtyFlags2 & 0x400L) != 0L) {
            if (naviGuidance != null) {
                guideImageOpenedObservable = naviGuidance.getPanelVisible();
            }
            updateRegistration(9, guideImageOpenedObservable);
            if (guideImageOpenedObservable != null) {
                guideImageOpened = guideImageOpenedObservable.get();
            }
            if ((dirtyFlags & 0x200L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                dirtyFlags2 = guideImageOpened ? dirtyFlags2 | 0x40L | 0x4000L : dirtyFlags2 | 0x20L | 0x2000L;
            }
            guideImageClosed = !guideImageOpened;
        } else {
            guideImageClosed = false;
        }
        long mapPartsFlags = dirtyFlags & 0x203L;
        // guideImageClosed survives only while map parts are hidden; 1048576 then asks for the
        // guide state so hasGuidePoint can be decided for the guide image layout.
        if (mapPartsFlags == 0L && (dirtyFlags2 & 0x14L) == 0L) {
            guideImageClosed = false;
        } else {
            if (!mapPartsHidden) {
                guideImageClosed = false;
            }
            if (mapPartsFlags != 0L || (dirtyFlags2 & 0x14L) != 0L) {
                dirtyFlags2 |= guideImageClosed ? 1048576L : 524288L;
            }
        }
        // Falls back to the state read earlier when the field is null; a null state still differs
        // from NONE and counts as a guide point.
        if ((dirtyFlags2 & 0x100000L) != 0L) {
            if (naviGuidance != null) {
                guidePointTypeField = naviGuidance.getGuideState();
            }
            updateRegistration(1, guidePointTypeField);
            hasGuidePoint = (guidePointTypeField != null ? guidePointTypeField.get() : guidePointTypeValue) != noneType;
        }
        // hasGuidePoint becomes the guide image layout's visibility here: map parts hidden, panel
        // not visible and a guide state other than NONE. Example: isScroll false, panelVisible
        // false and state INTERSECTION give true; opening the panel turns it false.
        if (mapPartsFlags == 0L && (dirtyFlags2 & 0x14L) == 0L || !guideImageClosed) {
            hasGuidePoint = false;
        }
        // Bit 33 or a 0x14 bit re-applies showWhenMapPartsHidden as the enabled state of the road
        // type and speed limit includes.
        if ((dirtyFlags & 0x200000000L) != 0L || (dirtyFlags2 & 0x14L) != 0L) {
            changeRoadTypeView.setRoadTypeEnabled(showWhenMapPartsHidden);
            speedLimitView.setEnabled(showWhenMapPartsHidden);
        }
        // A new NaviGuidanceViewModel or the initial bind pushes the model into each include that
        // takes it directly, together with the fade values for the time view and the slide values
        // for the guide point list.
        long naviGuidanceFlags = dirtyFlags2 & 0x14L;
        if (naviGuidanceFlags != 0L) {
            changeRoadTypeView.setRoadTypeInfo(naviGuidance);
            currentPositionFab.setLeftState(naviGuidance);
            currentTimeView.setTextResId(guideStartOffset);
            currentTimeView.setIconResId(guideEndOffset);
            guidePointList.setPointCount(listStartOffset);
            guidePointList.setPageIndex(listEndOffset);
            mapCompass.setCompassHeading(naviGuidance);
            mboundView201.setToggleState(naviGuidance);
            OpenGuideListBindingAdapter.bindOpenButton(mboundView4, naviGuidance);
            mboundView221.setToggleState(naviGuidance);
            commonBalloon.setViewModel(naviGuidance);
            navigationInfoView.setItem(naviGuidance);
            CloseGuideListBindingAdapter.bindCloseButton(closeGuideListButton, naviGuidance);
            zoomController.setMapData(naviGuidance);
        }
        if (roadTypeDirty != 0L || (dirtyFlags2 & 0x10L) != 0L) {
            changeRoadTypeView.setRoadTypeItem(roadTypeViewModel);
        }
        // initialBind mirrors the 0x10 bit from invalidateAll; click listeners and the fixed
        // values below are applied on that pass, not on ordinary changes.
        long initialBind = 0x10L & dirtyFlags2;
        if (initialBind != 0L) {
            guideImageToggleView.setOnClickListener(mCallback2);
            guideImageButton.setOnClickListener(mCallback3);
            subGuideImageButton.setOnClickListener(mCallback4);
            guidePointLayout.setOnClickListener(mCallback1);
            // Passes the constant 1 and Boolean.TRUE to the includes on the initial bind only;
            // later passes do not set these again.
            mboundView18.setVisibility(1);
            mboundView26.setVisibility(1);
            // The balloon type is fixed to NAVI_MAP_MENU, and the navigation info view's click
            // goes to callback 5, which calls onShowMapMenu.
            commonBalloon.setBalloonType(TutorialBalloonType.NAVI_MAP_MENU);
            navigationInfoView.setClickListener(mCallback5);
            Boolean trueValue = Boolean.TRUE;
            guidePointDirection.setVisible(trueValue);
            guidePointDistance.updateViews();
            intersectionName.setVisibility(1);
            highwayGuidePointDistance.updateViews();
            highwayIntersectionName.setVisibility(1);
            highwayGuidePointDirection.setVisible(trueValue);
        }
        // The current position FAB and the scroll menu show while isScroll is true and the off-IC
        // motion layout shows while it is false, so the two swap.
        if ((dirtyFlags & 1L) != 0L || naviGuidanceFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(currentPositionFab.getRoot(), mapPartsVisible);
            ViewExtensionsKt.setVisibleIf(offIcMotionLayout, mapPartsHidden);
            ViewExtensionsKt.setVisibleIf(mboundView42.getRoot(), mapPartsVisible);
        }
        // From here on, each model goes to its include when its own bit is set or on the initial
        // bind, so even a null model is passed once.
        if (currentPositionDirty != 0L || initialBind != 0L) {
            currentPositionFab.setRightState(currentPositionViewModel);
        }
        if (nextIntersectionFlags != 0L || naviGuidanceFlags != 0L) {
            // timeVisible is true only when showCurrentTime is true and isScroll is false.
            currentTimeView.setVisible(timeVisible);
        }
        if (currentTimeDirty != 0L || initialBind != 0L) {
            currentTimeView.setTimeInfo(currentTimeViewModel);
        }
        if (detourRouteDirty != 0L || initialBind != 0L) {
            detourRoute.setDetourInfo(detourRouteViewModel);
            detourRouteDistance.setViewModel(detourRouteViewModel);
        }
        // The default and guide point groups cross-fade with the guide fade values; the close-list
        // button uses the list slide values instead, and the guide point list is enabled only in
        // the default group state.
        if (guidePointFlags != 0L || naviGuidanceFlags != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(evvoToFrame, guideStartOffset, guideEndOffset, showDefaultGroup);
            ViewExtensionsKt.animateVisibilityHidden(guidePointEvvoToFrame, guideStartOffset, guideEndOffset, showGuidePointGroup);
            guidePointList.setEnabled(showDefaultGroup);
            ViewExtensionsKt.animateVisibilityHidden(mboundView4, guideStartOffset, guideEndOffset, showGuidePointGroup);
            ViewExtensionsKt.animateVisibilityHidden(closeGuideListButton, listStartOffset, listEndOffset, showDefaultGroup);
        }
        // Icons are applied under bit 9 or a 0x14 bit, the same condition under which they were
        // loaded.
        if ((dirtyFlags & 0x200L) != 0L || naviGuidanceFlags != 0L) {
            guideImageButton.setImageDrawable(guideImageDrawable);
            subGuideImageButton.setImageDrawable(subGuideImageDrawable);
        }
        if (guideImageTypeFlags != 0L || naviGuidanceFlags != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(guideImageButton, guideStartOffset, guideEndOffset, showGuideImage);
            ViewExtensionsKt.animateVisibilityHidden(subGuideImageButton, guideStartOffset, guideEndOffset, showSubGuideImage);
        }
        if (guidePointLayoutFlags != 0L || naviGuidanceFlags != 0L) {
            ViewExtensionsKt.animateVisibilityHidden(guidePointLayout, guideStartOffset, guideEndOffset, showGuidePointLayout);
        }
        // The guide image layout shows or hides without animation, following hasGuidePoint as
        // finalized above.
        if (mapPartsFlags != 0L || naviGuidanceFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(guideImageLayout, hasGuidePoint);
        }
        if (guidePointListDirty != 0L || initialBind != 0L) {
            guidePointList.setViewModel(guidePointListViewModel);
        }
        if (compassDirty != 0L || initialBind != 0L) {
            mapCompass.setCompassState(compassViewModel);
        }
        if (copyrightDirty != 0L || initialBind != 0L) {
            mboundView1.setModel(copyrightViewModel);
        }
        // Root content visibility follows panelVisible.
        if ((dirtyFlags & 0x20000000L) != 0L || naviGuidanceFlags != 0L) {
            ViewExtensionsKt.setVisibleIf(mboundView14, contentVisible);
        }
        // 0x18 is the scroll menu setter bit or the initial-bind bit.
        if ((dirtyFlags2 & 0x18L) != 0L) {
            mboundView42.setViewModel(scrollMenuViewModel);
        }
        if (highwayDistrictDirty != 0L || initialBind != 0L) {
            mboundView18.setViewModel(highwayDistrictGuidance);
            mboundView271.setNaviState(highwayDistrictGuidance);
        }
        if (highwayGuidanceDirty != 0L || initialBind != 0L) {
            mboundView271.setRouteInfo(highwayGuidanceViewModel);
            mboundView281.setViewModel(highwayGuidanceViewModel);
        }
        if (highwayDirectionDirty != 0L || initialBind != 0L) {
            mboundView271.setSearchState(highwayDirectionViewModel);
        }
        if (intersectionInfoDirty != 0L || initialBind != 0L) {
            mboundView271.setGuidanceData(intersectionInfoViewModel);
        }
        if (highwayJunctionDirty != 0L || initialBind != 0L) {
            mboundView271.setLaneData(highwayJunctionViewModel);
        }
        // Guide state changes toggle the intersection suggestion and the after-tollgate flag; at
        // most one is true because both compare the same state against different values.
        if ((dirtyFlags & 2L) != 0L || naviGuidanceFlags != 0L) {
            mboundView271.setSuggestVisible(isIntersection);
            mboundView281.setFlag(isAfterTollgate);
        }
        if (evvoToDirty != 0L || initialBind != 0L) {
            mboundView201.setButtonState(evvoToViewModel);
            mboundView221.setButtonState(evvoToViewModel);
        }
        if (districtNameDirty != 0L || initialBind != 0L) {
            mboundView26.setViewModel(districtNameGuidance);
        }
        if ((dirtyFlags & 0x80000000L) != 0L || naviGuidanceFlags != 0L) {
            commonBalloon.setVisible(balloonShown);
        }
        // Bit 43, set by setMapPartsViewModel, re-applies mEtaModel to the navigation info view.
        if (mapPartsDirty != 0L || initialBind != 0L) {
            navigationInfoView.setDetail(mEtaModel);
        }
        if (navigationInfoStatusDirty != 0L || initialBind != 0L) {
            navigationInfoView.setMode(navigationInfoStatus);
        }
        // 0x11 is the navigation info settings bit or the initial-bind bit.
        if ((dirtyFlags2 & 0x11L) != 0L) {
            navigationInfoView.setState(navigationInfoSettings);
        }
        if (navigationInfoViewModelDirty != 0L || initialBind != 0L) {
            navigationInfoView.setStyle(navigationInfoViewModel);
        }
        // The regular and highway direction includes receive the same direction model.
        if (guidePointDirectionDirty != 0L || initialBind != 0L) {
            guidePointDirection.setGuidePoint(guidePointDirectionViewModel);
            highwayGuidePointDirection.setGuidePoint(guidePointDirectionViewModel);
        }
        if (guidePointDistanceDirty != 0L || initialBind != 0L) {
            guidePointDistance.setGuidePointInfo(guidePointDistanceViewModel);
        }
        // The regular and highway intersection name includes receive the same model.
        if (intersectionNameDirty != 0L || initialBind != 0L) {
            intersectionName.setViewModel(intersectionNameViewModel);
            highwayIntersectionName.setViewModel(intersectionNameViewModel);
        }
        if (highwayGuidePointDistanceDirty != 0L || initialBind != 0L) {
            highwayGuidePointDistance.setGuidePointInfo(highwayGuidePointDistanceViewModel);
        }
        if (offIcDirty != 0L || initialBind != 0L) {
            offIcView.setOffIcState(offIcViewModel);
        }
        if (realtimeRerouteDirty != 0L || initialBind != 0L) {
            realtimeReroute.setReroute(realtimeRerouteViewModel);
            realtimeRerouteDistance.setGuideState(realtimeRerouteViewModel);
        }
        if (speedLimitDirty != 0L || initialBind != 0L) {
            speedLimitView.setSpeedLimit(speedLimitViewModel);
        }
        if (turnByTurnDirty != 0L || initialBind != 0L) {
            turnByTurn.setOverlayModel(turnByTurnViewModel);
        }
        if ((dirtyFlags & 0x20000L) != 0L || naviGuidanceFlags != 0L) {
            turnByTurn.setVisible(turnByTurnShown);
        }
        if (timeMenuDirty != 0L || initialBind != 0L) {
            vicsTimeView.setVicsModel(timeMenuViewModel);
        }
        // 0x12 is the zoom setter bit or the initial-bind bit.
        if ((dirtyFlags2 & 0x12L) != 0L) {
            zoomController.setZoomData(zoomViewModel);
        }
        // The includes run only after this binding has set their values, so each child works with
        // the models pushed into it during this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(guidePointDirection);
        executeBindingsOn(guidePointDistance);
        executeBindingsOn(intersectionName);
        executeBindingsOn(mboundView18);
        executeBindingsOn(offIcView);
        executeBindingsOn(mboundView201);
        executeBindingsOn(guidePointList);
        executeBindingsOn(mboundView221);
        executeBindingsOn(highwayGuidePointDirection);
        executeBindingsOn(highwayGuidePointDistance);
        executeBindingsOn(highwayIntersectionName);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView271);
        executeBindingsOn(mboundView281);
        executeBindingsOn(realtimeReroute);
        executeBindingsOn(realtimeRerouteDistance);
        executeBindingsOn(detourRoute);
        executeBindingsOn(detourRouteDistance);
        executeBindingsOn(currentTimeView);
        executeBindingsOn(changeRoadTypeView);
        executeBindingsOn(mapCompass);
        executeBindingsOn(zoomController);
        executeBindingsOn(vicsTimeView);
        executeBindingsOn(currentPositionFab);
        executeBindingsOn(speedLimitView);
        executeBindingsOn(turnByTurn);
        executeBindingsOn(commonBalloon);
        executeBindingsOn(mboundView42);
        executeBindingsOn(navigationInfoView);
    }

    /**
     * Bit 38 makes the next pass call setLaneData on the intersection info include.
     */
    @Override
    public final void setHighwayJunctionViewModel(
            @Nullable
                    GreenBackgroundGuidance highwayJunctionViewModel) {
        this.mHighwayJunctionViewModel = highwayJunctionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    /**
     * Bit 52 makes the next pass hand this model to both the regular and highway direction
     * includes.
     */
    @Override
    public final void setGuidePointDirectionViewModel(
            @Nullable
                    BadgeModel guidePointDirectionViewModel) {
        this.mGuidePointDirectionViewModel = guidePointDirectionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10000000000000L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    /**
     * Bit 49 makes the next pass call guidePointDistance.setGuidePointInfo with this model.
     */
    @Override
    public final void setGuidePointDistanceViewModel(
            @Nullable
                    RouteViewModel guidePointDistanceViewModel) {
        this.mGuidePointDistanceViewModel = guidePointDistanceViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    /**
     * Bit 36 makes the next pass hand this model to the highway guide point distance include.
     */
    @Override
    public final void setHighwayGuidePointDistanceViewModel(
            @Nullable
                    TopAreaDistanceGuidance highwayGuidePointDistanceViewModel) {
        this.mHighwayGuidePointDistanceViewModel = highwayGuidePointDistanceViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    /**
     * Bit 42 makes the next pass call mapCompass.setCompassState with this model.
     */
    @Override
    public final void setCompassViewModel(
            @Nullable
                    MapCompassViewModel compassViewModel) {
        this.mCompassViewModel = compassViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Bit 43 makes the next pass call navigationInfoView.setDetail, which receives mEtaModel.
     */
    @Override
    public final void setMapPartsViewModel(
            @Nullable
                    MapPartsViewModel mapPartsViewModel) {
        this.mMapPartsViewModel = mapPartsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(216);
        requestRebind();
    }

    /**
     * True when either mask of this binding is nonzero or any include still has pending bindings;
     * the lock covers only the mask check, and the includes are asked in turn until one answers
     * true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L || dirtyFlags2 != 0L) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (guidePointDirection.hasPendingBindings()) {
            return true;
        }
        if (guidePointDistance.hasPendingBindings()) {
            return true;
        }
        if (intersectionName.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (offIcView.hasPendingBindings()) {
            return true;
        }
        if (mboundView201.hasPendingBindings()) {
            return true;
        }
        if (guidePointList.hasPendingBindings()) {
            return true;
        }
        if (mboundView221.hasPendingBindings()) {
            return true;
        }
        if (highwayGuidePointDirection.hasPendingBindings()) {
            return true;
        }
        if (highwayGuidePointDistance.hasPendingBindings()) {
            return true;
        }
        if (highwayIntersectionName.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView271.hasPendingBindings()) {
            return true;
        }
        if (mboundView281.hasPendingBindings()) {
            return true;
        }
        if (realtimeReroute.hasPendingBindings()) {
            return true;
        }
        if (realtimeRerouteDistance.hasPendingBindings()) {
            return true;
        }
        if (detourRoute.hasPendingBindings()) {
            return true;
        }
        if (detourRouteDistance.hasPendingBindings()) {
            return true;
        }
        if (currentTimeView.hasPendingBindings()) {
            return true;
        }
        if (changeRoadTypeView.hasPendingBindings()) {
            return true;
        }
        if (mapCompass.hasPendingBindings()) {
            return true;
        }
        if (zoomController.hasPendingBindings()) {
            return true;
        }
        if (vicsTimeView.hasPendingBindings()) {
            return true;
        }
        if (currentPositionFab.hasPendingBindings()) {
            return true;
        }
        if (speedLimitView.hasPendingBindings()) {
            return true;
        }
        if (turnByTurn.hasPendingBindings()) {
            return true;
        }
        if (commonBalloon.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (navigationInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 59 makes the next pass hand this model to both the regular and highway intersection name
     * includes.
     */
    @Override
    public final void setIntersectionNameViewModel(
            @Nullable
                    NextTargetNameGuidance intersectionNameViewModel) {
        this.mIntersectionNameViewModel = intersectionNameViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800000000000000L;
        }
        notifyPropertyChanged(225);
        requestRebind();
    }

    /**
     * Clears dirtyFlags but sets dirtyFlags2 to 0x10, because the branches in executeBindings test
     * that bit alongside their own bits; it then invalidates each include and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
            dirtyFlags2 = 0x10L;
        }
        mboundView1.invalidateAll();
        guidePointDirection.invalidateAll();
        guidePointDistance.invalidateAll();
        intersectionName.invalidateAll();
        mboundView18.invalidateAll();
        offIcView.invalidateAll();
        mboundView201.invalidateAll();
        guidePointList.invalidateAll();
        mboundView221.invalidateAll();
        highwayGuidePointDirection.invalidateAll();
        highwayGuidePointDistance.invalidateAll();
        highwayIntersectionName.invalidateAll();
        mboundView26.invalidateAll();
        mboundView271.invalidateAll();
        mboundView281.invalidateAll();
        realtimeReroute.invalidateAll();
        realtimeRerouteDistance.invalidateAll();
        detourRoute.invalidateAll();
        detourRouteDistance.invalidateAll();
        currentTimeView.invalidateAll();
        changeRoadTypeView.invalidateAll();
        mapCompass.invalidateAll();
        zoomController.invalidateAll();
        vicsTimeView.invalidateAll();
        currentPositionFab.invalidateAll();
        speedLimitView.invalidateAll();
        turnByTurn.invalidateAll();
        commonBalloon.invalidateAll();
        mboundView42.invalidateAll();
        navigationInfoView.invalidateAll();
        requestRebind();
    }

    /**
     * Bit 41 makes the next pass call offIcView.setOffIcState with this model.
     */
    @Override
    public final void setOffIcViewModel(
            @Nullable
                    NextIntersectionViewModel offIcViewModel) {
        this.mOffIcViewModel = offIcViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(230);
        requestRebind();
    }

    /**
     * Bit 47 makes the next pass hand this model to both the realtime reroute and reroute distance
     * includes.
     */
    @Override
    public final void setRealtimeRerouteViewModel(
            @Nullable
                    RealtimeCynoFenViewModel realtimeRerouteViewModel) {
        this.mRealtimeRerouteViewModel = realtimeRerouteViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(243);
        requestRebind();
    }

    /**
     * Uses dirtyFlags2 bit 0x8, tested with the initial-bind bit as mask 0x18 before the scroll
     * menu include gets the model.
     */
    @Override
    public final void setScrollMenuViewModel(
            @Nullable
                    MapScrollMenuViewModel scrollMenuViewModel) {
        this.mScrollMenuViewModel = scrollMenuViewModel;
        synchronized (this) {
            dirtyFlags2 |= 8L;
        }
        notifyPropertyChanged(255);
        requestRebind();
    }

    // Not used by this layout
    @Override
    public final void bindOptionalState() {}

    // Not used by this layout
    @Override
    public final void bindOptionalHandler() {}

    /**
     * Stores the model without setting a dirty bit or requesting a rebind.
     */
    @Override
    public final void setGuidanceViewModel(
            @Nullable
                    GuidanceViewModel guidanceViewModel) {
        this.mGuidanceViewModel = guidanceViewModel;
    }

    // Not used by this layout
    @Override
    public final void setGuidanceStateViewModel(
            @Nullable
                    NextTargetGuidanceSmall guidanceStateViewModel) {}

    /**
     * Dispatches a variable by its BR id to the typed setter; a non-null value of the wrong type
     * throws ClassCastException at the cast. Ids not listed return false, so the caller can tell
     * this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysazo.local.navitimedrive.BR.speedLimitViewModel == variableId) {
            setSpeedLimitViewModel((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.navigationInfoStatus == variableId) {
            setNavigationInfoStatus((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.turnByTurnViewModel == variableId) {
            setTurnByTurnViewModel((CounterModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.navigationInfoSettings == variableId) {
            setNavigationInfoSettings((VelocityViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.timeMenuViewModel == variableId) {
            setTimeMenuViewModel((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviGuidance == variableId) {
            setNaviGuidance((NaviGuidanceViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.zoomViewModel == variableId) {
            setZoomViewModel((MapZoomControlViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.roadTypeViewModel == variableId) {
            setRoadTypeViewModel((CarRoadCategoryState) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.copyrightViewModel == variableId) {
            setCopyrightViewModel((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.currentPositionViewModel == variableId) {
            setCurrentPositionViewModel((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.currentTimeViewModel == variableId) {
            setCurrentTimeViewModel((CurrentTimeViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.detourRouteViewModel == variableId) {
            setDetourRouteViewModel((DetourRouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.evvoToViewModel == variableId) {
            setEvvoToViewModel((EvvoToViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.navigationInfoViewModel == variableId) {
            setNavigationInfoViewModel((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointListViewModel == variableId) {
            setGuidePointListViewModel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayGuidanceViewModel == variableId) {
            setHighwayGuidanceViewModel((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayDirectionViewModel == variableId) {
            setHighwayDirectionViewModel((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionInfoViewModel == variableId) {
            setIntersectionInfoViewModel((MediumNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.districtNameGuidance == variableId) {
            setDistrictNameGuidance((DistrictNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayDistrictGuidance == variableId) {
            setHighwayDistrictGuidance((HighwayDistrictGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayJunctionViewModel == variableId) {
            setHighwayJunctionViewModel((GreenBackgroundGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointDirectionViewModel == variableId) {
            setGuidePointDirectionViewModel((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePointDistanceViewModel == variableId) {
            setGuidePointDistanceViewModel((RouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.highwayGuidePointDistanceViewModel == variableId) {
            setHighwayGuidePointDistanceViewModel((TopAreaDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.compassViewModel == variableId) {
            setCompassViewModel((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapPartsViewModel == variableId) {
            setMapPartsViewModel((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.intersectionNameViewModel == variableId) {
            setIntersectionNameViewModel((NextTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.offIcViewModel == variableId) {
            setOffIcViewModel((NextIntersectionViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.realtimeRerouteViewModel == variableId) {
            setRealtimeRerouteViewModel((RealtimeCynoFenViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.scrollMenuViewModel == variableId) {
            setScrollMenuViewModel((MapScrollMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
