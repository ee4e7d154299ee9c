/*
 * Declares the route screen binding's shared parts: the included bottom toolbar binding, plus the
 * route and toolbar view models that subclasses store and apply through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

public abstract class FragmentMyRouteWithToolbarBinding extends ViewDataBinding {
    public final ToolbarBinding bottomBar;
    public MyRouteViewModel myRouteViewModel;
    public ToolbarViewModel toolbarViewModel;

    public FragmentMyRouteWithToolbarBinding(Object bindingComponent, View root, ToolbarBinding bottomBar) {
        // The 3 is the count of observable local fields the subclass registers.
        super(bindingComponent, root, 3);
        this.bottomBar = bottomBar;
    }

    public abstract void setMyRouteViewModel(MyRouteViewModel myRouteViewModel);

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);
}
