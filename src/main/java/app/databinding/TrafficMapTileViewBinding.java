/*
 * Abstract binding holding the layout's TrafficMapTileView plus the layer listener and view model
 * that subclasses push into it through setLayerState and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.trafficmap.TrafficMapListener;
import com.sysazo.customwidget.trafficmap.TrafficMapTileView;
import com.sysazo.local.navitimedrive.presentation.trafficmap.TrafficMapViewModel;

public abstract class TrafficMapTileViewBinding extends ViewDataBinding {
    public final TrafficMapTileView tileView;
    public TrafficMapListener layerState;
    public TrafficMapViewModel viewModel;

    public TrafficMapTileViewBinding(Object obj, View root, TrafficMapTileView tileView) {
        // Seventeen observable slots are reserved, matching slots 0 to 16 in the subclass's
        // onFieldChange.
        super(obj, root, 17);
        this.tileView = tileView;
    }

    public abstract void setLayerState(TrafficMapListener trafficMapListener);

    public abstract void setViewModel(TrafficMapViewModel trafficMapViewModel);
}
