/*
 * Abstract binding for the park-and-ride add-parking dialog. It holds the two text views passed in
 * by the implementation and the current view model, and leaves setViewModel to the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideAddParkingDialogViewModel;

public abstract class DialogParkAndRideAddParkingBinding
extends ViewDataBinding
{

    public ParkAndRideAddParkingDialogViewModel viewModel;
    public final TextView firstText;
    public final TextView secondText;

    public DialogParkAndRideAddParkingBinding(Object binding, View view, TextView firstText, TextView secondText) {
        super(binding, view, 1);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(ParkAndRideAddParkingDialogViewModel viewModel);

    public ParkAndRideAddParkingDialogViewModel getViewModel() {
        return viewModel;
    }
}
