/*
 * Abstract binding for a layout with a single ImageView, with a static inflate helper that
 * delegates to DataBindingUtil; it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TrafficSapaDetailSapaFacilityImageBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public TrafficSapaDetailSapaFacilityImageBinding(Object _bindingComponent, View _root
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public final ImageView imageView;

    /**
     * Inflates traffic_sapa_detail_sapa_facility_image and gives its binding. The layout's tag picks the binding class.
     */
    public static TrafficSapaDetailSapaFacilityImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding registered for this layout id. With attachToRoot
        // false, root only supplies layout params and the view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.traffic_sapa_detail_sapa_facility_image, root, attachToRoot);
    }
}
