/*
 * Exposes the image and speed limit views of the speed limit widget, plus the two bound variables
 * that the implementation stores and rebinds from.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.soldavio.view.navi.widget.SpeedLimitView;

import app.guidance3.SpeedLimitViewModel;

public abstract class WidgetSpeedLimitViewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SpeedLimitView speedLimitView;

  /**
   * Holds the last value given to setSpeedLimit, which may be null.
   */
  public SpeedLimitViewModel mSpeedLimit;

  /**
   * Boxed so it can be null; executeBindings unboxes a null as false.
   */
  public Boolean mEnabled;

  public WidgetSpeedLimitViewBinding(Object _bindingComponent, View _root,
      ImageView imageView, SpeedLimitView speedLimitView) {
    // Three observable slots: the speed limit value, the has-limit flag and the map max speed
    // flag.
    super(_bindingComponent, _root, 3);
    this.imageView = imageView;
    this.speedLimitView = speedLimitView;
  }

  public abstract void setSpeedLimit(SpeedLimitViewModel speedLimit);

  public abstract void setEnabled(Boolean enabled);
}
