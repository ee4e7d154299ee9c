/*
 * Abstract base of the rainfall map binding. It holds the four included widget bindings and six
 * model fields, and it declares the setters that the concrete binding implements to store a model
 * and schedule a rebind. The subclass constructor passes in the included bindings, which are final
 * once assigned.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.RainfallTimeViewModel;
import map.direction.MapDirectionController;

public abstract class FragmentSoldavioRainfallBinding extends ViewDataBinding {
    public static final int VIEW_NONE = 0;
    public final WidgetMapCompassViewBinding bodyView;
    public final WidgetRainfallViewBinding footerView;
    public final WidgetCurrentPositionFabBinding headerView;
    public FragmentSoldavioRainfallBinding(Object bindingComponent, View view, WidgetCurrentPositionFabBinding carIn, WidgetMapCompassViewBinding drivingStateRouteGuide, WidgetRainfallViewBinding innerLink, WidgetZoomControllerViewBinding dualPanel) {
        // Six local observable slots; the concrete onFieldChange handles ids 0 to 5.
        super(bindingComponent, view, 6);
        this.headerView = carIn;
        this.bodyView = drivingStateRouteGuide;
        this.footerView = innerLink;
        this.overlayView = dualPanel;
    }
    /**
     * Set through setLaneModel; it feeds four includes and the floating action button click.
     */
    public MapDirectionController direction;
    public MapPartsViewModel parts;
    public MapZoomControlViewModel zoomControl;
    public RainfallTimeViewModel rainfallTime;
    public BackgroundModel background;
    public MapCompassViewModel compass;
    public final WidgetZoomControllerViewBinding overlayView;

    public abstract void setBackground(BackgroundModel backgroundModel);

    public abstract void setCompass(MapCompassViewModel mapCompassViewModel);

    public abstract void setParts(MapPartsViewModel mapPartsViewModel);

    public abstract void setRainfallTime(RainfallTimeViewModel rainfallTimeViewModel);

    public abstract void setLaneModel(MapDirectionController mapDirectionController);

    public abstract void setZoomControl(MapZoomControlViewModel mapZoomControlViewModel);
}
