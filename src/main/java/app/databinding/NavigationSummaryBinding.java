/*
 * Declares a binding with a ConstraintLayout root, an overlay View and a status TextView, bound to
 * a ShowMapViewModel. Passing 6 to the superclass reserves six slots for the observables the
 * subclass registers, and setViewModel is left to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel;

public abstract class NavigationSummaryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final View mapOverlay;
    public final TextView statusText;

    public ShowMapViewModel viewModel;

    public NavigationSummaryBinding(Object obj, View view, ConstraintLayout rootLayout, View mapOverlay, TextView statusText) {
        super(obj, view, 6);
        this.rootLayout = rootLayout;
        this.mapOverlay = mapOverlay;
        this.statusText = statusText;
    }

    public abstract void setViewModel(ShowMapViewModel viewModel);

}
