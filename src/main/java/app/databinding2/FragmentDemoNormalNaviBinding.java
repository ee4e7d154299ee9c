/*
 * Declares the binding type for the demo navigation fragment layout. It holds public final
 * references to the layout's views and included bindings, public fields for the view models it
 * displays, and abstract setters that a concrete subclass implements. The constructor only stores
 * views that the subclass has already found and cast; the subclass then clears tags, links the
 * included bindings and schedules the first pass. Callers get an instance from inflate and hand in
 * models through the setters or setVariable. In FragmentDemoNormalNaviBindingImpl, each setter
 * stores into one of these fields, and executeBindings reads them all at the start of a pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.guidance3.BadgeModel;
import app.map.data.BackgroundModel;
import app.navi.demo.DemoNaviViewModel;
import app.guidance3.GuidePointViewModel;
import app.guidance3.HighwayTargetNameGuidance;
import app.guidance3.IntersectionImageViewModel;
import app.guidance3.LaneGuidance;
import app.guidance3.LaneInfoGuidance;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.guidance3.MediumNameGuidance;
import app.guidance3.MediumTextGuidance;
import app.guidance3.NextTargetNameGuidance;
import app.guidance3.RecentDistanceGuidance;
import app.guidance3.RoadNameViewModel;
import app.navigation.display.GoalViaListViewModel;
import app.guidance3.RouteViewModel;
import app.guidance3.SignboardViewModel;
import app.guidance3.SimulationViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.guidance3.TopAreaDistanceGuidance;
import app.map.data.MapZoomControlViewModel;
import app.guidance3.DistanceDifferenceGuidance;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.IntersectionNameGuidance;
import app.map.data.MapTimeMenuViewModel;
import app.guidance3.NextTargetGuidanceSmall;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;

public abstract class FragmentDemoNormalNaviBinding extends ViewDataBinding {
  /**
   * mapState is the model most of the layout depends on. FragmentDemoNormalNaviBindingImpl reads
   * nearly all of its visibility flags and animations from it and routes every tap to it.
   */
  public DemoNaviViewModel mapState;

  public MapTimeMenuViewModel routeState;

  public SignboardViewModel guidePanel;

  /**
   * FragmentDemoNormalNaviBindingImpl hands laneView to both junctionBinding and cautionBinding
   * through setGuidePoint.
   */
  public BadgeModel laneView;

  public RecentDistanceGuidance distanceView;

  public SpeedLimitViewModel speedLimitView;

  public IntersectionNameGuidance closeState;

  public BackgroundModel signBoard;

  public GuideImageSourceTarget routeHeader;

  public SimulationViewModel warningView;

  public DistanceDifferenceGuidance mapView;

  public MapCompassViewModel iconState;

  public RoadNameViewModel headerState;

  public NextTargetNameGuidance cameraView;

  public LaneInfoGuidance signInfo;

  public TopAreaDistanceGuidance overlayState;

  /**
   * Written by setJunctionModel rather than by a setter of its own name; its value goes to
   * distanceBinding.setGuidePointInfo.
   */
  public RouteViewModel distanceState;

  public IntersectionImageViewModel panelModel;

  /**
   * FragmentDemoNormalNaviBindingImpl passes this to mapBinding.setRouteModel.
   */
  public GoalViaListViewModel trafficModel;

  public MapPartsViewModel arrowState;

  public HighwayTargetNameGuidance warningState;

  /**
   * setCautionState stores into this field without marking anything dirty, and the binding pass
   * does not read it, so a new value changes no view.
   */
  public NextTargetGuidanceSmall cautionState;

  public MapZoomControlViewModel guideState;

  public MediumNameGuidance routeOverlay;

  public MediumTextGuidance signState;

  /**
   * FragmentDemoNormalNaviBindingImpl reads this field both as LaneGuidance and as
   * LaneInfoViewModel, so a LaneGuidance is also a LaneInfoViewModel. Its lanesHidden field
   * decides whether footerLayout is shown.
   */
  public LaneGuidance panelState;

  public GuidePointViewModel laneModel;

  /**
   * _localFieldCount sets how many observable slots the base binding tracks;
   * FragmentDemoNormalNaviBindingImpl passes 31, matching its onFieldChange cases 0 to 30. A view
   * argument may be null where the layout has no such view, and that subclass passes null for
   * laneInfoBinding, space and leftIcon.
   */
  public FragmentDemoNormalNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, WidgetCurrentPositionFabBinding titleBar, View overlayView, ConstraintLayout topLayout,
      TrafficInfoBinding2 bottomBar, ConstraintLayout middleLayout, WidgetLaneInfoBinding laneInfoBinding,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, WidgetIntersectionNameBinding arrowBinding,
      WidgetGuidePointListBinding signBinding, WidgetMapCompassViewBinding iconBinding, WidgetGuidePointDistanceIndentionViewBinding cameraBinding,
      FrameLayout container, WidgetLaneInfoBinding laneBinding, Space space,
      WidgetGuidePointDirectionImageViewBinding junctionBinding, WidgetGuidePointDistanceViewBinding distanceBinding,
      ConstraintLayout footerLayout, WidgetIntersectionNameBinding speedBinding,
      WidgetGuidePointDistanceViewBinding warningBinding, WidgetIntersectionNameBinding limitBinding,
      WidgetGuidePointDirectionImageViewBinding cautionBinding, ImageView iconView, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout closeLayout, WidgetRouteSimulationPartsBinding mapBinding,
      WidgetSpeedLimitViewBinding stateBinding, LayoutTwoAheadIntersectionInfoBinding itemBinding, MotionLayout motionLayout,
      WidgetVicsTimeViewBinding pointBinding, CloseGuideListButton closeButton, WidgetZoomControllerViewBinding trafficBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type, so swapping them still compiles but wires the wrong view.
    // arrowBinding, speedBinding and limitBinding are all WidgetIntersectionNameBinding. laneInfoBinding
    // and laneBinding are both WidgetLaneInfoBinding. distanceBinding and warningBinding are both
    // WidgetGuidePointDistanceViewBinding. junctionBinding and cautionBinding are both
    // WidgetGuidePointDirectionImageViewBinding. Keep the argument order aligned with every caller.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.overlayView = overlayView;
    this.topLayout = topLayout;
    this.bottomBar = bottomBar;
    this.middleLayout = middleLayout;
    this.laneInfoBinding = laneInfoBinding;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.arrowBinding = arrowBinding;
    this.signBinding = signBinding;
    this.iconBinding = iconBinding;
    this.cameraBinding = cameraBinding;
    this.container = container;
    this.laneBinding = laneBinding;
    this.space = space;
    this.junctionBinding = junctionBinding;
    this.distanceBinding = distanceBinding;
    this.footerLayout = footerLayout;
    this.speedBinding = speedBinding;
    this.warningBinding = warningBinding;
    this.limitBinding = limitBinding;
    this.cautionBinding = cautionBinding;
    this.iconView = iconView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeLayout = closeLayout;
    this.mapBinding = mapBinding;
    this.stateBinding = stateBinding;
    this.itemBinding = itemBinding;
    this.motionLayout = motionLayout;
    this.pointBinding = pointBinding;
    this.closeButton = closeButton;
    this.trafficBinding = trafficBinding;
  }

  public static final int DEFAULT_ID = 0;

  /**
   * In FragmentDemoNormalNaviBindingImpl, tapping this view toggles the panel through mapState.
   */
  public final View rootView;

  /**
   * In FragmentDemoNormalNaviBindingImpl its root is visible only while mapState's isScroll field
   * is true, the reverse of the other guidance views.
   */
  public final WidgetCurrentPositionFabBinding titleBar;

  /**
   * Filled from a view located by id rather than by a binding expression.
   */
  public final View overlayView;

  public final ConstraintLayout topLayout;

  /**
   * Filled from the slot of the included layout_expanded_next_intersection_info layout. The
   * subclass sends it the title, header and lane models and several refresh calls.
   */
  public final TrafficInfoBinding2 bottomBar;

  public final ConstraintLayout middleLayout;

  /**
   * Null in FragmentDemoNormalNaviBindingImpl, which passes no view for it.
   */
  public final WidgetLaneInfoBinding laneInfoBinding;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final WidgetIntersectionNameBinding arrowBinding;

  public final WidgetGuidePointListBinding signBinding;

  public final WidgetMapCompassViewBinding iconBinding;

  public final WidgetGuidePointDistanceIndentionViewBinding cameraBinding;

  public final FrameLayout container;

  /**
   * Null in FragmentDemoNormalNaviBindingImpl.
   */
  public final WidgetLaneInfoBinding laneBinding;

  public final Space space;

  public final WidgetGuidePointDirectionImageViewBinding junctionBinding;

  public final WidgetGuidePointDistanceViewBinding distanceBinding;

  /**
   * Faded in when panelState's lanesHidden field is true and mapState's isScroll field is false.
   */
  public final ConstraintLayout footerLayout;

  public final WidgetIntersectionNameBinding speedBinding;

  public final WidgetGuidePointDistanceViewBinding warningBinding;

  public final WidgetIntersectionNameBinding limitBinding;

  public final WidgetGuidePointDirectionImageViewBinding cautionBinding;

  /**
   * Shows the panel toggle image and toggles the panel when tapped. Its drawable switches between
   * the open and close buttons with mapState's panelVisible field.
   */
  public final ImageView iconView;

  /**
   * Null in FragmentDemoNormalNaviBindingImpl, unlike rightIcon.
   */
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * Tapping it toggles the guide list. It is shown only while isScroll is false and
   * mapControlsVisible is true.
   */
  public final ConstraintLayout closeLayout;

  public final WidgetRouteSimulationPartsBinding mapBinding;

  public final WidgetSpeedLimitViewBinding stateBinding;

  public final LayoutTwoAheadIntersectionInfoBinding itemBinding;

  /**
   * Visible only when mapState's nearTollgate field is true and isScroll is false.
   */
  public final MotionLayout motionLayout;

  public final WidgetVicsTimeViewBinding pointBinding;

  /**
   * Slides in and out with the guide list's open state, using mapState's right-side show and hide
   * animations.
   */
  public final CloseGuideListButton closeButton;

  public final WidgetZoomControllerViewBinding trafficBinding;

  public abstract void setMapView(DistanceDifferenceGuidance mapView);

  public abstract void setGuideState(MapZoomControlViewModel guideState);

  public abstract void setCloseState(IntersectionNameGuidance closeState);

  /**
   * FragmentDemoNormalNaviBindingImpl implements this with an empty body; all view updates are
   * made in executeBindings.
   */
  public abstract void executeBindingsInternal();

  /**
   * In FragmentDemoNormalNaviBindingImpl this is the only setter that stores its value without
   * requesting a rebind.
   */
  public abstract void setCautionState(NextTargetGuidanceSmall cautionState);

  public abstract void setRouteState(MapTimeMenuViewModel routeState);

  public abstract void setSignBoard(BackgroundModel signBoard);

  public abstract void setWarningState(HighwayTargetNameGuidance warningState);

  public abstract void setLaneView(BadgeModel laneView);

  public abstract void setDistanceView(RecentDistanceGuidance distanceView);

  public abstract void setWarningView(SimulationViewModel warningView);

  public abstract void setRouteOverlay(MediumNameGuidance routeOverlay);

  public abstract void setSignState(MediumTextGuidance signState);

  /**
   * Stores into distanceState, not into a field named after the setter.
   */
  public abstract void setJunctionModel(RouteViewModel distanceState);

  public abstract void setIconState(MapCompassViewModel iconState);

  public abstract void setRouteHeader(GuideImageSourceTarget routeHeader);

  public abstract void setPanelModel(IntersectionImageViewModel panelModel);

  public abstract void setMapState(DemoNaviViewModel mapState);

  public abstract void setArrowState(MapPartsViewModel arrowState);

  public abstract void setCameraView(NextTargetNameGuidance cameraView);

  public abstract void setPanelState(LaneGuidance panelState);

  public abstract void setSpeedLimitView(SpeedLimitViewModel speedLimitView);

  public abstract void setOverlayState(TopAreaDistanceGuidance overlayState);

  public abstract void setLaneModel(GuidePointViewModel laneModel);

  public abstract void setGuidePanel(SignboardViewModel guidePanel);

  public abstract void setTrafficModel(GoalViaListViewModel trafficModel);

  public abstract void setHeaderState(RoadNameViewModel headerState);

  public abstract void setSignInfo(LaneInfoGuidance signInfo);

    /**
     * Inflates fragment_demo_normal_navi and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentDemoNormalNaviBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_demo_normal_navi, root, attachToRoot);
    }
}
