/*
 * Declares the summary layout's four views and its view-model slot. The implementation fills them,
 * and TrafficSapaInfoBinding includes this binding as bottomSheet. The constructor reserves three
 * observable slots for the three string fields the implementation watches.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;

public abstract class TrafficSapaSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    public TrafficMapSapaInfoViewModel viewModel;

    public TrafficSapaSummaryBinding(final Object bindingComponent, final View root, final TextView nameView, final TextView distanceView, final TextView priceView, final ConstraintLayout container) {
        super(bindingComponent, root, 3);
        this.nameView = nameView;
        this.distanceView = distanceView;
        this.priceView = priceView;
        this.container = container;
    }

    /**
     * The implementation stores the model, marks itself dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable final TrafficMapSapaInfoViewModel p0);
}
