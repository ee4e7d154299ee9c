package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.navigation.model.GuidanceMode;

/**
 * Base binding for one route section, made of three included button bindings.
 */
public abstract class RouteSectionBinding extends ViewDataBinding {

    public final ButtonStateBinding firstItem;
    public final ButtonStateBinding secondItem;
    public final ButtonStateBinding thirdItem;
    public GuidanceMode routeItem;

    public RouteSectionBinding(Object bindingComponent, View root, ButtonStateBinding firstItem, ButtonStateBinding secondItem, ButtonStateBinding thirdItem) {
        // Reserves three observable slots for the subclass's bindings.
        super(bindingComponent, root, 3);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    public abstract void setRouteItem(GuidanceMode routeItem);
}
