/*
 * Base binding for the zoom controller. It holds the controller, the two zoom buttons and the
 * scale text, plus the two variables that the subclass's setters store and that its
 * executeBindings and click handler read back through the getters. The constructor declares five
 * observed fields, one for each observable of the zoom data.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.data.MapZoomControlViewModel;
import app.map.data.ZoomListener;

import com.sysazo.soldavio.view.map.widget.ZoomController;

public abstract class WidgetZoomControllerViewBinding extends ViewDataBinding {

  public MapZoomControlViewModel mZoomData;

  public ZoomListener mMapData;

  public final ZoomController controller;

  public final ImageButton zoomInButton;

  public final ImageButton zoomOutButton;

  public final TextView scaleText;

  public WidgetZoomControllerViewBinding(Object _bindingComponent, View _root,
      ZoomController controller, ImageButton zoomInButton, ImageButton zoomOutButton,
      TextView scaleText) {
    super(_bindingComponent, _root, 5);
    this.controller = controller;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.scaleText = scaleText;
  }

  public abstract void setMapData(ZoomListener mapData);

  public abstract void setZoomData(MapZoomControlViewModel zoomData);

    /**
     * Kotlin callers read this as the mapData property.
     */
    public ZoomListener getMapData() {
        return mMapData;
    }

    public MapZoomControlViewModel getZoomData() {
        return mZoomData;
    }
}
