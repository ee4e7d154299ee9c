package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter;

/**
 * Base for four toggles driven by one TrafficRoadTypeFilter. The 4 passed to the base reserves
 * four observable slots.
 */
public abstract class TrafficRoadTypeFilterBinding extends ViewDataBinding {

    public final ToggleChip toggleFirst;
    public final ToggleChip toggleSecond;
    public final ToggleChip toggleThird;
    public final ToggleChip toggleFourth;
    public TrafficRoadTypeFilter filter;

    public TrafficRoadTypeFilterBinding(Object _bindingComponent, View _root,
            ToggleChip toggleFirst, ToggleChip toggleSecond, ToggleChip toggleThird,
            ToggleChip toggleFourth) {
        super(_bindingComponent, _root, 4);
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.toggleThird = toggleThird;
        this.toggleFourth = toggleFourth;
    }

    public abstract void setFilter(TrafficRoadTypeFilter Filter);

}
