/*
 * Base binding for a registered-car selection dialog. It holds the title and message texts, the
 * confirm and cancel buttons and the dialog's view model. setModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoDialogViewModel;

public abstract class DialogSelectRegisterCarInfoBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView messageText;
    public SelectRegisteredCarInfoDialogViewModel model;
    public final TextView titleText;

    public DialogSelectRegisterCarInfoBinding(Object obj, View view, TextView textView, Button button, TextView textView2, Button button2) {
        // Four is the number of observables the subclass watches: the car list, the fetch error
        // flag, the main color and the loading flag.
        super(obj, view, 4);
        this.titleText = textView;
        this.confirmButton = button;
        this.messageText = textView2;
        this.cancelButton = button2;
    }

    public abstract void setModel(SelectRegisteredCarInfoDialogViewModel selectRegisteredCarInfoDialogViewModel);
}
