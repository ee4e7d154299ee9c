/*
 * Declares the binding for the follow-highway fragment layout: fifteen bindable model fields,
 * thirteen final references to views and included widget bindings, and abstract setters that the
 * generated Impl implements. Callers get an instance through inflate and then hand models to the
 * setters. Each Impl setter stores its model, marks it dirty and schedules a rebind, so views
 * change on the next binding pass rather than at once. The view references are fixed at
 * construction and may be null, because the Impl passes null for three of them. getInfo and
 * getSpeedLimitViewModel only return the stored fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.guidance3.CarRoadCategoryState;
import app.guidance3.EvvoToViewModel;
import app.guidance3.GuidePointViewModel;
import app.guidance3.RoadNameViewModel;
import app.guidance3.SpeedLimitViewModel;
import app.map.data.BackgroundModel;
import app.map.data.CopyrightModel;
import app.map.data.MapFreeWordBoxViewModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapScrollMenuViewModel;
import app.map.data.MapShortcutIconsViewModel;
import app.map.data.MapTimeMenuViewModel;
import app.map.data.MapZoomControlViewModel;

import com.sysazo.soldavio.view.navi.widget.CloseGuideListButton;
import com.sysazo.soldavio.view.navi.widget.OpenGuideListButton;

import drive.DriveMapViewModel;

public abstract class FragmentSoldavioFollowHighwayBinding extends ViewDataBinding {

  /**
   * Set by setDriveMapViewModel. The Impl reads it once per pass, and most visibility and
   * enablement decisions derive from its observables.
   */
  public DriveMapViewModel mData;

  public CopyrightModel mCopyrightModel;

  public MapCompassViewModel mMapCompassViewModel;

  public MapZoomControlViewModel mZoomControlViewModel;

  public MapTimeMenuViewModel mMapTimeMenuViewModel;

  public RoadNameViewModel mRoadNameViewModel;

  public GuidePointViewModel mGuidePointViewModel;

  /**
   * Set by setInfo and returned by getInfo. It stays null until the first setInfo call.
   */
  public CarRoadCategoryState mInfo;

  public SpeedLimitViewModel mSpeedLimitViewModel;

  /**
   * Set by setLocation, not by a setter named after its type.
   */
  public BackgroundModel mBackgroundModel;

  public MapScrollMenuViewModel mMapScrollMenuViewModel;

  public MapFreeWordBoxViewModel mFreeWordBoxViewModel;

  public MapShortcutIconsViewModel mMapShortcutIconsViewModel;

  public MapPartsViewModel mMapPartsViewModel;

  public EvvoToViewModel mEvvoToViewModel;

  /**
   * Receives the view that the Impl's id map places in slot 16, which is the bottom_menu_space
   * view.
   */
  public final View rootView;

  public final WidgetChangeRoadTypeViewBinding contentView;

  public final WidgetCurrentPositionFabBinding tripView;

  /**
   * When the Impl builds this binding, it passes null here and keeps the button in its own field
   * of the same name.
   */
  public final CloseGuideListButton closeGuideListButton;

  public final WidgetMapHeaderBinding guideContainerBinding;

  public final WidgetGuidePointListBinding guidePointListBinding;

  /**
   * The Impl passes null here.
   */
  public final View extraView;

  public final WidgetMapCompassViewBinding compassBinding;

  public final WidgetMapMenuButtonViewBinding mapMenuButtonBinding;

  public final WidgetSpeedLimitViewBinding speedLimitBinding;

  public final WidgetVicsTimeViewBinding vicsTimeBinding;

  public final OpenGuideListButton openGuideListButton;

  public final WidgetZoomControllerViewBinding zoomControlBinding;

  /**
   * The first three arguments go to ViewDataBinding. _localFieldCount sets how many observable
   * slots can be registered; the Impl passes 14, matching local ids 0–13. The remaining arguments
   * are stored as given, and none of them is null-checked.
   */
  public FragmentSoldavioFollowHighwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, WidgetChangeRoadTypeViewBinding contentView, WidgetCurrentPositionFabBinding tripView,
      CloseGuideListButton closeGuideListButton, WidgetMapHeaderBinding guideContainerBinding,
      WidgetGuidePointListBinding guidePointListBinding, View extraView,
      WidgetMapCompassViewBinding compassBinding, WidgetMapMenuButtonViewBinding mapMenuButtonBinding,
      WidgetSpeedLimitViewBinding speedLimitBinding, WidgetVicsTimeViewBinding vicsTimeBinding,
      OpenGuideListButton openGuideListButton, WidgetZoomControllerViewBinding zoomControlBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.contentView = contentView;
    this.tripView = tripView;
    this.closeGuideListButton = closeGuideListButton;
    this.guideContainerBinding = guideContainerBinding;
    this.guidePointListBinding = guidePointListBinding;
    this.extraView = extraView;
    this.compassBinding = compassBinding;
    this.mapMenuButtonBinding = mapMenuButtonBinding;
    this.speedLimitBinding = speedLimitBinding;
    this.vicsTimeBinding = vicsTimeBinding;
    this.openGuideListButton = openGuideListButton;
    this.zoomControlBinding = zoomControlBinding;
  }

  /**
   * In the Impl, each setter ORs its own dirty bit under the object lock, calls
   * notifyPropertyChanged and then requestRebind.
   */
  public abstract void setDriveMapViewModel(DriveMapViewModel driveMapViewModel);

  public abstract void setCopyrightModel(CopyrightModel copyrightModel);

  public abstract void setMapCompassViewModel(MapCompassViewModel mapCompassViewModel);

  public abstract void setMapZoomControlViewModel(
      MapZoomControlViewModel mapZoomControlViewModel);

  public abstract void setMapTimeMenuViewModel(MapTimeMenuViewModel mapTimeMenuViewModel);

  public abstract void setRoadNameViewModel(RoadNameViewModel roadNameViewModel);

  public abstract void setSpeedLimitViewModel(SpeedLimitViewModel speedLimitViewModel);

  public abstract void setMapScrollMenuViewModel(
      MapScrollMenuViewModel mapScrollMenuViewModel);

  public abstract void setMapShortcutIconsViewModel(
      MapShortcutIconsViewModel mapShortcutIconsViewModel);

  public abstract void setFreeWordBoxViewModel(
      MapFreeWordBoxViewModel freeWordBoxViewModel2);

  public abstract void setGuidePointViewModel(GuidePointViewModel guidePointViewModel);

  public abstract void setEvvoToViewModel(
      EvvoToViewModel evvoToViewModel);

  public abstract void setInfo(CarRoadCategoryState info);

  public abstract void setStatus(MapPartsViewModel status);

  public abstract void setLocation(BackgroundModel location);

  public static final int defaultIndex;

  static {
    defaultIndex = 0;
  }

    /**
     * Inflates fragment_soldavio_follow_highway and gives its binding. The layout's tag picks the binding class.
     */
    public static FragmentSoldavioFollowHighwayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_soldavio_follow_highway, root, attachToRoot);
    }

    /**
     * Returns whatever setInfo last stored. Reading it triggers no rebind.
     */
    public CarRoadCategoryState getInfo() {
        return mInfo;
    }

    public SpeedLimitViewModel getSpeedLimitViewModel() {
        return mSpeedLimitViewModel;
    }
}
