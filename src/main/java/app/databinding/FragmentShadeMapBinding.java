/*
 * Declares the abstract data-binding holder for the shade map fragment layout. The constructor
 * receives the inflated progress bar, the floating action button and four included widget
 * bindings, and stores them in final fields. The four model variables are left to a subclass,
 * which stores and binds them through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.navitimedrive.presentation.map.shademap.ShadeMapViewModel;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapZoomControlViewModel;
import app.databinding2.WidgetMapCompassViewBinding;
import app.databinding2.WidgetCurrentPositionFabBinding;
import app.databinding2.WidgetZoomControllerViewBinding;

public abstract class FragmentShadeMapBinding extends ViewDataBinding {
    public final WidgetCurrentPositionFabBinding dualPanel;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final WidgetShadeSliderViewBinding shadeSlider;
    public final WidgetMapCompassViewBinding compassBinding;
    public final WidgetZoomControllerViewBinding zoomControl;
    /**
     * Model fields are not final and start as null. They are assigned only through the setters
     * below, which in the subclass also mark a dirty bit so the next binding pass picks up the new
     * model.
     */
    public BackgroundModel markerModel;
    public MapCompassViewModel routeModel;
    public ShadeMapViewModel viewModel;
    public MapZoomControlViewModel stateModel;

    public FragmentShadeMapBinding(final Object o, final View view, final WidgetCurrentPositionFabBinding dualPanel, final ProgressBar progressBar, final WidgetMapCompassViewBinding compassBinding, final FloatingActionButton fab, final WidgetShadeSliderViewBinding shadeSlider, final WidgetZoomControllerViewBinding zoomControl) {
        // The third argument is the number of observable fields the binding tracks. The subclass
        // registers observers at field ids 0 through 7, so this count has to cover all eight.
        super(o, view, 8);
        this.dualPanel = dualPanel;
        this.progressBar = progressBar;
        this.compassBinding = compassBinding;
        this.fab = fab;
        this.shadeSlider = shadeSlider;
        this.zoomControl = zoomControl;
    }

    public abstract void setMarkerState(final BackgroundModel p0);

    public abstract void setRouteState(final MapCompassViewModel p0);

    public abstract void setViewModel(final ShadeMapViewModel p0);

    public abstract void setStateModel(final MapZoomControlViewModel p0);
}
