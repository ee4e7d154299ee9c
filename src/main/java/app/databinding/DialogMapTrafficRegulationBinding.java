/*
 * Declares the binding type for the traffic regulation dialog layout. The bound
 * TrafficRegulationItem is kept in regulation, and a generated subclass's setItem stores it and
 * schedules a rebind. inflate passes the work to DataBindingUtil, which builds the concrete
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem;

public abstract class DialogMapTrafficRegulationBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public DialogMapTrafficRegulationBinding(final Object bindingComponent, final View root) {
        // The 0 tells ViewDataBinding that no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public TrafficRegulationItem regulation;

    public abstract void setItem(TrafficRegulationItem value);

    /**
     * Inflates dialog_map_traffic_regulation and gives its binding. The layout's tag picks the binding class.
     */
    public static DialogMapTrafficRegulationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.dialog_map_traffic_regulation, root, attachToRoot);
    }
}
