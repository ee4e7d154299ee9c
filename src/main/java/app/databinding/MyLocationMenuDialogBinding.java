/*
 * Abstract binding for a dialog whose layout has a title text view and a menu layout; a concrete
 * subclass passes those views into the constructor and implements setViewModel to attach the view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialogViewModel;

public abstract class MyLocationMenuDialogBinding extends ViewDataBinding {

    public MyLocationMenuDialogViewModel viewModel;

    public final TextView titleText;

    public final ConstraintLayout menuLayout;

    public static final int NO_ID = 0;

    public MyLocationMenuDialogBinding(Object bindingComponent, View root, TextView titleText, ConstraintLayout menuLayout) {
        // The third argument is the local field count that the data binding base class uses to
        // size its observer slots.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.menuLayout = menuLayout;
    }

    public abstract void setViewModel(MyLocationMenuDialogViewModel viewModel);
}
