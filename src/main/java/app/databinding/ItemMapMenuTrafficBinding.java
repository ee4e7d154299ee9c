/*
 * Abstract binding for a map menu traffic row: an icon, a title, a delay text and a length text
 * view, fed by a congestion type and a traffic info that subclasses turn into view content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.SoldaVioTrackingTrafficCongestionType;

public abstract class ItemMapMenuTrafficBinding extends ViewDataBinding {

    /* Properties */
    public SoldaVioTrackingTrafficCongestionType congestionType;
    public TrafficInfo trafficInfo;

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView delayText;
    public final TextView lengthText;

    public static final int DEFAULT_VALUE = 0;

    /* Constructor */
    public ItemMapMenuTrafficBinding(
            Object _bindingComponent,
            View v,
            TextView titleView,
            ImageView iconView,
            TextView lengthText,
            TextView delayText) {
        // There are zero observable fields; both inputs reach the views only through the two
        // setters.
        super(_bindingComponent, v, 0);
        // The constructor takes its views positionally as title, icon, length, then delay, and
        // subclasses must pass them in that order.
        this.titleView = titleView;
        this.iconView = iconView;
        this.lengthText = lengthText;
        this.delayText = delayText;
    }

    public abstract void setCongestionType(
            SoldaVioTrackingTrafficCongestionType congestionType);

    public abstract void setTrafficInfo(
            TrafficInfo trafficInfo);

    /**
     * Inflates item_map_menu_traffic and gives its binding. The layout's tag picks the binding class.
     */
    public static ItemMapMenuTrafficBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type at the call site, so a layout bound to another
        // binding class fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_map_menu_traffic, root, attachToRoot);
    }
}
