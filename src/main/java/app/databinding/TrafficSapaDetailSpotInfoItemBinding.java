/*
 * Abstract binding for a spot info item. It holds title and subtitle text views, matching String
 * fields and abstract setters, and a static inflate helper. Subclasses implement the setters, and
 * the 0 passed to the superclass means no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TrafficSapaDetailSpotInfoItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public TrafficSapaDetailSpotInfoItemBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* localFieldCount */ 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    /**
     * These fields are public, and assigning them directly skips the setters and any rebind they
     * request.
     */
    public String title;
    public String subtitle;

    /**
     * Inflates traffic_sapa_detail_spot_info_item, the one layout bound to a TrafficSapaDetailSpotInfoItemBinding, and gives its binding.
     */
    public static TrafficSapaDetailSpotInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding registered for that layout
        // id, cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_spot_info_item, root, attachToRoot);
    }
}
