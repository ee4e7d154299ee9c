/*
 * Binds one traffic info row, with title, subtitle, value text, icon, divider and a container, to
 * a TrafficInfo model. The constructor keeps the given views as final fields for direct access. A
 * subclass's setTrafficInfo stores the model and updates those views. The static inflate builds
 * the row from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo;

public abstract class TrafficInfoBinding extends ViewDataBinding {
    /**
     * Passed to the superclass as its local field count, so zero observable fields are tracked.
     */
    public static final int defaultFlag = 0;

    /**
     * Holds the last model given to setTrafficInfo and may be null until it is first called.
     */
    public TrafficInfo trafficInfo;
    public final FrameLayout container;
    public final AppCompatImageView iconView;
    public final TextView subtitleText;
    public final View divider;
    public final TextView titleText;
    public final TextView valueText;

    public TrafficInfoBinding(Object component, View root,
                              TextView titleText, TextView subtitleText, FrameLayout container,
                              View divider, AppCompatImageView iconView, TextView valueText) {
        // The superclass needs the root view before the child views are stored.
        super(component, root, defaultFlag);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.divider = divider;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    public abstract void setTrafficInfo(TrafficInfo trafficInfo);

    /**
     * Inflates item_traffic_map_text_info and gives its binding. The layout's tag picks the binding class.
     */
    public static TrafficInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.item_traffic_map_text_info, root, attachToRoot);
    }
}
