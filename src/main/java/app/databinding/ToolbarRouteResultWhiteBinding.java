/*
 * Declares the abstract binding for the white route-result toolbar. It holds the root layout and
 * three icons supplied by the subclass, plus the selected and expanded flags and the view model
 * that the subclass setters store.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel;

public abstract class ToolbarRouteResultWhiteBinding extends ViewDataBinding {

    public RouteResultViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    /**
     * Which setter writes each of these two flags, and which views they drive, is decided in the
     * subclass.
     */
    public boolean selected;
    public boolean expanded;

    public abstract void setSelected(boolean selected);

    public abstract void setExpanded(boolean expanded);

    public abstract void setViewModel(RouteResultViewModel viewModel);

    public ToolbarRouteResultWhiteBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        // No observable slots are registered; every update comes through the setters or
        // invalidation.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
