package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;

/**
 * Binds a route list and an included empty view to one view model.
 */
public abstract class MyRouteBinding3 extends ViewDataBinding {

    public MyRouteBinding3(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final RecyclerView routeList, final ToggleBinding3 emptyView) {
        // Reserves eight observable slots, so registration ids in a subclass must be 0 to 7.
        super(bindingComponent, root, 8);
        this.rootLayout = rootLayout;
        this.routeList = routeList;
        this.emptyView = emptyView;
    }

    public MyRouteViewModel viewModel;

    public final ConstraintLayout rootLayout;
    public final RecyclerView routeList;
    public final ToggleBinding3 emptyView;

    public abstract void setViewModel(MyRouteViewModel viewModel);
}
