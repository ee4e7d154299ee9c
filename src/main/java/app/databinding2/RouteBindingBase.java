/*
 * Declares the abstract binding base for one layout, built on ViewDataBinding. It keeps four
 * included child bindings given at construction and exposes six model variables whose setters a
 * concrete subclass implements. Callers get an instance from inflate, then pass models through the
 * setters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import map.list.ListHolder;
import app.map.data.BackgroundModel;
import app.map.data.MapCompassViewModel;
import app.map.data.MapPartsViewModel;
import app.map.data.MapZoomControlViewModel;
import app.map.data.NewInstanceHolder;

public abstract class RouteBindingBase extends ViewDataBinding {
    
    public static final int ROUTE_BINDING_INDEX = 0;
    public final WidgetCurrentPositionFabBinding routeStateView;
    public final WidgetMapCompassViewBinding routeCompass;
    public final InfoPanelBinding routeMapView;
    public final WidgetZoomControllerViewBinding routeCloseButton;
    // variables
    public ListHolder routeState;
    public MapZoomControlViewModel routeGuide;
    public NewInstanceHolder routeDetail;
    public MapPartsViewModel routeAlert;
    public BackgroundModel routeSearch;
    public MapCompassViewModel routeSummary;
    
    
    /**
     * Child bindings are stored exactly as given, with no null checks; 6 is passed to
     * ViewDataBinding as its local field count, the number of observed fields it tracks.
     */
    public RouteBindingBase(Object bindingComponent, View root, WidgetCurrentPositionFabBinding routeStateView, WidgetMapCompassViewBinding routeCompass, InfoPanelBinding routeMapView, WidgetZoomControllerViewBinding routeCloseButton) {
        super(bindingComponent, root, 6);        
        this.routeStateView = routeStateView;
        this.routeCompass = routeCompass;
        this.routeMapView = routeMapView;
        this.routeCloseButton = routeCloseButton;
    }
    
    
    
        /**
         * These setters are implemented by the concrete binding class; this base leaves all six
         * variable fields null until they are set.
         */
        public abstract void setRouteAlert(MapPartsViewModel routeAlert);
        public abstract void setRouteSearch(BackgroundModel routeSearch);
        public abstract void setRouteSummary(MapCompassViewModel routeSummary);
        public abstract void setRouteDetail(NewInstanceHolder routeDetail);
        public abstract void setRouteState(ListHolder routeState);
        public abstract void setRouteGuide(MapZoomControlViewModel routeGuide);

    /**
     * Inflates fragment_soldavio_typhoon and gives its binding. The layout's tag picks the binding class.
     */
    public static RouteBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view comes back
        // unattached; the generic result type is inferred from this method's return type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.fragment_soldavio_typhoon, root, attachToRoot);
    }
}
