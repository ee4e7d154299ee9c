/*
 * Abstract base binding holding four included icon-and-label button bindings and the current
 * road-type filter. The super call reserves four observed local fields, one for each included
 * button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;

public abstract class ItemMapMenuTrafficInfoBinding extends ViewDataBinding {

    public final WidgetIconTextButtonBinding toggleFirst;
    public final WidgetIconTextButtonBinding toggleSecond;
    public final WidgetIconTextButtonBinding toggleThird;
    public final WidgetIconTextButtonBinding toggleFourth;
    /**
     * Holds the last value passed to setFilter, which the subclass reads during executeBindings; a
     * null value leaves every toggle unchecked.
     */
    public TrafficRoadTypeFilter filter;

    public ItemMapMenuTrafficInfoBinding(Object _bindingComponent, View _root,
            WidgetIconTextButtonBinding toggleFirst, WidgetIconTextButtonBinding toggleSecond, WidgetIconTextButtonBinding toggleThird,
            WidgetIconTextButtonBinding toggleFourth) {
        super(_bindingComponent, _root, 4);
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.toggleThird = toggleThird;
        this.toggleFourth = toggleFourth;
    }

    public abstract void setFilter(TrafficRoadTypeFilter Filter);

}
