/*
 * Declares the map header binding: three included child bindings (free-word row, drive recorder
 * button and shortcut icons) and four bindable values that the implementations push into those
 * children. The constructor reserves three local observable slots, one per child, which the
 * implementations' onFieldChange maps as 0 containerView, 1 guideView and 2 buttonView.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidanceRefreshListener;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapShortcutIconsViewModel;

public abstract class WidgetMapHeaderBinding extends ViewDataBinding {

  /**
   * Read by the implementations' onItemClick when a click arrives, rather than pushed into a view.
   */
  public MapFreeWordBoxViewModel mLocationData;

  public MapShortcutIconsViewModel mRouteData;

  public EvvoToViewModel mRecorderModel;

  public GuidanceRefreshListener mGuidanceRefreshListener;

  public final WidgetMapFreeWordBinding guideView;

  public final WidgetDriveRecorderButtonBinding buttonView;

  public final WidgetMapShortcutIconsViewBinding containerView;

  public WidgetMapHeaderBinding(Object _bindingComponent, View _root,
      WidgetMapFreeWordBinding guideView, WidgetDriveRecorderButtonBinding buttonView,
      WidgetMapShortcutIconsViewBinding containerView) {
    super(_bindingComponent, _root, 3);
    this.guideView = guideView;
    this.buttonView = buttonView;
    this.containerView = containerView;
  }

  public abstract void setRecorderModel(EvvoToViewModel recorderModel);

  public abstract void setGuidanceRefreshListener(GuidanceRefreshListener guidanceRefreshListener);

  public abstract void setRouteData(MapShortcutIconsViewModel routeData);

  /**
   * Both implementations leave this empty.
   */
  public abstract void refreshViews();

  public abstract void setFreeWordBoxViewModel(MapFreeWordBoxViewModel locationData);

}
