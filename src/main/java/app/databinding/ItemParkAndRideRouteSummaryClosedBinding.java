/*
 * Declares the binding for a closed park-and-ride route summary row, with a title text view, a
 * root layout, a view model and a route index. The concrete binding implements the two setters so
 * they store the value and schedule a rebind, and the getters return whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.item.ParkAndRideRouteSummaryItemViewModel;

public abstract class ItemParkAndRideRouteSummaryClosedBinding extends ViewDataBinding {

  public ParkAndRideRouteSummaryItemViewModel mViewModel;
  public int mRouteIndex;
  public final TextView titleView;
  public final ConstraintLayout rootLayout;

  public ItemParkAndRideRouteSummaryClosedBinding(Object _bindingComponent, View _root,
      TextView titleView, ConstraintLayout rootLayout) {
    // The 4 sets the number of observable slots, one for each view model field the concrete
    // binding watches (local ids 0 to 3 in its onFieldChange).
    super(_bindingComponent, _root, 4);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setRouteIndex(int routeIndex);

  public abstract void setViewModel(ParkAndRideRouteSummaryItemViewModel viewModel);

    public int getRouteIndex() {
        return mRouteIndex;
    }

    public ParkAndRideRouteSummaryItemViewModel getViewModel() {
        return mViewModel;
    }
}
