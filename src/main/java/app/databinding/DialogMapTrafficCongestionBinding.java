/*
 * Declares the binding type for the traffic congestion dialog layout. It holds the bound
 * TrafficCongestionItem and leaves setItem to a generated subclass, which stores the item and
 * schedules a rebind. inflate hands inflation to DataBindingUtil, which builds the concrete
 * binding for this layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem;

public abstract class DialogMapTrafficCongestionBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public TrafficCongestionItem item;

    public abstract void setItem(TrafficCongestionItem item);

    public DialogMapTrafficCongestionBinding(Object bindingComponent, View view) {
        // The trailing 0 tells ViewDataBinding that this layout watches no observable fields.
        super(bindingComponent, view, 0);
    }

    /**
     * Inflates dialog_map_traffic_congestion and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMapTrafficCongestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_map_traffic_congestion, root, attachToRoot);
    }
}
