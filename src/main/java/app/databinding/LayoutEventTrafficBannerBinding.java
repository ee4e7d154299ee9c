/*
 * Abstract binding for the event traffic banner. It keeps the title text, the icon and the route
 * result view model that clicks are sent to, and it inflates the banner layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public abstract class LayoutEventTrafficBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    /**
     * Marked bindable. The subclass reads it when a click happens and does nothing while it is
     * null.
     */
    @Bindable
    public RouteResultViewModel viewModel;

    public LayoutEventTrafficBannerBinding(Object object, View view, TextView textView, ImageView imageView) {
        // There are 0 observable-field slots, because the banner only wires click listeners and
        // watches no values.
        super(object, view, 0);
        this.titleText = textView;
        this.icon = imageView;
    }

    public abstract void setViewModel(@Nullable RouteResultViewModel viewModel);

    /**
     * Inflates layout_event_traffic_banner and gives its binding. The layout's tag picks the binding class.
     */
    public static LayoutEventTrafficBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.layout_event_traffic_banner, root, attachToRoot);
    }
}
