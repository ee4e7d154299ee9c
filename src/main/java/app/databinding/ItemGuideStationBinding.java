/*
 * Abstract binding for a station row: holds the name text view and the current Station, and leaves
 * setStation to the subclass to store the value and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteSummaryGuideItemViewModel;

public abstract class ItemGuideStationBinding extends ViewDataBinding {
    public final TextView nameText;
    public RouteSummaryGuideItemViewModel.Station station;

    public abstract void setStation(RouteSummaryGuideItemViewModel.Station station);

    public ItemGuideStationBinding(Object bindingComponent, View view, TextView nameText) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
    }
}
