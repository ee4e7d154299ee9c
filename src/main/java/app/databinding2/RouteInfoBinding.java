package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import widget.BalloonBinding;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.CopyrightModel;
import app.guidance3.DistanceDifferenceGuidance;
import app.guidance3.EvvoToViewModel;
import app.map.data.FreeWordBoxViewModel2;
import app.guidance3.GuideImageSourceTarget;
import app.guidance3.IntersectionNameGuidance;
import app.map.data.MapTimeMenuViewModel;
import app.map.MapViewModel;
import app.guidance3.NextTargetGuidanceSmall;
import app.map.data.MapShortcutIconsViewModel;

/**
 * Abstract binding for the route information layout. It holds final references to views and
 * included bindings, plus eleven bound variables that are assigned only through the abstract
 * setters below.
 */
public abstract class RouteInfoBinding extends ViewDataBinding {
  public MapShortcutIconsViewModel signalModel;

  public GuideImageSourceTarget arrowModel;

  public IntersectionNameGuidance summaryModel;

  public DistanceDifferenceGuidance stateModel;

  public MapViewModel laneModel;

  public CopyrightModel signalModel2;

  public NextTargetGuidanceSmall trafficModel;

  public EvvoToViewModel routeModel;

  public MapTimeMenuViewModel limitModel;

  public FreeWordBoxViewModel2 guideModel;

  public MapScrollMenuViewModel cameraModel;

  /**
   * summaryView and signView are both BalloonBinding, so exchanging those two arguments compiles
   * yet binds the wrong balloon. The local field count goes to the superclass unchanged.
   */
  public RouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, DualPanelBinding titleBar, BalloonBinding summaryView,
      GuideContainerBinding distanceView, CompassBinding guideView,
      MapMenuButtonBaseBinding junctionView, BalloonBinding signView, FrameLayout leftFrame,
      FrameLayout rightFrame, VicsTimeBinding iconBinding, ZoomControlBinding closeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.summaryView = summaryView;
    this.distanceView = distanceView;
    this.guideView = guideView;
    this.junctionView = junctionView;
    this.signView = signView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.iconBinding = iconBinding;
    this.closeBinding = closeBinding;
  }

  public final View rootView;

  public final DualPanelBinding titleBar;

  public final BalloonBinding summaryView;

  public final GuideContainerBinding distanceView;

  public final CompassBinding guideView;

  public final MapMenuButtonBaseBinding junctionView;

  public final BalloonBinding signView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final VicsTimeBinding iconBinding;

  public final ZoomControlBinding closeBinding;

  public abstract void setTrafficModel(NextTargetGuidanceSmall trafficModel);

  public abstract void setLimitModel(MapTimeMenuViewModel limitModel);

  public abstract void setCameraModel(MapScrollMenuViewModel cameraModel);

  public abstract void setGuideModel(FreeWordBoxViewModel2 guideModel);

  public abstract void setArrowModel(GuideImageSourceTarget arrowModel);

  public abstract void setLaneModel(MapViewModel laneModel);

  public abstract void setSignalModel2(CopyrightModel signalModel2);

  public abstract void setRouteModel(EvvoToViewModel routeModel);

  public abstract void setStateModel(DistanceDifferenceGuidance stateModel);

  public abstract void setSignalModel(MapShortcutIconsViewModel signalModel);

  public abstract void setSummaryModel(IntersectionNameGuidance summaryModel);
}
