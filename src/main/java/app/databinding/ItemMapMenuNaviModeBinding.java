/*
 * Abstract binding for a row of three included icon-text-check widgets tied to one GuidanceMode;
 * the superclass call reserves one observed-field slot for each widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.navigation.model.GuidanceMode;

public abstract class ItemMapMenuNaviModeBinding extends ViewDataBinding {

    public final WidgetIconTextCheckBinding firstItem;
    public final WidgetIconTextCheckBinding secondItem;
    public final WidgetIconTextCheckBinding thirdItem;
    /**
     * Set through setRouteItem, which also marks the binding dirty. A direct field write requests
     * no rebind.
     */
    public GuidanceMode routeItem;

    public ItemMapMenuNaviModeBinding(Object bindingComponent, View root, WidgetIconTextCheckBinding firstItem, WidgetIconTextCheckBinding secondItem, WidgetIconTextCheckBinding thirdItem) {
        super(bindingComponent, root, 3);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    public abstract void setRouteItem(GuidanceMode routeItem);
}
