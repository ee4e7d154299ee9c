/*
 * Groups a zoom control, its zoom-in and zoom-out buttons and a scale label under one layout root,
 * with a view model whose binding a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomController;
import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;

public abstract class AppZoomBinding extends ViewDataBinding {

    /**
     * The constructor does not set this, so it stays null until other code assigns it.
     */
    public AppZoomControllerViewModel mViewModel;
    public final AppZoomController zoomController;
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;
    public final TextView scaleText;

    /**
     * The four views are stored exactly as passed and cannot be reassigned afterward; the binding
     * component and root go to ViewDataBinding.
     */
    public AppZoomBinding(Object _bindingComponent, View _root, AppZoomController zoomController, ImageButton zoomInButton, ImageButton zoomOutButton, TextView scaleText) {
        super(_bindingComponent, _root, 5);
        this.zoomController = zoomController;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.scaleText = scaleText;
    }

    /**
     * Each concrete subclass decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(AppZoomControllerViewModel ViewModel);
}
