/*
 * Abstract binding for the park-and-ride detail widget. It holds the route list, an included
 * summary header, an included white toolbar footer and the ParkAndRideViewModel that a concrete
 * subclass pushes into them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideViewModel;

public abstract class WidgetParkAndRideDetailViewBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ItemParkAndRideRouteDetailSummaryBinding headerView;
    public final ToolbarParkAndRideWhiteBinding footerView;

    public ParkAndRideViewModel viewModel;

    public WidgetParkAndRideDetailViewBinding(Object bindingComponent, View root, RecyclerView listView, ItemParkAndRideRouteDetailSummaryBinding headerView, ToolbarParkAndRideWhiteBinding footerView) {
        // Four local observable slots are reserved. The implementation uses slots 0 to 3 for the
        // two included bindings, the view model's show flag and its selected summary field.
        super(/* bindingComponent */ bindingComponent, /* root */ root, /* localFieldCount */ 4);
        this.listView = listView;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(ParkAndRideViewModel viewModel);
}
