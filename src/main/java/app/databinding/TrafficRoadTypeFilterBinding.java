package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;

/**
 * Base for four toggles driven by one TrafficRoadTypeFilter. The 4 passed to the base reserves
 * four observable slots.
 */
public abstract class TrafficRoadTypeFilterBinding extends ViewDataBinding {

    public final IconTextBinding7 toggleFirst;
    public final IconTextBinding7 toggleSecond;
    public final IconTextBinding7 toggleThird;
    public final IconTextBinding7 toggleFourth;
    public TrafficRoadTypeFilter filter;

    public TrafficRoadTypeFilterBinding(Object _bindingComponent, View _root,
            IconTextBinding7 toggleFirst, IconTextBinding7 toggleSecond, IconTextBinding7 toggleThird,
            IconTextBinding7 toggleFourth) {
        super(_bindingComponent, _root, 4);
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.toggleThird = toggleThird;
        this.toggleFourth = toggleFourth;
    }

    public abstract void setFilter(TrafficRoadTypeFilter Filter);

}
