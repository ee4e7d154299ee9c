/*
 * Declares the abstract data-binding class for the fragment_normal_navi layout. It holds final
 * references to that layout's plain views and to the bindings of its included layouts, plus public
 * fields for the guidance and map models the layout reads. The static inflate method hands
 * inflation to DataBindingUtil, which builds a concrete subclass. That subclass calls the
 * constructor here, which passes the binding component, root and local field count to
 * ViewDataBinding and then stores each child reference. Models reach the binding only through the
 * abstract set... and bind... methods, so the subclass decides how they are stored, observed and
 * passed on to the child bindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;

import widget.WidgetCommonBalloonBindingImpl;
import navi.guidance.GuidanceViewModel;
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
 * Declares state and a contract only: every set..., bind..., refresh, cancel and clear method is
 * abstract. A change to how a model shows on screen therefore belongs in the concrete subclass,
 * not in this class.
 */
public abstract class FragmentNormalNaviBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant. Other classes read it at run time instead of inlining it, and that read triggers
   * initialisation of this class.
   */
  public static final int DEFAULT_ID;

  /**
   * The m-prefixed model fields are public and not final, and no code in this class assigns them.
   * Each starts as null, so code that reads one before anything has assigned it sees null.
   */
  public CounterModel mCounterModel;

  public RoadNameViewModel mRoadNameModel;

  public TopAreaDistanceGuidance mTopAreaDistanceModel;

  public VelocityViewModel mVelocityModel;

  public RouteViewModel mRouteModel;

  public MediumTextGuidance mMediumTextModel;

  public CarRoadCategoryState mRoadCategoryModel;

  public BadgeModel mBadgeModel;

  public LaneGuidance mLaneModel;

  public IntersectionNameGuidance mIntersectionNameModel;

  public DistanceDifferenceGuidance mDistanceDifferenceModel;

  public NextTargetNameGuidance mNextTargetNameModel;

  /**
   * Typed NextTargetGuidanceSmall, the type setNextTargetNameSmallModel accepts. This is a
   * different type from mNextTargetNameModel, so the two fields are set independently and can hold
   * unrelated models.
   */
  public NextTargetGuidanceSmall mNextTargetNameSmallModel;

  public SignalViewModel mSignalModel;

  public SpeedLimitViewModel mSpeedLimitModel;

  public SignboardViewModel mSignboardModel;

  public CurrentTimeViewModel mCurrentTimeModel;

  public GuideImageSourceTarget mGuideImageTargetModel;

  public MediumNameGuidance mMediumNameModel;

  public IntersectionImageViewModel mIntersectionImageModel;

  public RecentDistanceGuidance mRecentDistanceGuidance;

  /**
   * Named for route spots but typed GoalViaListViewModel, the same type setRouteSpotModel takes.
   * When tracing this model, search by type as well as by name.
   */
  public GoalViaListViewModel mRouteSpotModel;

  /**
   * The field and setRealtimeRerouteModel follow one name while the type,
   * RealtimeCynoFenViewModel, follows another. Renaming either side without the other leaves the
   * field and its setter hard to match up.
   */
  public RealtimeCynoFenViewModel mRealtimeRerouteModel;

  public HighwayTargetNameGuidance mHighwayTargetNameModel;

  public BackgroundModel mBgModel;

  public MapScrollMenuViewModel mMapScrollMenuModel;

  public EtaModel mEtaModel;

  public LaneInfoGuidance mLaneInfoModel;

  public GuidePointViewModel mGuidePointModel;

  public DetourRouteViewModel mDetourRouteModel;

  /**
   * Unlike the other guidance models, which come from app.guidance3, this type is imported from
   * navi.guidance. Its fellow models cannot be assumed to share a common base type.
   */
  public GuidanceViewModel mGuidanceModel;

  public MapPartsViewModel mMapPartsModel;

  public MapCompassViewModel mMapCompassModel;

  public MapZoomControlViewModel mMapZoomControlModel;

  /**
   * Same type as WidgetVicsTimeViewBinding.mVicsModel, so one MapTimeMenuViewModel instance can feed both
   * bindings.
   */
  public MapTimeMenuViewModel mVicsModel;

  /**
   * The final fields below are set once, in the constructor, and never reassigned. Each is either
   * a plain view of the layout or the binding of an included layout, whose own variables are set
   * through that child binding.
   */
  public final RowGuideListHighwayItemBinding badgeView;

  public final View dividerView;

  public final WidgetChangeRoadTypeViewBinding navigationBoardInfoView;

  public final WidgetNavigationInfoViewBinding naviBoardInfoViewLeft;

  public final WidgetZoomControllerViewBinding guideListButton;

  public final ArrowPartBinding tunnelView;

  public final FrameLayout guideContainer;

  public final FrameLayout signboardLayout;

  public final WidgetIntersectionNameBinding parkingLotLabelLayout;

  public final ConstraintLayout debugInformation;

  public final WidgetCommonBalloonBindingImpl balloonView;

  public final ConstraintLayout etaView;

  public final MapOverlayBinding junctionView;

  public final ConstraintLayout parkingLayer;

  public final ConstraintLayout regulationLayer;

  /**
   * regulationListView, safetyLayer and tollSummaryView are three includes of the same
   * WidgetGuidePointListBinding type. Code written against one compiles unchanged against the
   * others, so pick the field by name, not by type.
   */
  public final WidgetGuidePointListBinding regulationListView;

  /**
   * Shares the WidgetIntersectionNameBinding type with parkingLotLabelLayout. Each include is a
   * separate binding instance, so setting a variable on one leaves the other unchanged.
   */
  public final WidgetIntersectionNameBinding regulationLayout;

  public final LayoutTwoAheadIntersectionInfoBinding pedestrianMapView;

  public final WidgetGuidePointDistanceIndentionViewBinding regulationView;

  public final FrameLayout signboardSecond;

  /**
   * Same MapOverlayBinding type as junctionView, but a separate include. Changes meant for both
   * overlays have to be applied to each field.
   */
  public final MapOverlayBinding secondJunctionView;

  public final WidgetMapCompassViewBinding compassView;

  /**
   * Typed Space, a view that draws nothing. Whatever its name suggests, this child only takes up
   * room in the layout.
   */
  public final Space backgroundView;

  public final WidgetCurrentTimeViewBinding currentTimeView;

  public final WidgetGuidePointDirectionImageViewBinding forkView;

  /**
   * alertView and firstIcon share the binding type WidgetGuidePointDistanceViewBinding, so one model type
   * can drive either.
   */
  public final WidgetGuidePointDistanceViewBinding alertView;

  public final ConstraintLayout safetyLayout;

  public final WidgetGuidePointListBinding safetyLayer;

  public final WidgetGuidePointDistanceViewBinding firstIcon;

  public final WidgetGuidePointListBinding tollSummaryView;

  /**
   * Same WidgetGuidePointDirectionImageViewBinding type as forkView. The two are distinct
   * instances that can show different content at the same time.
   */
  public final WidgetGuidePointDirectionImageViewBinding warningView;

  public final ImageView naviRecordingIcon;

  public final ImageView simpleViewProgressBackground;

  public final ImageView simpleViewVoicePrompt;

  public final ConstraintLayout speedLimit;

  public final WidgetDetourRouteBinding detourRouteView;

  public final WidgetRealtimeRerouteDistanceBinding typicalView;

  public final WidgetSpeedLimitViewBinding speedLimitBoard;

  public final ConstraintLayout vicsView;

  public final WidgetCurrentPositionFabBinding simpleView;

  public final WidgetRealtimeRerouteBinding rerouteSuggestView;

  /**
   * Typed MotionLayout rather than ConstraintLayout, as is spotLabelView. Callers can drive its
   * transitions and progress directly through this field.
   */
  public final MotionLayout laneLayout;

  public final WidgetVicsTimeViewBinding congestionLayout;

  public final CloseGuideListButton closeGuideButton;

  public final MotionLayout spotLabelView;

  /** The include of layout_expanded_next_intersection_info; its right frame holds the intersection map. */
  public final TrafficInfoBinding2 intersectionLargeImageExpandInfo;

  /** The include of layout_most_recent_intersection, the blue signpost at the top of the screen. */
  public final LayoutMostRecentIntersectionBinding signpostView;

  static {
    // Runs once when the class is initialised, before any binding instance exists.
    DEFAULT_ID = 0;
  }

  /**
   * Inflates fragment_normal_navi and gives its binding. The layout's tag picks the binding class.
   */
  public static FragmentNormalNaviBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result of DataBindingUtil.inflate is inferred as FragmentNormalNaviBinding here.
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_normal_navi, root, attachToRoot);
  }

  /**
   * Called by the concrete subclass with the children it found in the inflated tree. Many
   * parameters share a type: seven ConstraintLayout, three FrameLayout, three ImageView, three
   * WidgetGuidePointListBinding, and two each of several others. Swapping two arguments of one
   * type still compiles but stores the wrong view in the wrong field.
   */
  public FragmentNormalNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowGuideListHighwayItemBinding badgeView, View dividerView, WidgetChangeRoadTypeViewBinding navigationBoardInfoView,
      WidgetNavigationInfoViewBinding naviBoardInfoViewLeft, WidgetZoomControllerViewBinding guideListButton,
      ArrowPartBinding tunnelView, FrameLayout guideContainer, FrameLayout signboardLayout,
      WidgetIntersectionNameBinding parkingLotLabelLayout, ConstraintLayout debugInformation,
      WidgetCommonBalloonBindingImpl balloonView, ConstraintLayout etaView, MapOverlayBinding junctionView,
      ConstraintLayout parkingLayer, ConstraintLayout regulationLayer,
      WidgetGuidePointListBinding regulationListView, WidgetIntersectionNameBinding regulationLayout,
      LayoutTwoAheadIntersectionInfoBinding pedestrianMapView, WidgetGuidePointDistanceIndentionViewBinding regulationView, FrameLayout signboardSecond,
      MapOverlayBinding secondJunctionView, WidgetMapCompassViewBinding compassView, Space backgroundView,
      WidgetCurrentTimeViewBinding currentTimeView, WidgetGuidePointDirectionImageViewBinding forkView,
      WidgetGuidePointDistanceViewBinding alertView, ConstraintLayout safetyLayout,
      WidgetGuidePointListBinding safetyLayer, WidgetGuidePointDistanceViewBinding firstIcon,
      WidgetGuidePointListBinding tollSummaryView, WidgetGuidePointDirectionImageViewBinding warningView,
      ImageView naviRecordingIcon, ImageView simpleViewProgressBackground,
      ImageView simpleViewVoicePrompt, ConstraintLayout speedLimit,
      WidgetDetourRouteBinding detourRouteView, WidgetRealtimeRerouteDistanceBinding typicalView,
      WidgetSpeedLimitViewBinding speedLimitBoard, ConstraintLayout vicsView, WidgetCurrentPositionFabBinding simpleView,
      WidgetRealtimeRerouteBinding rerouteSuggestView, MotionLayout laneLayout,
      WidgetVicsTimeViewBinding congestionLayout, CloseGuideListButton closeGuideButton,
      MotionLayout spotLabelView, TrafficInfoBinding2 intersectionLargeImageExpandInfo,
      LayoutMostRecentIntersectionBinding signpostView) {
    // ViewDataBinding must be set up first with the component, the root and the number of
    // observable local fields the subclass tracks. The child references are stored only after
    // that.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.dividerView = dividerView;
    this.navigationBoardInfoView = navigationBoardInfoView;
    this.naviBoardInfoViewLeft = naviBoardInfoViewLeft;
    this.guideListButton = guideListButton;
    this.tunnelView = tunnelView;
    this.guideContainer = guideContainer;
    this.signboardLayout = signboardLayout;
    this.parkingLotLabelLayout = parkingLotLabelLayout;
    this.debugInformation = debugInformation;
    this.balloonView = balloonView;
    this.etaView = etaView;
    this.junctionView = junctionView;
    this.parkingLayer = parkingLayer;
    this.regulationLayer = regulationLayer;
    this.regulationListView = regulationListView;
    this.regulationLayout = regulationLayout;
    this.pedestrianMapView = pedestrianMapView;
    this.regulationView = regulationView;
    this.signboardSecond = signboardSecond;
    this.secondJunctionView = secondJunctionView;
    this.compassView = compassView;
    this.backgroundView = backgroundView;
    this.currentTimeView = currentTimeView;
    this.forkView = forkView;
    this.alertView = alertView;
    this.safetyLayout = safetyLayout;
    this.safetyLayer = safetyLayer;
    this.firstIcon = firstIcon;
    this.tollSummaryView = tollSummaryView;
    this.warningView = warningView;
    this.naviRecordingIcon = naviRecordingIcon;
    this.simpleViewProgressBackground = simpleViewProgressBackground;
    this.simpleViewVoicePrompt = simpleViewVoicePrompt;
    this.speedLimit = speedLimit;
    this.detourRouteView = detourRouteView;
    this.typicalView = typicalView;
    this.speedLimitBoard = speedLimitBoard;
    this.vicsView = vicsView;
    this.simpleView = simpleView;
    this.rerouteSuggestView = rerouteSuggestView;
    this.laneLayout = laneLayout;
    this.congestionLayout = congestionLayout;
    this.closeGuideButton = closeGuideButton;
    this.spotLabelView = spotLabelView;
    this.intersectionLargeImageExpandInfo = intersectionLargeImageExpandInfo;
    this.signpostView = signpostView;
  }

  /**
   * Each set... method takes a model of the same type as one of the m-fields. All are abstract, so
   * whether a call stores the model, starts observing it or schedules a rebind depends on the
   * subclass.
   */
  public abstract void setSignalModel(SignalViewModel signalModel);

  public abstract void setRoadCategoryModel(CarRoadCategoryState roadCategoryModel);

  public abstract void setDistanceDifferenceModel(
      DistanceDifferenceGuidance distanceDifferenceModel);

  public abstract void setGuidePointModel(GuidePointViewModel guidePointModel);

  public abstract void setRealtimeRerouteModel(RealtimeCynoFenViewModel realtimeRerouteModel);

  public abstract void setMapScrollMenuModel(MapScrollMenuViewModel mapScrollMenuModel);

  public abstract void setMediumNameModel(MediumNameGuidance mediumNameModel);

  public abstract void setRoadNameModel(RoadNameViewModel roadNameModel);

  public abstract void setRouteSpotModel(GoalViaListViewModel routeSpotModel);

  public abstract void setIntersectionNameModel(IntersectionNameGuidance intersectionNameModel);

  public abstract void setLaneModel(LaneGuidance laneModel);

  public abstract void setRecentDistanceGuidance(RecentDistanceGuidance recentDistanceGuidance);

  /**
   * Takes no arguments and returns nothing, as do cancelAll and clearBindings. Their effect lies
   * entirely in the subclass, so read it before relying on when or in what order they are called.
   */
  public abstract void refreshBindings();

  public abstract void setVicsModel(MapTimeMenuViewModel vicsModel);

  public abstract void setGuidanceModel(GuidanceViewModel guidanceModel);

  public abstract void setMapZoomControlModel(MapZoomControlViewModel mapZoomControlModel);

  public abstract void cancelAll();

  public abstract void setCurrentTimeModel(CurrentTimeViewModel currentTimeModel);

  public abstract void setBgModel(BackgroundModel bgModel);

  public abstract void setEtaModel(EtaModel etaModel);

  public abstract void setGuideImageTargetModel(GuideImageSourceTarget guideImageTargetModel);

  public abstract void setHighwayTargetNameModel(HighwayTargetNameGuidance highwayTargetNameModel);

  public abstract void setLaneInfoModel(LaneInfoGuidance laneInfoModel);

  public abstract void setMediumTextModel(MediumTextGuidance mediumTextModel);

  public abstract void setNextTargetNameModel(NextTargetNameGuidance nextTargetNameModel);

  public abstract void setCounterModel(CounterModel counterModel);

  public abstract void setIntersectionImageModel(IntersectionImageViewModel intersectionImageModel);

  public abstract void setNextTargetNameSmallModel(NextTargetGuidanceSmall nextTargetNameSmallModel);

  public abstract void setTopAreaDistanceModel(TopAreaDistanceGuidance topAreaDistanceModel);

  public abstract void setVelocityModel(VelocityViewModel velocityModel);

  public abstract void clearBindings();

  public abstract void setBadgeModel(BadgeModel badgeModel);

  public abstract void setDetourRouteModel(DetourRouteViewModel detourRouteModel);

  public abstract void setMapCompassModel(MapCompassViewModel mapCompassModel);

  /**
   * setTyphoonViewModel, setRouteState and setCompassViewModel share their names with setters in
   * LayoutMostRecentIntersectionBindingImpl that take the same parameter types.
   */
  public abstract void setTyphoonViewModel(GuideImageSourceNormal typhoonViewModel);

  /**
   * Unlike most setters here, setRouteState, setTyphoonViewModel and setCompassViewModel have no
   * m-field of their parameter type in this class. Any model they receive is held only by the
   * subclass.
   */
  public abstract void setRouteState(GuideImageSourceSignboard routeState);

  public abstract void setRouteModel(RouteViewModel routeModel);

  public abstract void setSignboardModel(SignboardViewModel signboardModel);

  public abstract void setSpeedLimitModel(SpeedLimitViewModel speedLimitModel);

  /**
   * Takes a DisplayModeViewModel and is separate from setMapCompassModel, which takes a
   * MapCompassViewModel. Despite the similar names, the two setters cannot be swapped for each
   * other.
   */
  public abstract void setCompassViewModel(DisplayModeViewModel compassViewModel);

  public abstract void setMapPartsModel(MapPartsViewModel mapPartsModel);

  /**
   * Models the guidance screen hands over by bind... calls; the concrete binding keeps them and
   * passes those it has a view for to its includes.
   */
  public abstract void bindTimer(NextTargetDistanceGuidance nextTargetDistanceModel);

  /**
   * Like bindTimer, which takes a NextTargetDistanceGuidance, this method takes a model type,
   * TargetLaneGuidance, that has no field in this class. Trace these bind methods by parameter
   * type rather than by name.
   */
  public abstract void bindCamera(TargetLaneGuidance targetLaneModel);

  /**
   * Receives a GuideListViewModel. No field or other method here uses that type.
   */
  public abstract void bindGuideView(GuideListViewModel guideListModel);

  /**
   * Receives a DistrictNameGuidance. This class keeps no field of that type, so only the subclass
   * holds it.
   */
  public abstract void bindDistrictName(DistrictNameGuidance districtNameModel);

  /**
   * Receives an EvvoToViewModel and is separate from setRouteModel, which takes a RouteViewModel.
   * Binding one of these models does not set the other.
   */
  public abstract void bindRoute(EvvoToViewModel evvoToModel);
}
