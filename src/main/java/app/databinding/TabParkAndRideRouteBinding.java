/*
 * Abstract binding for the park-and-ride route tab. It holds the bindable view model and a static
 * helper that inflates the tab layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabParkAndRideViewModel;

public abstract class TabParkAndRideRouteBinding extends ViewDataBinding {

    public final static int NO_INDEX = 0;

    @Bindable
    public RouteTabParkAndRideViewModel mViewModel;

    public TabParkAndRideRouteBinding(@NonNull Object bindingComponent, @NonNull View root) {
        // One observable slot is reserved, and the implementation registers the view model's
        // isSelected flag there.
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(@Nullable RouteTabParkAndRideViewModel ViewModel);

    /**
     * Inflates tab_park_and_ride_route with no parent and gives its binding.
     */
    public static TabParkAndRideRouteBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.sysazo.local.navitimedrive.R.layout.tab_park_and_ride_route, null, false);
    }
}
