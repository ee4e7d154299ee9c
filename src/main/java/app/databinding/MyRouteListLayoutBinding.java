/*
 * Declares the binding for the route list screen, holding a ConstraintLayout, the route
 * RecyclerView, the included empty-state binding, and a view model field that the generated
 * subclass sets and binds from.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel;

public abstract class MyRouteListLayoutBinding extends ViewDataBinding {

    public MyRouteListLayoutBinding(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final RecyclerView routeList, final MyRouteAlertItemBinding emptyView) {
        // Eight observable slots are reserved, one for each local field id 0 to 7 that the
        // subclass watches.
        super(bindingComponent, root, 8);
        this.rootLayout = rootLayout;
        this.routeList = routeList;
        this.emptyView = emptyView;
    }

    public MyRouteViewModel viewModel;

    public final ConstraintLayout rootLayout;
    public final RecyclerView routeList;
    public final MyRouteAlertItemBinding emptyView;

    public abstract void setViewModel(MyRouteViewModel viewModel);
}
