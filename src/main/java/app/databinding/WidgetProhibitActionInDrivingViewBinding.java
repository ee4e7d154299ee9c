/*
 * Abstract binding for the in-driving prohibition widget. It exposes its two buttons and the
 * ProhibitActionInDriveViewModel that concrete subclasses bind to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.prohibit.ProhibitActionInDriveViewModel;

public abstract class WidgetProhibitActionInDrivingViewBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;
    public final Button firstButton;
    public final Button secondButton;

    public ProhibitActionInDriveViewModel viewModel;

    static {
        LAYOUT_ID = 0;
    }

    public abstract void setViewModel(ProhibitActionInDriveViewModel viewModel2);

    public WidgetProhibitActionInDrivingViewBinding(Object _bindingComponent, View _root, Button firstButton2, Button secondButton2) {
        // A single local observable slot, which implementations use for the view model's
        // diffVisibility flag.
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
    }
}
