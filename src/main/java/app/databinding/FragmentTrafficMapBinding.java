/*
 * Declares the traffic map fragment binding. It holds four included layout bindings and four view
 * model fields. The four view model setters are left to the subclass, which stores each value and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.trafficmap.TrafficMapViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewModel;
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewModel;

public abstract class FragmentTrafficMapBinding extends ViewDataBinding {
    public abstract void setPartsViewModel(TrafficMapPartsViewModel partsViewModel);

    public abstract void setSapaInfoViewModel(TrafficMapSapaInfoViewModel sapaInfoViewModel);

    public abstract void setTextInfoViewModel(TrafficMapTextInfoViewModel textInfoViewModel);

    public abstract void setViewModel(TrafficMapViewModel viewModel);

    /**
     * Each field holds the binding of its declared type; for example, trafficMapPartsBinding is
     * the text info view binding.
     */
    public final ToolbarBinding toolbarBinding;
    public final TrafficMapTileViewBinding trafficMapSapaBinding;
    public final TrafficMapTextInfoViewBinding trafficMapPartsBinding;
    public final TrafficMapPartsViewBinding widgetProgressBinding;
    /**
     * These four fields hold the latest values passed to the setters and are read by
     * executeBindings.
     */
    public TrafficMapViewModel trafficMapViewModel;
    public TrafficMapPartsViewModel trafficMapPartsViewModel;
    public TrafficMapTextInfoViewModel trafficMapTextInfoViewModel;
    public TrafficMapSapaInfoViewModel trafficMapSapaInfoViewModel;


    public FragmentTrafficMapBinding(Object _bindingComponent, View _root, ToolbarBinding toolbarBinding, TrafficMapPartsViewBinding widgetProgressBinding, TrafficMapTextInfoViewBinding trafficMapPartsBinding, TrafficMapTileViewBinding trafficMapSapaBinding) {
        // Reserves thirteen observable slots, the local field ids 0 to 12.
        super(_bindingComponent, _root, 13);
        this.toolbarBinding = toolbarBinding;
        this.widgetProgressBinding = widgetProgressBinding;
        this.trafficMapPartsBinding = trafficMapPartsBinding;
        this.trafficMapSapaBinding = trafficMapSapaBinding;

    }
}
