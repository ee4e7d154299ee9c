/*
 * Abstract binding for the park-and-ride route summary dialog. It holds the title text, the
 * divider, the RecyclerView handed in by the implementation, and the current view model. The
 * implementation supplies setViewModel, fills the list from the view model and applies the main
 * color.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideSummaryDialogViewModel;

public abstract class DialogParkAndRideRouteSummaryBinding extends ViewDataBinding {

    public final TextView titleView;
    public final View dividerView;
    public final RecyclerView listView;

    public ParkAndRideSummaryDialogViewModel viewModel;

    public DialogParkAndRideRouteSummaryBinding(Object obj, View view, TextView titleView, View dividerView, RecyclerView listView) {
        super(obj, view, 1);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.listView = listView;
    }

    public abstract void setViewModel(ParkAndRideSummaryDialogViewModel viewModel);

    public ParkAndRideSummaryDialogViewModel getViewModel() {
        return viewModel;
    }
}
