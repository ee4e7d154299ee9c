/*
 * Abstract binding for the map compass widget: it exposes the compass view and the arrow image,
 * and declares setters for a heading listener and a MapCompassViewModel, which the subclass stores
 * before scheduling a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.map.data.DirectionChangeListener;
import app.map.data.MapCompassViewModel;

import com.sysazo.soldavio.view.map.widget.MapCompassView;

public abstract class WidgetMapCompassViewBinding extends ViewDataBinding {
    
    public final MapCompassView compassView;
    public final ImageView compassArrow;
    // variables
    public DirectionChangeListener compassHeading;
    public MapCompassViewModel compassState;
    
    
    public WidgetMapCompassViewBinding(Object bindingComponent, View root, MapCompassView compassView, ImageView compassArrow) {
        // Five local slots, one for each view-model observable the subclass registers.
        super(bindingComponent, root, 5);        
        this.compassView = compassView;
        this.compassArrow = compassArrow;
    }
    
    
    
        public abstract void setCompassHeading(DirectionChangeListener compassHeading);
        public abstract void setCompassState(MapCompassViewModel compassState);
}
