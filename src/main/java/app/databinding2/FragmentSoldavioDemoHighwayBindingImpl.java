/*
 * Implements the abstract binding: it maps the inflated tree into 37 numbered slots, wires the
 * included child bindings, and turns model changes into view updates. Change state lives in two
 * 64-bit masks guarded by the object lock. onFieldChange sets bits 0 to 22, the setters set single
 * bits from 23 up to 46, and invalidateAll sets bit 47. executeBindings snapshots and clears the
 * masks, recomputes only values whose masks intersect, records branch outcomes in spare bits of
 * its local copies, then pushes results to views and children and executes each child. Clicks on
 * four views return through onItemClick.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BottomSheetBindings;
import app.adapters.ViewExtensionsKt;
import app.callback.TalkViewModel;
import com.sysazo.local.navitimedrive.R;
import app.guidance3.BadgeModel;
import app.guidance3.CloseGuideListBindingAdapter;
import app.guidance3.DistrictNameGuidance;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.GreenBackgroundGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.GuidePointViewModel;
import app.guidance3.HighwayDistrictGuidance;
import app.guidance3.HighwayNextTargetGuidance;
import app.guidance3.MediumNameGuidance;
import app.guidance3.NextIntersectionViewModel;
import app.guidance3.OpenGuideListBindingAdapter;
import app.guidance3.RoadNameViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.SimulationViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.longpress.ItemClickListener;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.navigation.display.GoalViaListViewModel;
import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;
import brinetro.GuidePointType;

public final class FragmentSoldavioDemoHighwayBindingImpl extends FragmentSoldavioDemoHighwayBinding implements ItemClickListener.ItemClickCallback {

  /**
   * Lists, for each parent slot, the included layouts to inflate. The first argument of
   * setIncludes is the parent's slot index, and each layout name is paired with the slot its
   * binding will occupy. The 37 is the total slot count, matching the array mapBindings builds.
   */
  public static final ViewDataBinding.IncludedLayouts includes;
  /**
   * Holds views found by id rather than by binding tag, each paired with the slot mapBindings
   * stores it in.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Both masks start as all ones, so the object counts as dirty until the constructor's
   * invalidateAll replaces them with bit 47 alone.
   */
  public long dirtyFlags = -1L;
  public long dirtyFlags2 = -1L;
  /**
   * These children and views are kept only by this class. The private constructor assigns them
   * from slots 13, 17, 31, 3, 23, 25 and 24, in field order.
   */
  public final WidgetCopyrightViewBinding copyrightView;
  public final WidgetDistrictNameViewBinding districtNameView;
  public final WidgetRouteSimulationDemoStartMessageBinding routeSimulationParts;
  public final OpenGuideListButton openGuideListButton;
  public final WidgetDistrictNameViewBinding districtNameViewSecondary;
  public final LayoutAfterTollgateBinding afterTollgateLayout;
  public final LayoutHighwayIntersectionInfoBinding highwayIntersectionInfo;
  /**
   * These click listeners carry source ids 1 to 4 and call back onItemClick. executeBindings
   * attaches them only on a pass where bit 47 is set.
   */
  public final ItemClickListener listButtonClickListener;
  public final ItemClickListener leftButtonClickListener;
  public final ItemClickListener rightButtonClickListener;
  public final ItemClickListener demoStartClickListener;

  static {
    includes = new ViewDataBinding.IncludedLayouts(37);
    includes.setIncludes(0, new String[] {"widget_copyright_view",
            "widget_guide_point_list", "widget_current_position_fab"},
        new int[] {13, 19, 26},
        new int[] {R.layout.widget_copyright_view, R.layout.widget_guide_point_list,
            R.layout.widget_current_position_fab});
    // Parent slot 1 (naviInfoLayoutAlt) hosts slots 14 to 17, which become directionBinding,
    // speedBinding, trafficBinding and districtNameView.
    includes.setIncludes(1, new String[] {"widget_guide_point_direction_image_view",
            "widget_guide_point_distance_view", "widget_intersection_name",
            "widget_district_name_view"},
        new int[] {14, 15, 16, 17}, new int[] {
            R.layout.widget_guide_point_direction_image_view,
            R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name,
            R.layout.widget_district_name_view
        });
    // Parent slot 2 (naviMotionLayout) hosts slot 18, which becomes zoomBinding.
    includes.setIncludes(2, new String[] {"widget_off_ic_view"}, new int[] {18},
        new int[] {R.layout.widget_off_ic_view});
    // Parent slot 6 (naviSidePanel) repeats three layout types from slot 1 at slots 20 to 22,
    // which become tollBinding, signBinding and junctionBinding.
    includes.setIncludes(6, new String[] {"widget_guide_point_direction_image_view",
            "widget_guide_point_distance_view", "widget_intersection_name"},
        new int[] {20, 21, 22}, new int[] {
            R.layout.widget_guide_point_direction_image_view,
            R.layout.widget_guide_point_distance_view, R.layout.widget_intersection_name
        });
    // Parent slot 7 (naviBottomLayout) hosts slot 23, the second district name child,
    // districtNameViewSecondary.
    includes.setIncludes(7, new String[] {"widget_district_name_view"}, new int[] {23},
        new int[] {R.layout.widget_district_name_view});
    // Parent slot 8 (naviInfoLayout) hosts slot 24 as highwayIntersectionInfo and slot 25 as
    // afterTollgateLayout.
    includes.setIncludes(8, new String[] {"layout_highway_intersection_info",
            "layout_after_tollgate"},
        new int[] {24, 25}, new int[] {R.layout.layout_highway_intersection_info,
            R.layout.layout_after_tollgate
        });
    // Parent slot 11, a CoordinatorLayout, hosts slot 32, which becomes routeBinding.
    includes.setIncludes(11, new String[] {"widget_route_simulation_parts"},
        new int[] {32}, new int[] {R.layout.widget_route_simulation_parts});
    // Parent slot 12 hosts slots 27 to 31, which become compassBinding, alertBinding,
    // realtimeBinding, parkingBinding and routeSimulationParts.
    includes.setIncludes(12, new String[] {"widget_map_compass_view", "widget_zoom_controller_view",
            "widget_vics_time_view", "widget_speed_limit_view",
            "widget_route_simulation_demo_start_message"},
        new int[] {27, 28, 29, 30, 31}, new int[] {
            R.layout.widget_map_compass_view, R.layout.widget_zoom_controller_view,
            R.layout.widget_vics_time_view, R.layout.widget_speed_limit_view,
            R.layout.widget_route_simulation_demo_start_message
        });
    // Slot 33 becomes spaceView and slot 36 becomes naviDivider in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.off_ic_motion_base, 33);
    sViewsWithIds.put(R.id.highway_navi_top_area_ratio, 34);
    sViewsWithIds.put(R.id.highway_navi_guide_image_ratio, 35);
    sViewsWithIds.put(R.id.footer_space, 36);
  }

  /**
   * mapBindings walks root and fills a 37-element array indexed by slot, using view tags, the
   * includes table and sViewsWithIds. The private constructor then distributes that array.
   */
  public FragmentSoldavioDemoHighwayBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, sViewsWithIds));
  }

  /**
   * Hands ViewDataBinding 23 observable slots and gives the base class its references by array
   * index. Several pairs of slots carry the same child type: slot 14 under naviInfoLayoutAlt
   * becomes directionBinding, while slot 20 under naviSidePanel becomes tollBinding. Moving an
   * index therefore silently swaps which part of the screen a field controls.
   */
  private FragmentSoldavioDemoHighwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 23, null,
        (WidgetCurrentPositionFabBinding) bindings[26], null,
        (View) bindings[36],
        (ImageView) bindings[9], null,
        (ImageView) bindings[10],
        (ConstraintLayout) bindings[8],
        (ConstraintLayout) bindings[1],
        (MotionLayout) bindings[2],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[7],
        (ConstraintLayout) bindings[6],
        (WidgetGuidePointListBinding) bindings[19],
        (WidgetMapCompassViewBinding) bindings[27],
        (WidgetGuidePointDirectionImageViewBinding) bindings[14],
        (WidgetGuidePointDistanceViewBinding) bindings[15],
        (WidgetIntersectionNameBinding) bindings[16],
        (WidgetGuidePointDistanceViewBinding) bindings[21],
        (WidgetIntersectionNameBinding) bindings[22],
        (WidgetGuidePointDirectionImageViewBinding) bindings[20],
        (View) bindings[33], (WidgetOffIcViewBinding) bindings[18],
        (WidgetRouteSimulationPartsBinding) bindings[32],
        (WidgetSpeedLimitViewBinding) bindings[30],
        (WidgetVicsTimeViewBinding) bindings[29],
        (CloseGuideListButton) bindings[4],
        (WidgetZoomControllerViewBinding) bindings[28]);
    // Registering a child as contained links it to this binding, so rebind requests from the child
    // are routed through this binding.
    setContainedBinding(this.naviStatusView);
    // Once the slots are filled, this clears the tags that mapBindings read to assign them.
    this.naviIconLeft.setTag(null);
    this.naviIconRight.setTag(null);
    this.naviInfoLayout.setTag(null);
    this.naviInfoLayoutAlt.setTag(null);
    this.naviMotionLayout.setTag(null);
    this.naviPanelLayout.setTag(null);
    this.naviBottomLayout.setTag(null);
    this.naviSidePanel.setTag(null);
    setContainedBinding(this.naviGuideBinding);
    setContainedBinding(this.compassBinding);
    this.copyrightView = (WidgetCopyrightViewBinding) bindings[13];
    setContainedBinding(this.copyrightView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.districtNameView = (WidgetDistrictNameViewBinding) bindings[17];
    setContainedBinding(this.districtNameView);
    ((CoordinatorLayout) bindings[11]).setTag(null);
    ((ConstraintLayout) bindings[12]).setTag(null);
    this.routeSimulationParts = (WidgetRouteSimulationDemoStartMessageBinding) bindings[31];
    setContainedBinding(this.routeSimulationParts);
    this.openGuideListButton = (OpenGuideListButton) bindings[3];
    this.openGuideListButton.setTag(null);
    this.districtNameViewSecondary = (WidgetDistrictNameViewBinding) bindings[23];
    setContainedBinding(this.districtNameViewSecondary);
    this.afterTollgateLayout = (LayoutAfterTollgateBinding) bindings[25];
    setContainedBinding(this.afterTollgateLayout);
    this.highwayIntersectionInfo = (LayoutHighwayIntersectionInfoBinding) bindings[24];
    setContainedBinding(this.highwayIntersectionInfo);
    setContainedBinding(this.directionBinding);
    setContainedBinding(this.speedBinding);
    setContainedBinding(this.trafficBinding);
    setContainedBinding(this.signBinding);
    setContainedBinding(this.junctionBinding);
    setContainedBinding(this.tollBinding);
    setContainedBinding(this.zoomBinding);
    setContainedBinding(this.routeBinding);
    setContainedBinding(this.parkingBinding);
    setContainedBinding(this.realtimeBinding);
    this.closeGuideButton.setTag(null);
    setContainedBinding(this.alertBinding);
    // Storing this binding under the data binding tag key on root lets
    // DataBindingUtil.getBinding(root) return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.listButtonClickListener = new ItemClickListener(this, 1);
    this.leftButtonClickListener = new ItemClickListener(this, 2);
    this.rightButtonClickListener = new ItemClickListener(this, 3);
    this.demoStartClickListener = new ItemClickListener(this, 4);
    // This must run last, because it calls invalidateAll on every child field and would throw
    // NullPointerException on a field not yet assigned.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L || dirtyFlags2 != 0L) {
        return true;
      }
    }
    if (copyrightView.hasPendingBindings()) {
      return true;
    }
    if (directionBinding.hasPendingBindings()) {
      return true;
    }
    if (speedBinding.hasPendingBindings()) {
      return true;
    }
    if (trafficBinding.hasPendingBindings()) {
      return true;
    }
    if (districtNameView.hasPendingBindings()) {
      return true;
    }
    if (zoomBinding.hasPendingBindings()) {
      return true;
    }
    if (naviGuideBinding.hasPendingBindings()) {
      return true;
    }
    if (tollBinding.hasPendingBindings()) {
      return true;
    }
    if (signBinding.hasPendingBindings()) {
      return true;
    }
    if (junctionBinding.hasPendingBindings()) {
      return true;
    }
    if (districtNameViewSecondary.hasPendingBindings()) {
      return true;
    }
    if (highwayIntersectionInfo.hasPendingBindings()) {
      return true;
    }
    if (afterTollgateLayout.hasPendingBindings()) {
      return true;
    }
    if (naviStatusView.hasPendingBindings()) {
      return true;
    }
    if (compassBinding.hasPendingBindings()) {
      return true;
    }
    if (alertBinding.hasPendingBindings()) {
      return true;
    }
    if (realtimeBinding.hasPendingBindings()) {
      return true;
    }
    if (parkingBinding.hasPendingBindings()) {
      return true;
    }
    if (routeSimulationParts.hasPendingBindings()) {
      return true;
    }
    if (routeBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 47 alone. Every block in executeBindings that writes to a view or child tests a
      // mask containing bit 47, and the listener wiring tests bit 47 alone, so this one bit forces
      // a full refresh. dirtyFlags2 needs no bit, because its bits are only derived during the
      // pass.
      dirtyFlags = 0x800000000000L;
      dirtyFlags2 = 0L;
    }
    // Children are invalidated before the rebind request, so the following pass executes them with
    // fresh state.
    copyrightView.invalidateAll();
    directionBinding.invalidateAll();
    speedBinding.invalidateAll();
    trafficBinding.invalidateAll();
    districtNameView.invalidateAll();
    zoomBinding.invalidateAll();
    naviGuideBinding.invalidateAll();
    tollBinding.invalidateAll();
    signBinding.invalidateAll();
    junctionBinding.invalidateAll();
    districtNameViewSecondary.invalidateAll();
    highwayIntersectionInfo.invalidateAll();
    afterTollgateLayout.invalidateAll();
    naviStatusView.invalidateAll();
    compassBinding.invalidateAll();
    alertBinding.invalidateAll();
    realtimeBinding.invalidateAll();
    parkingBinding.invalidateAll();
    routeSimulationParts.invalidateAll();
    routeBinding.invalidateAll();
    // requestRebind schedules executeBindings instead of running it now, so setter calls made
    // before that pass join the same pass.
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    copyrightView.setLifecycleOwner(owner);
    directionBinding.setLifecycleOwner(owner);
    speedBinding.setLifecycleOwner(owner);
    trafficBinding.setLifecycleOwner(owner);
    districtNameView.setLifecycleOwner(owner);
    zoomBinding.setLifecycleOwner(owner);
    naviGuideBinding.setLifecycleOwner(owner);
    tollBinding.setLifecycleOwner(owner);
    signBinding.setLifecycleOwner(owner);
    junctionBinding.setLifecycleOwner(owner);
    districtNameViewSecondary.setLifecycleOwner(owner);
    highwayIntersectionInfo.setLifecycleOwner(owner);
    afterTollgateLayout.setLifecycleOwner(owner);
    naviStatusView.setLifecycleOwner(owner);
    compassBinding.setLifecycleOwner(owner);
    alertBinding.setLifecycleOwner(owner);
    realtimeBinding.setLifecycleOwner(owner);
    parkingBinding.setLifecycleOwner(owner);
    routeSimulationParts.setLifecycleOwner(owner);
    routeBinding.setLifecycleOwner(owner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNaviViewModelIsWidget((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeNaviViewModelIsVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeNaviViewModelPlainText((ObservableField<GuidePointType>) object, fieldId);
      case 3 :
        return onChangeGuidePanelViewModel((WidgetIntersectionNameBinding) object, fieldId);
      case 4 :
        return onChangeJuncPanelViewModelBinding((WidgetCurrentPositionFabBinding) object, fieldId);
      case 5 :
        return onChangeGuidePanelViewModelBinding((WidgetGuidePointDistanceViewBinding) object, fieldId);
      case 6 :
        return onChangeNaviViewModelIsTossSignExpand((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeNaviViewModelBinding((LayoutHighwayIntersectionInfoBinding) object, fieldId);
      case 8 :
        return onChangeCompassPanelViewModelBinding((WidgetMapCompassViewBinding) object, fieldId);
      case 9 :
        return onChangeOffIcViewOffIc((WidgetOffIcViewBinding) object, fieldId);
      case 10 :
        return onChangeGuidePanelViewModelBinding2((WidgetGuidePointDirectionImageViewBinding) object, fieldId);
      case 11 :
        return onChangeJuncPanelViewModelBinding2((WidgetGuidePointDirectionImageViewBinding) object, fieldId);
      case 12 :
        return onChangeJuncPanelViewModelDistance((WidgetGuidePointDistanceViewBinding) object, fieldId);
      case 13 :
        return onChangeZoomBinding((WidgetZoomControllerViewBinding) object, fieldId);
      case 14 :
        return onChangeNaviViewModelIsSideStatus((ObservableBoolean) object, fieldId);
      case 15 :
        return onChangeRealtimeBinding((WidgetVicsTimeViewBinding) object, fieldId);
      case 16 :
        return onChangeZoomBinding1((WidgetSpeedLimitViewBinding) object, fieldId);
      case 17 :
        return onChangeZoomBinding2((WidgetRouteSimulationPartsBinding) object, fieldId);
      case 18 :
        return onChangeNaviViewModel_zoomLeftEnabled((ObservableBoolean) object, fieldId);
      case 19 :
        return onChangeGuidePanelViewModelBinding1((WidgetIntersectionNameBinding) object, fieldId);
      case 20 :
        return onChangeNaviViewModel_currentRoutePositionShowPopup((ObservableInt) object, fieldId);
      case 21 :
        return onChangeGuidePanelViewModelBinding3((WidgetGuidePointListBinding) object, fieldId);
      case 22 :
        return onChangeCameraPanelViewModelIsCameraViewAlt((ObservableBoolean) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind follows.
    return false;
  }

  /**
   * Only field id 0, the id an observable reports when its whole value changes, sets the bit. Any
   * other id returns false and leaves the masks alone.
   */
  private boolean onChangeNaviViewModelIsWidget(ObservableBoolean NaviViewModelIsWidget, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds viewModel.isScroll(). Bit 0x2 is in every mask that guards a visibility derived
   * from isNotVisible.
   */
  private boolean onChangeNaviViewModelIsVisible(ObservableBoolean NaviViewModelIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds the guide state field. Bit 0x4 re-derives isIntersection, isAfterTollgate and the
   * guide point results.
   */
  private boolean onChangeNaviViewModelPlainText(ObservableField<GuidePointType> NaviViewModelPlainText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slots 3 to 5, 7 to 13, 15 to 17, 19 and 21 take child binding types. Each handler still sets
   * only its own bit, so slot 3 sets 0x8.
   */
  private boolean onChangeGuidePanelViewModel(WidgetIntersectionNameBinding GuidePanelViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJuncPanelViewModelBinding(WidgetCurrentPositionFabBinding JuncPanelViewModelBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuidePanelViewModelBinding(WidgetGuidePointDistanceViewBinding GuidePanelViewModelBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 holds viewModel.getPanelVisible(). Bit 0x40 reloads both icon drawables and the panel
   * visibility.
   */
  private boolean onChangeNaviViewModelIsTossSignExpand(ObservableBoolean NaviViewModelIsTossSignExpand, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNaviViewModelBinding(LayoutHighwayIntersectionInfoBinding NaviViewModelBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCompassPanelViewModelBinding(WidgetMapCompassViewBinding CompassPanelViewModelBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOffIcViewOffIc(WidgetOffIcViewBinding OffIcViewOffIc, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuidePanelViewModelBinding2(WidgetGuidePointDirectionImageViewBinding GuidePanelViewModelBinding2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJuncPanelViewModelBinding2(WidgetGuidePointDirectionImageViewBinding JuncPanelViewModelBinding2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJuncPanelViewModelDistance(WidgetGuidePointDistanceViewBinding JuncPanelViewModelDistance, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZoomBinding(WidgetZoomControllerViewBinding ZoomBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14 holds getMapControlsVisible() as read for the guide list and its two buttons.
   */
  private boolean onChangeNaviViewModelIsSideStatus(ObservableBoolean NaviViewModelIsSideStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRealtimeBinding(WidgetVicsTimeViewBinding RealtimeBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZoomBinding1(WidgetSpeedLimitViewBinding ZoomBinding1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeZoomBinding2(WidgetRouteSimulationPartsBinding ZoomBinding2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 18 holds the same getMapControlsVisible() as read for the two icons and
   * naviInfoLayoutAlt.
   */
  private boolean onChangeNaviViewModel_zoomLeftEnabled(ObservableBoolean NaviViewModel_zoomLeftEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuidePanelViewModelBinding1(WidgetIntersectionNameBinding GuidePanelViewModelBinding1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 20 is the only ObservableInt: viewModel.getVisibility(), which is passed on for
   * routeBinding's root.
   */
  private boolean onChangeNaviViewModel_currentRoutePositionShowPopup(ObservableInt NaviViewModel_currentRoutePositionShowPopup, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuidePanelViewModelBinding3(WidgetGuidePointListBinding GuidePanelViewModelBinding3, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 22 is isScroll() again, read only to enable or disable parkingBinding.
   */
  private boolean onChangeCameraPanelViewModelIsCameraViewAlt(ObservableBoolean CameraPanelViewModelIsCameraViewAlt, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setRouteAlert(@Nullable MapPartsViewModel RouteAlert) {
    this.mapRouteBinding = RouteAlert;
    synchronized(this) {
      dirtyFlags |= 0x80000000L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setRouteSearch(@Nullable BackgroundModel RouteSearch) {
    this.mapRouteSearchBinding = RouteSearch;
    synchronized(this) {
      dirtyFlags |= 0x1000000L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setMapRoute(@Nullable GoalViaListViewModel MapRoute) {
    this.trafficPanelBinding = MapRoute;
    synchronized(this) {
      dirtyFlags |= 0x4000000L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }
  @Override
  public void setTollPanel(@Nullable GuidePointViewModel TollPanel) {
    this.speedPanelBinding = TollPanel;
    synchronized(this) {
      dirtyFlags |= 0x40000000000L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setNaviViewModel(@Nullable GuideImageSourceTarget NaviViewModel) {
    this.naviViewModel = NaviViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8000000000L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setNaviGuide(@Nullable BadgeModel NaviGuide) {
    this.notificationBinding = NaviGuide;
    synchronized(this) {
      dirtyFlags |= 0x4000000000L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setSpeedPanel(@Nullable GreenBackgroundGuidance SpeedPanel) {
    this.guideBinding = SpeedPanel;
    synchronized(this) {
      dirtyFlags |= 0x8000000L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  @Override
  public void setNaviPanelState(@Nullable HighwayDistrictGuidance NaviPanelState) {
    this.naviPanelState = NaviPanelState;
    synchronized(this) {
      dirtyFlags |= 0x80000000000L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setLanePanel(@Nullable DistrictNameGuidance LanePanel) {
    this.finishNaviPanel = LanePanel;
    synchronized(this) {
      dirtyFlags |= 0x2000000000L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setSignPanel(@Nullable MediumNameGuidance SignPanel) {
    this.zoomPanelBinding = SignPanel;
    synchronized(this) {
      dirtyFlags |= 0x2000000L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setParkingPanel(@Nullable BadgeModel ParkingPanel) {
    this.weatherBinding = ParkingPanel;
    synchronized(this) {
      dirtyFlags |= 0x1000000000L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setTrafficPanel(@Nullable RouteViewModel TrafficPanel) {
    this.parkingPanelBinding = TrafficPanel;
    synchronized(this) {
      dirtyFlags |= 0x200000000L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  @Override
  public void setJunctionPanel(@Nullable TopAreaDistanceGuidance JunctionPanel) {
    this.viewStateBinding = JunctionPanel;
    synchronized(this) {
      dirtyFlags |= 0x800000L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  @Override
  public void setCompassState(@Nullable MapCompassViewModel CompassState) {
    this.mapStateBinding = CompassState;
    synchronized(this) {
      dirtyFlags |= 0x20000000L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }
  @Override
  public void setNotificationPanel(@Nullable HighwayTargetNameGuidance NotificationPanel) {
    this.signPanelBinding = NotificationPanel;
    synchronized(this) {
      dirtyFlags |= 0x20000000000L;
    }
    notifyPropertyChanged(225);
    super.requestRebind();
  }
  @Override
  public void setGuidePanel(@Nullable NextIntersectionViewModel GuidePanel) {
    this.tollPanelBinding = GuidePanel;
    synchronized(this) {
      dirtyFlags |= 0x10000000L;
    }
    notifyPropertyChanged(230);
    super.requestRebind();
  }
  @Override
  public void setCameraPanel(@Nullable SimulationViewModel CameraPanel) {
    this.closeGuideState = CameraPanel;
    synchronized(this) {
      dirtyFlags |= 0x10000000000L;
    }
    notifyPropertyChanged(250);
    super.requestRebind();
  }
  @Override
  public void setZoomPanel(@Nullable SpeedLimitViewModel ZoomPanel) {
    this.cameraPanelBinding = ZoomPanel;
    synchronized(this) {
      dirtyFlags |= 0x800000000L;
    }
    notifyPropertyChanged(264);
    super.requestRebind();
  }
  @Override
  public void setRouteSearchPanel(@Nullable RoadNameViewModel RouteSearchPanel) {
    this.lanePanelBinding = RouteSearchPanel;
    synchronized(this) {
      dirtyFlags |= 0x40000000L;
    }
    notifyPropertyChanged(277);
    super.requestRebind();
  }
  @Override
  public void setRealtimeState(@Nullable MapTimeMenuViewModel RealtimeState) {
    this.routeSearchBinding = RealtimeState;
    synchronized(this) {
      dirtyFlags |= 0x100000000L;
    }
    notifyPropertyChanged(326);
    super.requestRebind();
  }
  @Override
  public void setCloseGuide(@Nullable TalkViewModel CloseGuide) {
    this.cameraBinding = CloseGuide;
    synchronized(this) {
      dirtyFlags |= 0x400000000000L;
    }
    notifyPropertyChanged(327);
    super.requestRebind();
  }
  @Override
  public void setMapLayer(@Nullable MapZoomControlViewModel MapLayer) {
    this.mapLayerBinding = MapLayer;
    synchronized(this) {
      dirtyFlags |= 0x200000000000L;
    }
    notifyPropertyChanged(337);
    super.requestRebind();
  }
  @Override
  public void setWeatherPanel(@Nullable HighwayNextTargetGuidance WeatherPanel) {
    this.junctionPanelBinding = WeatherPanel;
  }

  @Override
  public void finishNaviPanel() {}

  @Override
  public final void executeBindings() {
    long flags2;
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
      flags2 = dirtyFlags2;
      dirtyFlags2 = 0L;
    }
    // Each model field is read once into a local, so the whole pass works with one value per
    // variable.
    TopAreaDistanceGuidance topAreaDistanceGuidance = this.viewStateBinding;
    BackgroundModel backgroundModel = this.mapRouteSearchBinding;
    MediumNameGuidance mediumNameGuidance = this.zoomPanelBinding;
    GoalViaListViewModel routeSpotViewModel = this.trafficPanelBinding;
    GreenBackgroundGuidance greenBackgroundGuidance = this.guideBinding;
    NextIntersectionViewModel nextIntersectionViewModel = this.tollPanelBinding;
    MapCompassViewModel mapCompassViewModel = this.mapStateBinding;
    RoadNameViewModel routeSearchPanelViewModel = this.lanePanelBinding;
    MapPartsViewModel mapPartsViewModel = this.mapRouteBinding;
    MapTimeMenuViewModel mapTimeMenuViewModel = this.routeSearchBinding;
    RouteViewModel routeViewModel = this.parkingPanelBinding;
    SpeedLimitViewModel speedLimitViewModel = this.cameraPanelBinding;
    BadgeModel badgeModel = this.weatherBinding;
    DistrictNameGuidance districtNameGuidance = this.finishNaviPanel;
    BadgeModel pointBadgeModel = this.notificationBinding;
    GuideImageSourceTarget guideImageSourceTarget = this.naviViewModel;
    SimulationViewModel simulationViewModel = this.closeGuideState;
    HighwayTargetNameGuidance roadNameViewModel = this.signPanelBinding;
    GuidePointViewModel guidePointViewModel = this.speedPanelBinding;
    HighwayDistrictGuidance highwayDistrictGuidance = this.naviPanelState;
    MapZoomControlViewModel mapLayerViewModel = this.mapLayerBinding;
    TalkViewModel viewModel = this.cameraBinding;
    // This starts null because the later re-reads of isScroll keep the observable found in the
    // first stage when viewModel is null.
    ObservableBoolean isVisibleObservable = null;
    boolean isListSideStatus;
    boolean isListNotSideStatus;
    boolean isVisible;
    boolean isIntersection;
    GuidePointType guidePointType;
    int exitAnimation;
    int enterAnimation;
    boolean isAfterTollgate;
    boolean isNotTossSignExpand;
    Drawable naviIconLeftDrawable;
    boolean isNotVisible;
    int listEnterAnimation;
    int listExitAnimation;
    int bottomOffset;
    Drawable naviInfoLayoutDrawable;
    boolean isNotSideStatus;
    boolean isSideStatus;
    boolean isNotVisibleAlt;
    boolean isWidget;
    ObservableField<GuidePointType> guidePointTypeField;
    // 0xc00000544047 is the union of the eight observable slots read from viewModel (0, 1, 2, 6,
    // 14, 18, 20 and 22) plus bit 46 from setCloseGuide and bit 47 from invalidateAll. If none of
    // these bits is dirty, the else branch zeroes every derived value.
    if ((flags & 0xc00000544047L) != 0L) {
      if ((flags & 0xc00000000001L) != 0L) {
        ObservableBoolean isWidgetObservable;
        if (viewModel != null) {
          isWidgetObservable = viewModel.getDemoStartMessageVisible();
        } else {
          isWidgetObservable = null;
        }
        // updateRegistration points slot 0 at the current observable; passing null drops the old
        // registration, so a replaced view model stops triggering this slot. A null viewModel
        // leaves isWidget false, which disables routeSimulationParts.
        updateRegistration(0, isWidgetObservable);
        if (isWidgetObservable != null) {
          isWidget = isWidgetObservable.get();
        } else {
          isWidget = false;
        }
      } else {
        isWidget = false;
      }
      // Uses bits 1 and 14 plus 46 and 47. Reads the from-right animation ids for the guide list
      // and registers getMapControlsVisible() under slot 14.
      long listSideStatusMask = flags & 0xc00000004002L;
      if (listSideStatusMask != 0L) {
        ObservableBoolean sideStatusObservable;
        if (viewModel != null) {
          listExitAnimation = viewModel.getHideToRightAnim();
          sideStatusObservable = viewModel.getMapControlsVisible();
          listEnterAnimation = viewModel.getShowFromRightAnim();
        } else {
          sideStatusObservable = null;
          listExitAnimation = 0;
          listEnterAnimation = 0;
        }
        updateRegistration(14, sideStatusObservable);
        if (sideStatusObservable != null) {
          isListSideStatus = sideStatusObservable.get();
        } else {
          isListSideStatus = false;
        }
        if (listSideStatusMask != 0L) {
          // Bit 57 records side status on and bit 56 records it off; bit 57 later triggers a fresh
          // read of isScroll.
          flags |= isListSideStatus ? 144115188075855872L : 72057594037927936L;
        }
        isListNotSideStatus = !isListSideStatus;
        if ((flags & 0xc00000004002L) != 0L) {
          // Bit 55 records side status off and bit 54 records it on, so this branch always sets
          // one of bits 57 and 55.
          flags |= isListNotSideStatus ? 36028797018963968L : 18014398509481984L;
        }
      } else {
        isListSideStatus = false;
        isListNotSideStatus = false;
        listExitAnimation = 0;
        listEnterAnimation = 0;
      }
      // Registers isScroll under slot 1. isNotVisible, its negation, gates every animated
      // visibility below.
      if ((flags & 0xc00000000002L) != 0L) {
        if (viewModel != null) {
          isVisibleObservable = viewModel.isScroll();
        } else {
          isVisibleObservable = null;
        }
        updateRegistration(1, isVisibleObservable);
        if (isVisibleObservable != null) {
          isVisible = isVisibleObservable.get();
        } else {
          isVisible = false;
        }
        isNotVisible = !isVisible;
      } else {
        isVisibleObservable = null;
        isVisible = false;
        isNotVisible = false;
      }
      // Registers the guide state under slot 2. A null state makes both comparisons false, so
      // neither afterTollgateLayout nor the intersection suggestion is switched on.
      if ((flags & 0xc00000000004L) != 0L) {
        if (viewModel != null) {
          guidePointTypeField = viewModel.getGuideState();
        } else {
          guidePointTypeField = null;
        }
        updateRegistration(2, guidePointTypeField);
        if (guidePointTypeField != null) {
          guidePointType = guidePointTypeField.get();
        } else {
          guidePointType = null;
        }
        isIntersection = guidePointType == GuidePointType.INTERSECTION;
        isAfterTollgate = guidePointType == GuidePointType.AFTER_TOLLGATE;
      } else {
        guidePointTypeField = null;
        guidePointType = null;
        isAfterTollgate = false;
        isIntersection = false;
      }
      // The fade animation ids are needed whenever bit 1, 2, 14 or 18 could change a visibility.
      // With a null viewModel both ids are 0.
      if ((flags & 0xc00000044006L) != 0L && viewModel != null) {
        exitAnimation = viewModel.getHideFadeOutAnim();
        enterAnimation = viewModel.getShowFadeInAnim();
      } else {
        enterAnimation = 0;
        exitAnimation = 0;
      }
      // Registers getPanelVisible() under slot 6 when bit 1, 2 or 6 is dirty, since the panel
      // result depends on all three.
      if ((flags & 0xc00000000046L) != 0L) {
        ObservableBoolean tossSignExpandObservable;
        if (viewModel != null) {
          tossSignExpandObservable = viewModel.getPanelVisible();
        } else {
          tossSignExpandObservable = null;
        }
        updateRegistration(6, tossSignExpandObservable);
        boolean isTossSignExpand;
        if (tossSignExpandObservable != null) {
          isTossSignExpand = tossSignExpandObservable.get();
        } else {
          isTossSignExpand = false;
        }
        if ((flags & 0xc00000000040L) != 0L) {
          long expandedFlags;
          long expandedBits;
          // Records the panel state in bits 49 and 59 when expanded, or in bits 48 and 58 when
          // collapsed.
          if (isTossSignExpand) {
            expandedFlags = flags | 0x2000000000000L;
            expandedBits = 576460752303423488L;
          } else {
            expandedFlags = flags | 0x1000000000000L;
            expandedBits = 288230376151711744L;
          }
          flags = expandedFlags | expandedBits;
        }
        // Each icon gets the open-button drawable while the panel is expanded and the close-button
        // drawable otherwise. naviInfoLayoutDrawable ends up on naviIconLeft, and
        // naviIconLeftDrawable ends up on naviIconRight.
        if ((flags & 0xc00000000040L) != 0L) {
          if (isTossSignExpand) {
            naviIconLeftDrawable = AppCompatResources.getDrawable(naviIconRight.getContext(), R.drawable.navi_guide_image_open_button);
          } else {
            naviIconLeftDrawable = AppCompatResources.getDrawable(naviIconRight.getContext(), R.drawable.navi_guide_image_close_button);
          }
          if (isTossSignExpand) {
            naviInfoLayoutDrawable = AppCompatResources.getDrawable(naviIconLeft.getContext(), R.drawable.navi_guide_image_open_button);
          } else {
            naviInfoLayoutDrawable = AppCompatResources.getDrawable(naviIconLeft.getContext(), R.drawable.navi_guide_image_close_button);
          }
        } else {
          naviIconLeftDrawable = null;
          naviInfoLayoutDrawable = null;
        }
        isNotTossSignExpand = !isTossSignExpand;
        if ((flags & 0xc00000000046L) != 0L) {
          // Bit 53 records a collapsed panel; it is one of the bits that trigger the guide point
          // read below.
          flags |= isNotTossSignExpand ? 9007199254740992L : 4503599627370496L;
        }
      } else {
        naviIconLeftDrawable = null;
        naviInfoLayoutDrawable = null;
        isNotTossSignExpand = false;
      }
      // Uses bits 1, 2 and 18. Reads getMapControlsVisible() again, this time under slot 18, for
      // the two icons and naviInfoLayoutAlt.
      long sideStatusMask = flags & 0xc00000040006L;
      if (sideStatusMask != 0L) {
        ObservableBoolean sideStatusObservable;
        if (viewModel != null) {
          sideStatusObservable = viewModel.getMapControlsVisible();
        } else {
          sideStatusObservable = null;
        }
        updateRegistration(18, sideStatusObservable);
        if (sideStatusObservable != null) {
          isSideStatus = sideStatusObservable.get();
        } else {
          isSideStatus = false;
        }
        if (sideStatusMask != 0L) {
          // Bit 61 records side status on and bit 60 records it off.
          flags |= isSideStatus ? 2305843009213693952L : 1152921504606846976L;
        }
        // flags2 bit 0x20 records side status on and 0x10 records it off, set only when bit 1 or
        // 18 is in the mask. Bit 0x20 later triggers a fresh read of isScroll.
        if ((flags & 0xc00000040002L) != 0L) {
          if (isSideStatus) {
            flags2 |= 0x20L;
          } else {
            flags2 |= 0x10L;
          }
        }
        isNotSideStatus = !isSideStatus;
        if ((flags & 0xc00000040006L) != 0L) {
          // Long.MIN_VALUE is bit 63, recording side status off; bit 62 records it on. One of bits
          // 61 and 63 is therefore always set here.
          flags |= isNotSideStatus ? Long.MIN_VALUE : 4611686018427387904L;
        }
      } else {
        isSideStatus = false;
        isNotSideStatus = false;
      }
      // A null viewModel or a null observable gives bottomOffset 0.
      if ((flags & 0xc00000100000L) != 0L) {
        ObservableInt bottomOffsetObservable;
        if (viewModel != null) {
          bottomOffsetObservable = viewModel.getVisibility();
        } else {
          bottomOffsetObservable = null;
        }
        updateRegistration(20, bottomOffsetObservable);
        if (bottomOffsetObservable != null) {
          bottomOffset = bottomOffsetObservable.get();
        } else {
          bottomOffset = 0;
        }
      } else {
        bottomOffset = 0;
      }
      // Registers isScroll under slot 22 as well, so a change there updates parkingBinding from
      // that slot's bit alone.
      if ((flags & 0xc00000400000L) != 0L) {
        ObservableBoolean isVisibleAltObservable;
        if (viewModel != null) {
          isVisibleAltObservable = viewModel.isScroll();
        } else {
          isVisibleAltObservable = null;
        }
        updateRegistration(22, isVisibleAltObservable);
        // A null observable counts as not visible, so parkingBinding is shown.
        isNotVisibleAlt = !(isVisibleAltObservable != null ? isVisibleAltObservable.get() : false);
      } else {
        isNotVisibleAlt = false;
      }
    } else {
      // Nothing from the view model is dirty, so every derived value falls back to false, 0 or
      // null, and no branch bits are recorded.
      naviInfoLayoutDrawable = null;
      naviIconLeftDrawable = null;
      guidePointType = null;
      guidePointTypeField = null;
      listEnterAnimation = 0;
      isWidget = false;
      isSideStatus = false;
      isNotSideStatus = false;
      listExitAnimation = 0;
      isListSideStatus = false;
      isNotVisibleAlt = false;
      bottomOffset = 0;
      isListNotSideStatus = false;
      isNotVisible = false;
      isVisible = false;
      isIntersection = false;
      exitAnimation = 0;
      enterAnimation = 0;
      isAfterTollgate = false;
      isNotTossSignExpand = false;
    }
    // For example, if only slot 14 changed, flags is 0x4000. The first-stage isScroll block, with
    // mask 0xc00000000002, was skipped and isNotVisible is still false. But the list branch set
    // bit 57 or 55, so isScroll is read here before listVisible and openButtonVisible use it.
    if ((flags & 0x280000000000000L) != 0L || (flags2 & 0x20L) != 0L) {
      if (viewModel != null) {
        isVisibleObservable = viewModel.isScroll();
      }
      updateRegistration(1, isVisibleObservable);
      if (isVisibleObservable != null) {
        isVisible = isVisibleObservable.get();
      }
      isNotVisible = !isVisible;
    }
    // non-zero while a guide point other than NONE is shown
    int hasGuidePoint;
    // Bits 63, 61 and 53 mean side status off, side status on and panel collapsed, so any branch
    // that consumes hasGuidePoint re-reads the guide state here. A null field or a null value
    // counts as a guide point, since null differs from NONE.
    if ((flags & 0xa020000000000000L) != 0L) {
      if (viewModel != null) {
        guidePointTypeField = viewModel.getGuideState();
      }
      updateRegistration(2, guidePointTypeField);
      if ((guidePointTypeField != null ? guidePointTypeField.get() : guidePointType) != GuidePointType.NONE) {
        hasGuidePoint = 1;
      } else {
        hasGuidePoint = 0;
      }
    } else {
      hasGuidePoint = 0;
    }
    // showPanel is hasGuidePoint while the panel is collapsed and 0 while it is expanded. For
    // example, INTERSECTION with getPanelVisible() false gives showPanel 1 and sets flags2 bit
    // 0x2; otherwise bit 0x1 is set.
    long tossSignMask = flags & 0xc00000000046L;
    int showPanel;
    if (tossSignMask != 0L) {
      if (isNotTossSignExpand) {
        showPanel = hasGuidePoint;
      } else {
        showPanel = 0;
      }
      if (tossSignMask != 0L) {
        flags2 |= showPanel != 0 ? 2L : 1L;
      }
    } else {
      showPanel = 0;
    }
    boolean openButtonVisible;
    boolean listVisible;
    // listVisible needs side status off and no scroll, while openButtonVisible needs side status
    // on and no scroll, so closeGuideButton and openGuideListButton are never both shown. For
    // example, with map controls visible and isScroll false, the open button shows and the guide
    // list is disabled.
    if ((flags & 0xc00000004002L) != 0L) {
      if (isListNotSideStatus) {
        listVisible = isNotVisible;
      } else {
        listVisible = false;
      }
      openButtonVisible = isListSideStatus ? isNotVisible : false;
    } else {
      openButtonVisible = false;
      listVisible = false;
    }
    long sideMask = flags & 0xc00000040006L;
    int sideGuidePoint;
    if (sideMask != 0L) {
      if (isSideStatus) {
        sideGuidePoint = hasGuidePoint;
      } else {
        sideGuidePoint = 0;
      }
      // From here on, hasGuidePoint means a guide point is shown and side status is off.
      // sideGuidePoint means a guide point is shown and side status is on. So naviIconLeft and
      // naviIconRight are never both made visible.
      if (!isNotSideStatus) {
        hasGuidePoint = 0;
      }
      // Bit 51 records a guide point shown with side status on, and bit 50 records the opposite.
      if (sideMask != 0L) {
        if (sideGuidePoint != 0) {
          flags |= 0x8000000000000L;
        } else {
          flags |= 0x4000000000000L;
        }
      }
      // flags2 bit 0x8 records a guide point shown with side status off, and bit 0x4 records the
      // opposite.
      if ((flags & 0xc00000040006L) != 0L) {
        flags2 |= hasGuidePoint != 0 ? 8L : 4L;
      }
    } else {
      hasGuidePoint = 0;
      sideGuidePoint = 0;
    }
    long sideVisibleMask = flags & 0xc00000040002L;
    // naviInfoLayoutAlt is visible only while side status is on and isScroll is false.
    boolean naviInfoAltVisible = sideVisibleMask != 0L && isSideStatus ? isNotVisible : false;
    // For example, if only slot 6 changed (flags 0x40), isScroll was not read in the first stage.
    // If a guide point is shown and the panel is collapsed, showPanel is 1 and flags2 gets bit
    // 0x2, so isScroll is read here before panelVisible uses it. Bits 51 and 0x8 cover the two
    // icons in the same way.
    if ((flags & 0x8000000000000L) != 0L || (flags2 & 0xaL) != 0L) {
      if (viewModel != null) {
        isVisibleObservable = viewModel.isScroll();
      }
      updateRegistration(1, isVisibleObservable);
      if (isVisibleObservable != null) {
        isVisible = isVisibleObservable.get();
      }
      isNotVisible = !isVisible;
    }
    long sideVisibilityMask = flags & 0xc00000040006L;
    boolean naviInfoLayoutVisible;
    boolean naviIconLeftVisible;
    if (sideVisibilityMask != 0L) {
      // Each icon needs its guide point result and no scroll. For example, with side status on,
      // state INTERSECTION and isScroll false, naviIconRight is shown and naviIconLeft is hidden.
      naviInfoLayoutVisible = hasGuidePoint != 0 ? isNotVisible : false;
      naviIconLeftVisible = sideGuidePoint != 0 ? isNotVisible : false;
    } else {
      naviIconLeftVisible = false;
      naviInfoLayoutVisible = false;
    }
    long panelMask = flags & 0xc00000000046L;
    // For example, with state INTERSECTION, the panel collapsed and isScroll false,
    // naviPanelLayout is shown.
    boolean panelVisible = panelMask != 0L && showPanel != 0 ? isNotVisible : false;
    // naviStatusView's root shows while isScroll is true and naviMotionLayout shows while it is
    // false, so exactly one of the two is visible.
    if ((flags & 0xc00000000002L) != 0L) {
      ViewExtensionsKt.setVisibleIf(naviStatusView.getRoot(), isVisible);
      ViewExtensionsKt.setVisibleIf(naviMotionLayout, isNotVisible);
    }
    // Mask 0x800001000000 covers bit 24 from setRouteSearch plus bit 47.
    if ((0x800001000000L & flags) != 0L) {
      naviStatusView.setRightState(backgroundModel);
    }
    // Bits 46 and 47 hand the view model to its consumers. listEnterAnimation and
    // listExitAnimation are current here because the list mask 0xc00000004002 contains the same
    // two bits, so the list branch ran in this pass.
    if ((0xc00000000000L & flags) != 0L) {
      naviStatusView.setLeftState(viewModel);
      naviGuideBinding.setPointCount(listEnterAnimation);
      naviGuideBinding.setPageIndex(listExitAnimation);
      compassBinding.setCompassHeading(viewModel);
      OpenGuideListBindingAdapter.bindOpenButton(openGuideListButton, viewModel);
      CloseGuideListBindingAdapter.bindCloseButton(closeGuideButton, viewModel);
      alertBinding.setMapData(viewModel);
    }
    // Drawables are only reloaded when bit 6, 46 or 47 is dirty, which is when the panel state can
    // have changed.
    if ((flags & 0xc00000000040L) != 0L) {
      naviIconLeft.setImageDrawable(naviInfoLayoutDrawable);
      naviIconRight.setImageDrawable(naviIconLeftDrawable);
    }
    // These values never change after the first pass, so they are set only when bit 47 is present.
    // A later setCloseGuide does not repeat them, but the listeners read cameraBinding at click
    // time, so they still reach a replaced view model.
    if ((0x800000000000L & flags) != 0L) {
      naviIconLeft.setOnClickListener(leftButtonClickListener);
      naviIconRight.setOnClickListener(rightButtonClickListener);
      naviInfoLayoutAlt.setOnClickListener(listButtonClickListener);
      districtNameView.setVisibility(1);
      districtNameViewSecondary.setVisibility(1);
      WidgetGuidePointDirectionImageViewBinding directionBinding = this.directionBinding;
      Boolean enabled = Boolean.TRUE;
      directionBinding.setVisible(enabled);
      speedBinding.updateViews();
      trafficBinding.setVisibility(1);
      signBinding.updateViews();
      junctionBinding.setVisibility(1);
      tollBinding.setVisible(enabled);
      routeBinding.setClickListener(demoStartClickListener);
    }
    // Both icons animate with the fade animation ids, under the mask of bits 1, 2 and 18 plus 46
    // and 47.
    if (sideVisibilityMask != 0L) {
      ViewExtensionsKt.animateVisibilityHidden(naviIconLeft, enterAnimation, exitAnimation, naviInfoLayoutVisible);
      ViewExtensionsKt.animateVisibilityHidden(naviIconRight, enterAnimation, exitAnimation, naviIconLeftVisible);
    }
    // The mask of bits 1 and 18 is enough here, because naviInfoAltVisible does not depend on the
    // guide state.
    if (sideVisibleMask != 0L) {
      ViewExtensionsKt.animateVisibilityHidden(naviInfoLayoutAlt, enterAnimation, exitAnimation, naviInfoAltVisible);
    }
    // panelVisible is set without animation, unlike the icons and list buttons.
    if (panelMask != 0L) {
      ViewExtensionsKt.setVisibleIf(naviPanelLayout, panelVisible);
    }
    // closeGuideButton animates with the list's from-right ids, while openGuideListButton uses the
    // fade ids. naviGuideBinding is enabled under the same condition that shows closeGuideButton.
    if ((flags & 0xc00000004002L) != 0L) {
      naviGuideBinding.setEnabled(listVisible);
      ViewExtensionsKt.animateVisibilityHidden(openGuideListButton, enterAnimation, exitAnimation, openButtonVisible);
      ViewExtensionsKt.animateVisibilityHidden(closeGuideButton, listEnterAnimation, listExitAnimation, listVisible);
    }
    // From here on, each block forwards one model when its setter bit or bit 47 is set. For
    // example, 0x840000000000 is bit 42 from setTollPanel plus bit 47, so a setter call refreshes
    // only its own consumers.
    if ((0x840000000000L & flags) != 0L) {
      naviGuideBinding.setViewModel(guidePointViewModel);
    }
    if ((0x800020000000L & flags) != 0L) {
      compassBinding.setCompassState(mapCompassViewModel);
    }
    if ((0x800080000000L & flags) != 0L) {
      copyrightView.setModel(mapPartsViewModel);
    }
    if ((0x802000000000L & flags) != 0L) {
      districtNameView.setViewModel(districtNameGuidance);
      highwayIntersectionInfo.setNaviState(districtNameGuidance);
    }
    if ((flags & 0xc00000000001L) != 0L) {
      routeSimulationParts.setEnabled(isWidget);
    }
    if ((0x880000000000L & flags) != 0L) {
      districtNameViewSecondary.setViewModel(highwayDistrictGuidance);
    }
    if ((0x808000000000L & flags) != 0L) {
      afterTollgateLayout.setViewModel(guideImageSourceTarget);
      highwayIntersectionInfo.setRouteInfo(guideImageSourceTarget);
    }
    // Both flags compare the same guide state with different enum constants, so at most one of
    // them is true.
    if ((flags & 0xc00000000004L) != 0L) {
      afterTollgateLayout.setFlag(isAfterTollgate);
      highwayIntersectionInfo.setSuggestVisible(isIntersection);
    }
    if ((0x804000000000L & flags) != 0L) {
      highwayIntersectionInfo.setSearchState(pointBadgeModel);
    }
    if ((0x800008000000L & flags) != 0L) {
      highwayIntersectionInfo.setLaneData(greenBackgroundGuidance);
    }
    if ((0x800002000000L & flags) != 0L) {
      highwayIntersectionInfo.setGuidanceData(mediumNameGuidance);
    }
    if ((0x801000000000L & flags) != 0L) {
      directionBinding.setGuidePoint(badgeModel);
      tollBinding.setGuidePoint(badgeModel);
    }
    if ((0x800200000000L & flags) != 0L) {
      speedBinding.setGuidePointInfo(routeViewModel);
    }
    if ((0x820000000000L & flags) != 0L) {
      trafficBinding.setViewModel(roadNameViewModel);
      junctionBinding.setViewModel(roadNameViewModel);
    }
    if ((0x800000800000L & flags) != 0L) {
      signBinding.setGuidePointInfo(topAreaDistanceGuidance);
    }
    if ((0x800010000000L & flags) != 0L) {
      zoomBinding.setOffIcState(nextIntersectionViewModel);
    }
    if ((0x810000000000L & flags) != 0L) {
      routeBinding.setStateModel(simulationViewModel);
    }
    if ((0x800004000000L & flags) != 0L) {
      routeBinding.setRouteModel(routeSpotViewModel);
    }
    if ((0x800040000000L & flags) != 0L) {
      routeBinding.setClickModel(routeSearchPanelViewModel);
    }
    // Guarded by slot 20 plus bits 46 and 47; bottomOffset is 0 when the view model or its
    // observable is null.
    if ((flags & 0xc00000100000L) != 0L) {
      adapter.ViewVisibilityAdapters.setVisibility(routeBinding.getRoot(), bottomOffset);
    }
    // Guarded by slot 22 plus bits 46 and 47 only, so a change seen through slot 1 alone does not
    // refresh parkingBinding.
    if ((flags & 0xc00000400000L) != 0L) {
      parkingBinding.setEnabled(isNotVisibleAlt);
    }
    if ((0x800800000000L & flags) != 0L) {
      parkingBinding.setSpeedLimit(speedLimitViewModel);
    }
    if ((0x800100000000L & flags) != 0L) {
      realtimeBinding.setVicsModel(mapTimeMenuViewModel);
    }
    // 0xa00000000000 is bit 45 from setMapLayer plus bit 47. Unlike the other consumers here, bit
    // 46 does not refresh alertBinding's zoom data.
    if ((flags & 0xa00000000000L) != 0L) {
      alertBinding.setZoomData(mapLayerViewModel);
    }
    // Children execute after all parent values have been pushed, so each child binds with this
    // pass's inputs.
    executeBindingsOn(copyrightView);
    executeBindingsOn(directionBinding);
    executeBindingsOn(speedBinding);
    executeBindingsOn(trafficBinding);
    executeBindingsOn(districtNameView);
    executeBindingsOn(zoomBinding);
    executeBindingsOn(naviGuideBinding);
    executeBindingsOn(tollBinding);
    executeBindingsOn(signBinding);
    executeBindingsOn(junctionBinding);
    executeBindingsOn(districtNameViewSecondary);
    executeBindingsOn(highwayIntersectionInfo);
    executeBindingsOn(afterTollgateLayout);
    executeBindingsOn(naviStatusView);
    executeBindingsOn(compassBinding);
    executeBindingsOn(alertBinding);
    executeBindingsOn(realtimeBinding);
    executeBindingsOn(parkingBinding);
    executeBindingsOn(routeSimulationParts);
    executeBindingsOn(routeBinding);
  }

  @Override
  public void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // naviViewModel
        TalkViewModel naviViewModel = cameraBinding;
        // naviViewModel != null
        boolean naviViewModelJavaLangObjectNull = false;

        naviViewModelJavaLangObjectNull = (naviViewModel) != (null);
        if (naviViewModelJavaLangObjectNull) {

          // Source 1 is naviInfoLayoutAlt's listener, attached on the first pass.
          naviViewModel.toggleGuideList();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // naviViewModel
        TalkViewModel naviViewModel = cameraBinding;
        // naviViewModel != null
        boolean naviViewModelJavaLangObjectNull = false;

        naviViewModelJavaLangObjectNull = (naviViewModel) != (null);
        if (naviViewModelJavaLangObjectNull) {

          // Sources 2 (naviIconLeft) and 3 (naviIconRight) lead to the same call.
          naviViewModel.togglePanel();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // naviViewModel
        TalkViewModel naviViewModel = cameraBinding;
        // naviViewModel != null
        boolean naviViewModelJavaLangObjectNull = false;

        naviViewModelJavaLangObjectNull = (naviViewModel) != (null);
        if (naviViewModelJavaLangObjectNull) {

          naviViewModel.togglePanel();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // naviViewModel
        TalkViewModel naviViewModel = cameraBinding;
        // naviViewModel != null
        boolean naviViewModelJavaLangObjectNull = false;

        naviViewModelJavaLangObjectNull = (naviViewModel) != (null);
        if (naviViewModelJavaLangObjectNull) {

          // Source 4 is handed to routeBinding as its demo start listener.
          naviViewModel.startDemo();
        }
        break;
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared one by one, and the first match casts the value and calls its setter. A
        // value of the wrong type throws ClassCastException, while null passes the cast and clears
        // that variable.
        if (com.sysazo.local.navitimedrive.BR.routeAlert == variableId) {
            setRouteAlert((MapPartsViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSearch == variableId) {
            setRouteSearch((BackgroundModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapRoute == variableId) {
            setMapRoute((GoalViaListViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.tollPanel == variableId) {
            setTollPanel((GuidePointViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviViewModel == variableId) {
            setNaviViewModel((GuideImageSourceTarget) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviGuide == variableId) {
            setNaviGuide((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.speedPanel == variableId) {
            setSpeedPanel((GreenBackgroundGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.naviPanelState == variableId) {
            setNaviPanelState((HighwayDistrictGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.lanePanel == variableId) {
            setLanePanel((DistrictNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.signPanel == variableId) {
            setSignPanel((MediumNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.parkingPanel == variableId) {
            setParkingPanel((BadgeModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.trafficPanel == variableId) {
            setTrafficPanel((RouteViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.junctionPanel == variableId) {
            setJunctionPanel((TopAreaDistanceGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.compassState == variableId) {
            setCompassState((MapCompassViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.notificationPanel == variableId) {
            setNotificationPanel((HighwayTargetNameGuidance) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.guidePanel == variableId) {
            setGuidePanel((NextIntersectionViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.cameraPanel == variableId) {
            setCameraPanel((SimulationViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.zoomPanel == variableId) {
            setZoomPanel((SpeedLimitViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.routeSearchPanel == variableId) {
            setRouteSearchPanel((RoadNameViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.realtimeState == variableId) {
            setRealtimeState((MapTimeMenuViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.closeGuide == variableId) {
            setCloseGuide((TalkViewModel) variable);
        }
        else if (com.sysazo.local.navitimedrive.BR.mapLayer == variableId) {
            setMapLayer((MapZoomControlViewModel) variable);
        }
        else {
            // An id with no branch leaves every field untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
