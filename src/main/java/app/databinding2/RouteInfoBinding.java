/*
 * Holds the view references and view-model slots for one map layout on top of the androidx
 * data-binding base class. The constructor takes each child binding and frame once and stores it
 * in a final field, so the views this object points at are fixed for its lifetime. Eleven model
 * slots are public fields. Subclasses implement the abstract setters that fill them, and the plain
 * getters just read the fields back.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import widget.WidgetCommonBalloonBindingImpl;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.CopyrightModel;
import app.map.data.BackgroundModel;
import app.guidance3.EvvoToViewModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.MapViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.MapShortcutIconsViewModel;

public abstract class RouteInfoBinding extends ViewDataBinding {
  /**
   * Model fields start null and stay null until a subclass setter or a direct assignment stores a
   * value; since they are public, any caller can also write them without going through a setter.
   */
  public MapScrollMenuViewModel mSignalModel;

  public MapPartsViewModel mArrowModel;

  public MapViewModel mSummaryModel;

  public MapCompassViewModel mIconModel;

  public MapShortcutIconsViewModel mDistanceModel;

  public CopyrightModel mCameraModel;

  public EvvoToViewModel mTrafficModel;

  public MapTimeMenuViewModel mRouteModel;

  public MapFreeWordBoxViewModel mLimitModel;

  public MapZoomControlViewModel mGuideModel;

  public BackgroundModel mSignModel;

  /**
   * summaryView and signView are both WidgetCommonBalloonBindingImpl, so exchanging those two arguments compiles
   * yet binds the wrong balloon. The local field count goes to the superclass unchanged.
   */
  public RouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, WidgetCurrentPositionFabBinding titleBar, WidgetCommonBalloonBindingImpl summaryView,
      WidgetMapHeaderBinding distanceView, WidgetMapCompassViewBinding guideView,
      WidgetMapMenuButtonViewBinding junctionView, WidgetCommonBalloonBindingImpl signView, FrameLayout leftFrame,
      FrameLayout rightFrame, WidgetVicsTimeViewBinding iconBinding, WidgetZoomControllerViewBinding closeBinding) {
    // The base class receives the binding component, the root view and the local field count
    // before any field here is assigned; ViewDataBinding uses that count to size its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // rootView is a separate reference from the _root handed to the superclass; they may be the
    // same view, but nothing here requires it.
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

  public final WidgetCurrentPositionFabBinding titleBar;

  public final WidgetCommonBalloonBindingImpl summaryView;

  public final WidgetMapHeaderBinding distanceView;

  public final WidgetMapCompassViewBinding guideView;

  public final WidgetMapMenuButtonViewBinding junctionView;

  public final WidgetCommonBalloonBindingImpl signView;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final WidgetVicsTimeViewBinding iconBinding;

  public final WidgetZoomControllerViewBinding closeBinding;

  /**
   * Each setter takes the same type as the field read by its matching getter, and the field names
   * do not follow those types. For example, setTrafficModel takes an EvvoToViewModel, and
   * getTrafficModel reads mTrafficModel.
   */
  public abstract void setTrafficModel(EvvoToViewModel trafficModel);

  public abstract void setLimitModel(MapFreeWordBoxViewModel limitModel);

  public abstract void setCameraModel(CopyrightModel cameraModel);

  public abstract void setGuideModel(MapZoomControlViewModel guideModel);

  public abstract void setArrowModel(MapPartsViewModel arrowModel);

  public abstract void setDistanceModel(MapShortcutIconsViewModel distanceModel);

  public abstract void setSignModel(BackgroundModel signModel);

  public abstract void setRouteModel(MapTimeMenuViewModel routeModel);

  public abstract void setIconModel(MapCompassViewModel iconModel);

  public abstract void setSignalModel(MapScrollMenuViewModel signalModel);

  public abstract void setSummaryModel(MapViewModel summaryModel);

  /**
   * The getters only read the fields, so they reflect whatever was last stored there. If a
   * subclass setter does not write its field, the matching getter keeps returning the earlier
   * value or null.
   */
  public EvvoToViewModel getTrafficModel() {
    return mTrafficModel;
  }

  public MapFreeWordBoxViewModel getLimitModel() {
    return mLimitModel;
  }

  public CopyrightModel getCameraModel() {
    return mCameraModel;
  }

  public MapZoomControlViewModel getGuideModel() {
    return mGuideModel;
  }

  public MapPartsViewModel getArrowModel() {
    return mArrowModel;
  }

  public MapShortcutIconsViewModel getDistanceModel() {
    return mDistanceModel;
  }

  public BackgroundModel getSignModel() {
    return mSignModel;
  }

  public MapTimeMenuViewModel getRouteModel() {
    return mRouteModel;
  }

  public MapCompassViewModel getIconModel() {
    return mIconModel;
  }

  public MapScrollMenuViewModel getSignalModel() {
    return mSignalModel;
  }

  public MapViewModel getSummaryModel() {
    return mSummaryModel;
  }
}
